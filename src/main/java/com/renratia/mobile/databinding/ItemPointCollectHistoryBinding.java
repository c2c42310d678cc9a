/*
 * Gives typed access to the views of the item_point_collect_history layout under a LinearLayout
 * root. inflate builds the tree from the layout, bind looks up seven required child views by ID in
 * field order, and the private constructor stores them in final fields. bind throws on the first
 * missing view, so any binding that exists has all seven.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ItemPointCollectHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDay;

  @NonNull
  public final AppCompatImageView imgDetail;

  /**
   * Held as plain View, so bind places no class requirement on the view with this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final AppCompatTextView tvUsePoint;

  private ItemPointCollectHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgDay,
      @NonNull AppCompatImageView imgDetail, @NonNull View line, @NonNull LinearLayout lyRight,
      @NonNull CustomTextView tvDay, @NonNull AppCompatTextView tvUsePoint) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDay = imgDay;
    this.imgDetail = imgDetail;
    this.line = line;
    this.lyRight = lyRight;
    this.tvDay = tvDay;
    this.tvUsePoint = tvUsePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCollectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCollectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent, so the item root is inflated
    // detached and added by addView when attachToParent is set.
    View root = inflater.inflate(R.layout.item_point_collect_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; null here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCollectHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records the lookup in progress; with imgBack present and imgDay missing, the break
      // leaves id as R.id.imgDay and the message names it.
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDay;
      AppCompatImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      AppCompatImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lyRight;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.tvDay;
      CustomTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvUsePoint;
      AppCompatTextView tvUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoint == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new ItemPointCollectHistoryBinding((LinearLayout) rootView, imgBack, imgDay, imgDetail,
          line, lyRight, tvDay, tvUsePoint);
    }
    // The ID is resolved through the root's resources to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
