/*
 * Gives typed access to the views of the item_checkincom layout: a LinearLayout root holding an
 * image and three CustomTextView fields. The inflate overloads inflate the layout and delegate to
 * bind. bind requires four child views, checks them in field order, and throws as soon as one is
 * absent.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ItemCheckincomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckIn;

  @NonNull
  public final CustomTextView tvSite;

  @NonNull
  public final CustomTextView tvStore;

  @NonNull
  public final CustomTextView tvTime;

  private ItemCheckincomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheckIn,
      @NonNull CustomTextView tvSite, @NonNull CustomTextView tvStore,
      @NonNull CustomTextView tvTime) {
    this.rootView = rootView;
    this.imgCheckIn = imgCheckIn;
    this.tvSite = tvSite;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckincomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckincomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkincom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckincomBinding bind(@NonNull View rootView) {
    // Left holding the last ID tried, which after a break is the missing one.
    int id;
    missingId: {
      id = R.id.imgCheckIn;
      ImageView imgCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckIn == null) {
        break missingId;
      }

      id = R.id.tvSite;
      CustomTextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvStore;
      CustomTextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup passed; the root is cast to LinearLayout, throwing ClassCastException for any
      // other root type.
      return new ItemCheckincomBinding((LinearLayout) rootView, imgCheckIn, tvSite, tvStore,
          tvTime);
    }
    // For example, a layout without tvTime but with the other three yields a message naming
    // tvTime's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
