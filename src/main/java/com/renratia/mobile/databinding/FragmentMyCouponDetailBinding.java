/*
 * Binds the views of the coupon detail layout to typed, final fields so callers can reach each
 * view without looking it up again. An instance comes either from inflate, which builds
 * R.layout.fragment_my_coupon_detail and hands it to bind, or from bind called on a view tree that
 * already exists. bind resolves nineteen child ids in a fixed order and calls the private
 * constructor only once every one is found, so a returned binding never holds a null field. The
 * instance keeps no other state, and getRoot returns the CoordinatorLayout that the lookups ran
 * against.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentMyCouponDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, whose return type narrows
   * ViewBinding's View to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up by R.id.app_bar, not by an id spelled like the field. Renaming this field or any
   * other does not change the id the layout must declare, because each id is fixed in bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final AppCompatImageView imgDay;

  @NonNull
  public final AppCompatImageView imgDetail;

  @NonNull
  public final AppCompatImageView imgUse;

  @NonNull
  public final LinearLayout lyBarcode;

  @NonNull
  public final RelativeLayout lyConfirm;

  @NonNull
  public final RelativeLayout lyDetail;

  @NonNull
  public final RelativeLayout lyMenu;

  @NonNull
  public final RelativeLayout lyQRCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvBack;

  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvCode;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final CustomTextView tvEnd;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself only stores the references.
   */
  private FragmentMyCouponDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgCoupon, @NonNull AppCompatImageView imgDay,
      @NonNull AppCompatImageView imgDetail, @NonNull AppCompatImageView imgUse,
      @NonNull LinearLayout lyBarcode, @NonNull RelativeLayout lyConfirm,
      @NonNull RelativeLayout lyDetail, @NonNull RelativeLayout lyMenu,
      @NonNull RelativeLayout lyQRCode, @NonNull Toolbar toolbar, @NonNull CustomTextView tvBack,
      @NonNull CustomTextView tvBarcode, @NonNull CustomTextView tvCode,
      @NonNull CustomTextView tvConfirm, @NonNull CustomTextView tvEnd) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgBack = imgBack;
    this.imgBarcode = imgBarcode;
    this.imgCoupon = imgCoupon;
    this.imgDay = imgDay;
    this.imgDetail = imgDetail;
    this.imgUse = imgUse;
    this.lyBarcode = lyBarcode;
    this.lyConfirm = lyConfirm;
    this.lyDetail = lyDetail;
    this.lyMenu = lyMenu;
    this.lyQRCode = lyQRCode;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvBarcode = tvBarcode;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvEnd = tvEnd;
  }

  /**
   * Returns the exact view that bind received, already cast to its concrete type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes in XML produce no
   * LayoutParams from a container.
   */
  @NonNull
  public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed, but attachToRoot is false. The inflater uses parent only to build
    // LayoutParams for the root, and the addView below does any attaching. This way inflate
    // returns the layout root itself rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_my_coupon_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw below while id still holds the id being looked
    // up. The message therefore names the first view, in this order, that was not found.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null instead of throwing when nothing under rootView has the id,
      // and its generic return type lets one call serve every view class here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imgBack;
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
      AppCompatImageView imgUse = ViewBindings.findChildViewById(rootView, id);
      if (imgUse == null) {
        break missingId;
      }

      id = R.id.lyBarcode;
      LinearLayout lyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (lyBarcode == null) {
        break missingId;
      }

      id = R.id.lyConfirm;
      RelativeLayout lyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lyConfirm == null) {
        break missingId;
      }

      id = R.id.lyDetail;
      RelativeLayout lyDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDetail == null) {
        break missingId;
      }

      id = R.id.lyMenu;
      RelativeLayout lyMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyMenu == null) {
        break missingId;
      }

      id = R.id.lyQRCode;
      RelativeLayout lyQRCode = ViewBindings.findChildViewById(rootView, id);
      if (lyQRCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tvConfirm;
      CustomTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      CustomTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout. Any other root type
      // fails here with ClassCastException, even after every child lookup has succeeded.
      return new FragmentMyCouponDetailBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, imgBack, imgBarcode, imgCoupon, imgDay, imgDetail, imgUse, lyBarcode,
          lyConfirm, lyDetail, lyMenu, lyQRCode, toolbar, tvBack, tvBarcode, tvCode, tvConfirm,
          tvEnd);
    }
    // Turns the numeric id into a readable name. For example, if every lookup succeeds except
    // tvEnd, id is R.id.tvEnd at this point, and the message ends in a name of the form
    // package:id/tvEnd instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true, and the failure
    // surfaces at binding time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
