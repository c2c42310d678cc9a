/*
 * Binds the how-to layout: a NestedScrollView root holding a scan image and two
 * AppCompatTextViews. inflate loads R.layout.fragment_point_collect_how_to and calls bind, which
 * resolves imgScan, tvProductCode and tvProductPoint in that order. All three must be present. The
 * first one not found stops binding with a NullPointerException that carries its resource name, so
 * a partly filled binding is never returned.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;

public final class FragmentPointCollectHowToBinding implements ViewBinding {
  /**
   * Typed NestedScrollView to match the cast in bind, so the XML root element and this type must
   * change together.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imgScan;

  /**
   * A plain AppCompatTextView, unlike the CustomTextView fields of the other point bindings. The
   * layout must declare these views with a compatible class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvProductCode;

  @NonNull
  public final AppCompatTextView tvProductPoint;

  private FragmentPointCollectHowToBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imgScan, @NonNull AppCompatTextView tvProductCode,
      @NonNull AppCompatTextView tvProductPoint) {
    this.rootView = rootView;
    this.imgScan = imgScan;
    this.tvProductCode = tvProductCode;
    this.tvProductPoint = tvProductPoint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointCollectHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCollectHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the scroll view itself.
    View root = inflater.inflate(R.layout.fragment_point_collect_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCollectHowToBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. For example, if only tvProductPoint is absent, the
    // message names R.id.tvProductPoint.
    missingId: {
      id = R.id.imgScan;
      AppCompatImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      AppCompatTextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvProductPoint;
      AppCompatTextView tvProductPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPoint == null) {
        break missingId;
      }

      return new FragmentPointCollectHowToBinding((NestedScrollView) rootView, imgScan,
          tvProductCode, tvProductPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
