/*
 * Gives typed access to the views of the item_point_collect_expire layout under a LinearLayout
 * root. The inflate overloads inflate the layout and call bind. bind looks up five required child
 * views by ID and either builds the binding or throws, naming the first one missing.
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

public final class ItemPointCollectExpireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDay;

  /**
   * Declared as plain View, so any view class placed under the line ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final AppCompatTextView tvUsePoint;

  private ItemPointCollectExpireBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDay, @NonNull View line, @NonNull LinearLayout lyRight,
      @NonNull CustomTextView tvDay, @NonNull AppCompatTextView tvUsePoint) {
    this.rootView = rootView;
    this.imgDay = imgDay;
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
  public static ItemPointCollectExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCollectExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag so that the returned view is the item root bind
    // expects; the flag is applied by addView.
    View root = inflater.inflate(R.layout.item_point_collect_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCollectExpireBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so a break leaves the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.imgDay;
      AppCompatImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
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

      // Casts the root to LinearLayout; a layout with another root type throws ClassCastException.
      return new ItemPointCollectExpireBinding((LinearLayout) rootView, imgDay, line, lyRight,
          tvDay, tvUsePoint);
    }
    // For example, a layout lacking tvDay reports tvDay's resource name, since the lookups of
    // imgDay, line and lyRight passed and tvUsePoint was never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
