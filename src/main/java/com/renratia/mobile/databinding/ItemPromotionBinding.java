/*
 * Binds the R.layout.item_promotion tree, rooted at a RelativeLayout, to fifteen required child
 * views held as public final fields. The single-argument inflate delegates to the three-argument
 * one, which inflates without attaching, optionally adds the root to the given parent and then
 * calls bind. bind checks the fifteen ids in a fixed order and either constructs the binding or
 * throws, so no partially filled binding can exist. Only bind reaches the private constructor,
 * where the fields are set once.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ItemPromotionBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout lyBoton;

  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final RelativeLayout lyRight;

  @NonNull
  public final RelativeLayout lyTop;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvEnd;

  @NonNull
  public final CustomTextView tvName;

  private ItemPromotionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgDay, @NonNull ImageView imgEmail, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgInfo, @NonNull ImageView imgPromotion, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout lyBoton, @NonNull LinearLayout lyItem,
      @NonNull RelativeLayout lyRight, @NonNull RelativeLayout lyTop,
      @NonNull CustomTextView tvDetail, @NonNull CustomTextView tvEnd,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgDay = imgDay;
    this.imgEmail = imgEmail;
    this.imgFacebook = imgFacebook;
    this.imgInfo = imgInfo;
    this.imgPromotion = imgPromotion;
    this.line1 = line1;
    this.line2 = line2;
    this.lyBoton = lyBoton;
    this.lyItem = lyItem;
    this.lyRight = lyRight;
    this.lyTop = lyTop;
    this.tvDetail = tvDetail;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and with no parent for layout params, so the caller must add it to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the RelativeLayout root that bind
    // needs. Attaching, if requested, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
    int id;
    // Worked case: icon through lyItem resolve but lyRight is absent. The block breaks with id
    // equal to R.id.lyRight, lyTop and the three text views are skipped, and the exception message
    // names lyRight.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgDay;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgPromotion;
      ImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.line1;
      // Plain View type, so any view class with this id passes, as with line2.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lyBoton;
      RelativeLayout lyBoton = ViewBindings.findChildViewById(rootView, id);
      if (lyBoton == null) {
        break missingId;
      }

      id = R.id.lyItem;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException on this assignment rather than returning null.
      LinearLayout lyItem = ViewBindings.findChildViewById(rootView, id);
      if (lyItem == null) {
        break missingId;
      }

      id = R.id.lyRight;
      RelativeLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.lyTop;
      RelativeLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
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

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All fifteen lookups succeeded at this point. The cast assumes rootView is a RelativeLayout
      // and throws ClassCastException otherwise.
      return new ItemPromotionBinding((RelativeLayout) rootView, icon, imgDay, imgEmail,
          imgFacebook, imgInfo, imgPromotion, line1, line2, lyBoton, lyItem, lyRight, lyTop,
          tvDetail, tvEnd, tvName);
    }
    // Runs only after a break. The resource name of the stored id makes the NullPointerException
    // message point at the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
