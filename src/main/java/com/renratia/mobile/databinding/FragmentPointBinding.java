/*
 * Binds the point layout's root and its three views, an ImageView and two CustomTextViews, to
 * final fields. inflate builds R.layout.fragment_point and passes the result to bind. bind looks
 * up imgProduct, tvProduct and tvSize in that order and throws with the resource name of the first
 * one it does not find.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class FragmentPointBinding implements ViewBinding {
  /**
   * Typed as PercentRelativeLayout because bind casts the layout root to that class, so changing
   * the XML root element needs the same change here.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final CustomTextView tvProduct;

  @NonNull
  public final CustomTextView tvSize;

  private FragmentPointBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView imgProduct, @NonNull CustomTextView tvProduct,
      @NonNull CustomTextView tvSize) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.tvProduct = tvProduct;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root. A parent, if given, only
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_point, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. For example, if only tvSize is absent, id
    // equals R.id.tvSize when the throw runs.
    missingId: {
      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      CustomTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvSize;
      CustomTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new FragmentPointBinding((PercentRelativeLayout) rootView, imgProduct, tvProduct,
          tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
