/*
 * Gives typed access to the views of the item_my_coupon layout, whose root is a CardView. Each
 * inflate overload inflates that layout and hands the root to bind. bind resolves six required
 * child views by ID in a fixed order, builds the binding through the private constructor, and
 * throws on the first view not found. All fields are final and assigned only there.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgDay;

  @NonNull
  public final AppCompatImageView imgDetail;

  /**
   * Typed as a framework ImageView rather than AppCompatImageView; a view of another class under
   * this ID fails the cast on assignment in bind.
   */
  @NonNull
  public final ImageView imgUse;

  @NonNull
  public final RelativeLayout lyDetail;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvEnd;

  private ItemMyCouponBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgDay,
      @NonNull AppCompatImageView imgDetail, @NonNull ImageView imgUse,
      @NonNull RelativeLayout lyDetail, @NonNull CustomTextView tvDetail,
      @NonNull CustomTextView tvEnd) {
    this.rootView = rootView;
    this.imgDay = imgDay;
    this.imgDetail = imgDetail;
    this.imgUse = imgUse;
    this.lyDetail = lyDetail;
    this.tvDetail = tvDetail;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for errors: with imgUse and tvEnd both missing, the exception names imgUse,
      // because id is overwritten before each lookup and the break leaves the latest.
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

      id = R.id.imgUse;
      ImageView imgUse = ViewBindings.findChildViewById(rootView, id);
      if (imgUse == null) {
        break missingId;
      }

      id = R.id.lyDetail;
      RelativeLayout lyDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDetail == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      CustomTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      CustomTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      return new ItemMyCouponBinding((CardView) rootView, imgDay, imgDetail, imgUse, lyDetail,
          tvDetail, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
