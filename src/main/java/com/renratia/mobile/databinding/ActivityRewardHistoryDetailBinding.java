/*
 * Wraps an inflated R.layout.activity_reward_history_detail tree in an object whose twenty public
 * final fields point at its child views, so callers read views through fields instead of repeated
 * lookups. Both inflate overloads build the tree and hand its root to bind. bind is the only place
 * lookups happen: it resolves each id in a fixed order. It then either builds the instance through
 * the private constructor or throws, naming the first id it could not find. The fields never
 * change after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ActivityRewardHistoryDetailBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind. It is private and reached only through getRoot, which
   * returns it with its concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgPrivilege;

  @NonNull
  public final ImageView imgTypeGift;

  @NonNull
  public final RelativeLayout lyBG;

  @NonNull
  public final LinearLayout lyBarcode;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final RelativeLayout lyMenu;

  @NonNull
  public final RelativeLayout lyNoti;

  @NonNull
  public final RelativeLayout lyQRCode;

  @NonNull
  public final CustomTextView tvBack;

  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvCode;

  @NonNull
  public final CustomTextView tvNoti;

  @NonNull
  public final CustomTextView tvType;

  @NonNull
  public final CustomTextView tvUse;

  @NonNull
  public final CustomTextView tvUseDate;

  @NonNull
  public final CustomTextView tvUsePoint;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The references are stored as given, without copying or checking.
   */
  private ActivityRewardHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgCoupon, @NonNull ImageView imgDay, @NonNull ImageView imgPrivilege,
      @NonNull ImageView imgTypeGift, @NonNull RelativeLayout lyBG, @NonNull LinearLayout lyBarcode,
      @NonNull LinearLayout lyHeader, @NonNull RelativeLayout lyMenu, @NonNull RelativeLayout lyNoti,
      @NonNull RelativeLayout lyQRCode, @NonNull CustomTextView tvBack,
      @NonNull CustomTextView tvBarcode, @NonNull CustomTextView tvCode,
      @NonNull CustomTextView tvNoti, @NonNull CustomTextView tvType,
      @NonNull CustomTextView tvUse, @NonNull CustomTextView tvUseDate,
      @NonNull CustomTextView tvUsePoint) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBarcode = imgBarcode;
    this.imgCoupon = imgCoupon;
    this.imgDay = imgDay;
    this.imgPrivilege = imgPrivilege;
    this.imgTypeGift = imgTypeGift;
    this.lyBG = lyBG;
    this.lyBarcode = lyBarcode;
    this.lyHeader = lyHeader;
    this.lyMenu = lyMenu;
    this.lyNoti = lyNoti;
    this.lyQRCode = lyQRCode;
    this.tvBack = tvBack;
    this.tvBarcode = tvBarcode;
    this.tvCode = tvCode;
    this.tvNoti = tvNoti;
    this.tvType = tvType;
    this.tvUse = tvUse;
    this.tvUseDate = tvUseDate;
    this.tvUsePoint = tvUsePoint;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers can use RelativeLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to build layout params from,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // below as a separate step, because LayoutInflater returns the parent rather than the layout's
    // root when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_reward_history_detail, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Takes only the root of this layout. Every lookup searches under rootView, and the return
   * statement casts rootView itself to RelativeLayout.
   */
  @NonNull
  public static ActivityRewardHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view,
    // and views after it are never looked up. For example, if imgBack and imgBarcode are found but
    // imgCoupon is not, the block exits with id equal to R.id.imgCoupon.
    missingId: {
      id = R.id.imgBack;
      // findChildViewById takes its return type from the local's declared type. A view with this
      // id that is not an AppCompatImageView therefore fails the assignment with a
      // ClassCastException instead of taking the null break.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.imgCoupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.imgDay;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.imgPrivilege;
      ImageView imgPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilege == null) {
        break missingId;
      }

      id = R.id.imgTypeGift;
      ImageView imgTypeGift = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeGift == null) {
        break missingId;
      }

      id = R.id.lyBG;
      RelativeLayout lyBG = ViewBindings.findChildViewById(rootView, id);
      if (lyBG == null) {
        break missingId;
      }

      id = R.id.lyBarcode;
      LinearLayout lyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (lyBarcode == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      LinearLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.lyMenu;
      RelativeLayout lyMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyMenu == null) {
        break missingId;
      }

      id = R.id.lyNoti;
      RelativeLayout lyNoti = ViewBindings.findChildViewById(rootView, id);
      if (lyNoti == null) {
        break missingId;
      }

      id = R.id.lyQRCode;
      RelativeLayout lyQRCode = ViewBindings.findChildViewById(rootView, id);
      if (lyQRCode == null) {
        break missingId;
      }

      id = R.id.tvBack;
      CustomTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      CustomTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      CustomTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvNoti;
      CustomTextView tvNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvNoti == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUse;
      CustomTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvUseDate;
      CustomTextView tvUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDate == null) {
        break missingId;
      }

      id = R.id.tvUsePoint;
      CustomTextView tvUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoint == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. Even then, a root that is not a
      // RelativeLayout throws a ClassCastException at this cast.
      return new ActivityRewardHistoryDetailBinding((RelativeLayout) rootView, imgBack, imgBarcode,
          imgCoupon, imgDay, imgPrivilege, imgTypeGift, lyBG, lyBarcode, lyHeader, lyMenu, lyNoti,
          lyQRCode, tvBack, tvBarcode, tvCode, tvNoti, tvType, tvUse, tvUseDate, tvUsePoint);
    }
    // Converts the recorded id into its package:type/entry resource name, such as the imgCoupon
    // entry in the example above, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, since every field is declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
