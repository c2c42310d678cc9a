/*
 * Turns an inflated menu layout into one object that holds a typed reference to each of its
 * required views, so callers reach them through fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which can also be called directly on a view that already exists.
 * bind looks up the views one by one in a fixed order and stops at the first one it cannot find,
 * so the object is built only when every listed view is present. The root must be a
 * CoordinatorLayout, and getRoot returns it for the caller to place on screen.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Immutable holder: every view reference is final and is set once in the private constructor, so a
 * layout change seen after binding needs a new bind call.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by R.id.fabMenu; bind tries this id first, so a layout missing it fails before any other
   * lookup.
   */
  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final AppCompatImageView imgActivity;

  @NonNull
  public final AppCompatImageView imgCheckIn;

  @NonNull
  public final AppCompatImageView imgContact;

  @NonNull
  public final AppCompatImageView imgEarning;

  @NonNull
  public final AppCompatImageView imgMyCoupon;

  @NonNull
  public final AppCompatImageView imgPoint;

  @NonNull
  public final AppCompatImageView imgPresent;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final AppCompatImageView imgPromotion;

  @NonNull
  public final AppCompatImageView imgStore;

  /**
   * The ly, img and tv fields come in ten sets that share a suffix (Activity, CheckIn, Contact and
   * so on); each field still comes from its own id lookup, so the code does not enforce any
   * nesting among them.
   */
  @NonNull
  public final RelativeLayout lyActivity;

  @NonNull
  public final RelativeLayout lyCheckIn;

  @NonNull
  public final RelativeLayout lyContact;

  @NonNull
  public final RelativeLayout lyEarning;

  @NonNull
  public final RelativeLayout lyMyCoupon;

  @NonNull
  public final RelativeLayout lyPoint;

  @NonNull
  public final RelativeLayout lyPresent;

  @NonNull
  public final RelativeLayout lyProduct;

  @NonNull
  public final RelativeLayout lyPromotion;

  @NonNull
  public final RelativeLayout lyStore;

  /**
   * Found like the others by its own id, so bind fails if the layout has no view with
   * R.id.scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvActivity;

  @NonNull
  public final CustomTextView tvCheckIn;

  @NonNull
  public final CustomTextView tvContact;

  @NonNull
  public final CustomTextView tvEarning;

  @NonNull
  public final CustomTextView tvMyCoupon;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final CustomTextView tvPresent;

  @NonNull
  public final CustomTextView tvProduct;

  @NonNull
  public final CustomTextView tvPromotion;

  @NonNull
  public final CustomTextView tvStore;

  /**
   * Private, so a binding can only come from bind, which passes non-null views and keeps the
   * NonNull annotations true.
   */
  private FragmentMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabMenu, @NonNull AppCompatImageView imgActivity,
      @NonNull AppCompatImageView imgCheckIn, @NonNull AppCompatImageView imgContact,
      @NonNull AppCompatImageView imgEarning, @NonNull AppCompatImageView imgMyCoupon,
      @NonNull AppCompatImageView imgPoint, @NonNull AppCompatImageView imgPresent,
      @NonNull AppCompatImageView imgProduct, @NonNull AppCompatImageView imgPromotion,
      @NonNull AppCompatImageView imgStore, @NonNull RelativeLayout lyActivity,
      @NonNull RelativeLayout lyCheckIn, @NonNull RelativeLayout lyContact,
      @NonNull RelativeLayout lyEarning, @NonNull RelativeLayout lyMyCoupon,
      @NonNull RelativeLayout lyPoint, @NonNull RelativeLayout lyPresent,
      @NonNull RelativeLayout lyProduct, @NonNull RelativeLayout lyPromotion,
      @NonNull RelativeLayout lyStore, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvActivity, @NonNull CustomTextView tvCheckIn,
      @NonNull CustomTextView tvContact, @NonNull CustomTextView tvEarning,
      @NonNull CustomTextView tvMyCoupon, @NonNull CustomTextView tvPoint,
      @NonNull CustomTextView tvPresent, @NonNull CustomTextView tvProduct,
      @NonNull CustomTextView tvPromotion, @NonNull CustomTextView tvStore) {
    // Plain field copies with no checks of their own; the null checks all happen in bind before
    // this runs.
    this.rootView = rootView;
    this.fabMenu = fabMenu;
    this.imgActivity = imgActivity;
    this.imgCheckIn = imgCheckIn;
    this.imgContact = imgContact;
    this.imgEarning = imgEarning;
    this.imgMyCoupon = imgMyCoupon;
    this.imgPoint = imgPoint;
    this.imgPresent = imgPresent;
    this.imgProduct = imgProduct;
    this.imgPromotion = imgPromotion;
    this.imgStore = imgStore;
    this.lyActivity = lyActivity;
    this.lyCheckIn = lyCheckIn;
    this.lyContact = lyContact;
    this.lyEarning = lyEarning;
    this.lyMyCoupon = lyMyCoupon;
    this.lyPoint = lyPoint;
    this.lyPresent = lyPresent;
    this.lyProduct = lyProduct;
    this.lyPromotion = lyPromotion;
    this.lyStore = lyStore;
    this.scrollView = scrollView;
    this.tvActivity = tvActivity;
    this.tvCheckIn = tvCheckIn;
    this.tvContact = tvContact;
    this.tvEarning = tvEarning;
    this.tvMyCoupon = tvMyCoupon;
    this.tvPoint = tvPoint;
    this.tvPresent = tvPresent;
    this.tvProduct = tvProduct;
    this.tvPromotion = tvPromotion;
    this.tvStore = tvStore;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, not a copy or a newly inflated view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and the caller
   * has to attach it somewhere.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used only to work out the root's layout parameters, unless
   * attachToParent is true.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is wanted, so the inflater always returns the layout's
    // root view, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // If attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failure in bind leaves the view already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all thirty-three required ids and whose root is a
   * CoordinatorLayout; otherwise it throws.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each null result breaks out of this block and skips the return, so only the code after the
    // block runs on failure.
    missingId: {
      // Lookup order is the field order: fabMenu, then the img, ly and tv groups, with scrollView
      // between ly and tv.
      id = R.id.fabMenu;
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.imgActivity;
      AppCompatImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.imgCheckIn;
      AppCompatImageView imgCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckIn == null) {
        break missingId;
      }

      id = R.id.imgContact;
      AppCompatImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.imgEarning;
      AppCompatImageView imgEarning = ViewBindings.findChildViewById(rootView, id);
      if (imgEarning == null) {
        break missingId;
      }

      id = R.id.imgMyCoupon;
      AppCompatImageView imgMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgMyCoupon == null) {
        break missingId;
      }

      id = R.id.imgPoint;
      AppCompatImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.imgPresent;
      AppCompatImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgPromotion;
      AppCompatImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.imgStore;
      AppCompatImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      // Example: if every img view is found but lyActivity is not, id is R.id.lyActivity when the
      // break happens, and the exception names that id.
      id = R.id.lyActivity;
      RelativeLayout lyActivity = ViewBindings.findChildViewById(rootView, id);
      if (lyActivity == null) {
        break missingId;
      }

      id = R.id.lyCheckIn;
      RelativeLayout lyCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (lyCheckIn == null) {
        break missingId;
      }

      id = R.id.lyContact;
      RelativeLayout lyContact = ViewBindings.findChildViewById(rootView, id);
      if (lyContact == null) {
        break missingId;
      }

      id = R.id.lyEarning;
      RelativeLayout lyEarning = ViewBindings.findChildViewById(rootView, id);
      if (lyEarning == null) {
        break missingId;
      }

      id = R.id.lyMyCoupon;
      RelativeLayout lyMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lyMyCoupon == null) {
        break missingId;
      }

      id = R.id.lyPoint;
      RelativeLayout lyPoint = ViewBindings.findChildViewById(rootView, id);
      if (lyPoint == null) {
        break missingId;
      }

      id = R.id.lyPresent;
      RelativeLayout lyPresent = ViewBindings.findChildViewById(rootView, id);
      if (lyPresent == null) {
        break missingId;
      }

      id = R.id.lyProduct;
      RelativeLayout lyProduct = ViewBindings.findChildViewById(rootView, id);
      if (lyProduct == null) {
        break missingId;
      }

      id = R.id.lyPromotion;
      RelativeLayout lyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lyPromotion == null) {
        break missingId;
      }

      id = R.id.lyStore;
      RelativeLayout lyStore = ViewBindings.findChildViewById(rootView, id);
      if (lyStore == null) {
        break missingId;
      }

      // Checked after all ten ly views, so a layout that is missing both lyStore and scrollView
      // reports lyStore.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      CustomTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      CustomTextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvContact;
      CustomTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      CustomTextView tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvMyCoupon;
      CustomTextView tvMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoupon == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      CustomTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      CustomTextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      CustomTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      CustomTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvStore;
      CustomTextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // some other kind of view.
      return new FragmentMenuBinding((CoordinatorLayout) rootView, fabMenu, imgActivity, imgCheckIn,
          imgContact, imgEarning, imgMyCoupon, imgPoint, imgPresent, imgProduct, imgPromotion,
          imgStore, lyActivity, lyCheckIn, lyContact, lyEarning, lyMyCoupon, lyPoint, lyPresent,
          lyProduct, lyPromotion, lyStore, scrollView, tvActivity, tvCheckIn, tvContact, tvEarning,
          tvMyCoupon, tvPoint, tvPresent, tvProduct, tvPromotion, tvStore);
    }
    // Turns the numeric id into its resource name, in the package:id/name form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the name of the first missing view; the views that
    // come after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
