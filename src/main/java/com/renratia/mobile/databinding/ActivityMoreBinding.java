/*
 * Binds the activity_more layout to a CoordinatorLayout root and twenty child views. These are a
 * floating action button, a NestedScrollView, and six each of ImageViews, RelativeLayouts and
 * CustomTextViews. inflate builds the tree and passes the root to bind, which finds each child by
 * ID in declaration order. The instance is created only once every lookup returns a view. The
 * first failed lookup stops the search and is turned into a NullPointerException naming that
 * resource. Views are exposed as final public fields assigned once in the private constructor.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMoreBinding implements ViewBinding {
  /**
   * Private root behind getRoot; bind casts the supplied view to CoordinatorLayout, so the layout
   * must have that root class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is non-null in a built binding, because the constructor is called only
   * after all twenty checks pass.
   */
  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final ImageView imgFood;

  @NonNull
  public final ImageView imgHeal;

  @NonNull
  public final ImageView imgMedia;

  @NonNull
  public final ImageView imgPresent;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgTravel;

  @NonNull
  public final RelativeLayout lyFood;

  @NonNull
  public final RelativeLayout lyHeal;

  @NonNull
  public final RelativeLayout lyMedia;

  @NonNull
  public final RelativeLayout lyPresent;

  @NonNull
  public final RelativeLayout lyShop;

  @NonNull
  public final RelativeLayout lyTravel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvHeal;

  @NonNull
  public final CustomTextView tvMedia;

  @NonNull
  public final CustomTextView tvPresent;

  /**
   * The text views are named tvHeal, tvMedia, tvPresent, tvProduct, tvShop and tvTravel, so
   * tvProduct is the one that does not share a suffix with an lyX/imgX pair; match fields by their
   * exact names.
   */
  @NonNull
  public final CustomTextView tvProduct;

  @NonNull
  public final CustomTextView tvShop;

  @NonNull
  public final CustomTextView tvTravel;

  /**
   * Private, so instances come only from bind; it stores the references and performs no checks of
   * its own.
   */
  private ActivityMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabMenu, @NonNull ImageView imgFood,
      @NonNull ImageView imgHeal, @NonNull ImageView imgMedia, @NonNull ImageView imgPresent,
      @NonNull ImageView imgShop, @NonNull ImageView imgTravel, @NonNull RelativeLayout lyFood,
      @NonNull RelativeLayout lyHeal, @NonNull RelativeLayout lyMedia,
      @NonNull RelativeLayout lyPresent, @NonNull RelativeLayout lyShop,
      @NonNull RelativeLayout lyTravel, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvHeal, @NonNull CustomTextView tvMedia,
      @NonNull CustomTextView tvPresent, @NonNull CustomTextView tvProduct,
      @NonNull CustomTextView tvShop, @NonNull CustomTextView tvTravel) {
    this.rootView = rootView;
    this.fabMenu = fabMenu;
    this.imgFood = imgFood;
    this.imgHeal = imgHeal;
    this.imgMedia = imgMedia;
    this.imgPresent = imgPresent;
    this.imgShop = imgShop;
    this.imgTravel = imgTravel;
    this.lyFood = lyFood;
    this.lyHeal = lyHeal;
    this.lyMedia = lyMedia;
    this.lyPresent = lyPresent;
    this.lyShop = lyShop;
    this.lyTravel = lyTravel;
    this.scrollView = scrollView;
    this.tvHeal = tvHeal;
    this.tvMedia = tvMedia;
    this.tvPresent = tvPresent;
    this.tvProduct = tvProduct;
    this.tvShop = tvShop;
    this.tvTravel = tvTravel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for it; attachToRoot false
    // keeps the returned view the layout root, which bind relies on.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id always holds the ID of the lookup being tried; a child of a different class at that ID
      // throws ClassCastException on assignment instead of reaching the break.
      id = R.id.fabMenu;
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.imgFood;
      ImageView imgFood = ViewBindings.findChildViewById(rootView, id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.imgHeal;
      ImageView imgHeal = ViewBindings.findChildViewById(rootView, id);
      if (imgHeal == null) {
        break missingId;
      }

      id = R.id.imgMedia;
      ImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.imgPresent;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.imgShop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.imgTravel;
      ImageView imgTravel = ViewBindings.findChildViewById(rootView, id);
      if (imgTravel == null) {
        break missingId;
      }

      id = R.id.lyFood;
      RelativeLayout lyFood = ViewBindings.findChildViewById(rootView, id);
      if (lyFood == null) {
        break missingId;
      }

      id = R.id.lyHeal;
      RelativeLayout lyHeal = ViewBindings.findChildViewById(rootView, id);
      if (lyHeal == null) {
        break missingId;
      }

      id = R.id.lyMedia;
      RelativeLayout lyMedia = ViewBindings.findChildViewById(rootView, id);
      if (lyMedia == null) {
        break missingId;
      }

      id = R.id.lyPresent;
      RelativeLayout lyPresent = ViewBindings.findChildViewById(rootView, id);
      if (lyPresent == null) {
        break missingId;
      }

      id = R.id.lyShop;
      RelativeLayout lyShop = ViewBindings.findChildViewById(rootView, id);
      if (lyShop == null) {
        break missingId;
      }

      id = R.id.lyTravel;
      RelativeLayout lyTravel = ViewBindings.findChildViewById(rootView, id);
      if (lyTravel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvHeal;
      CustomTextView tvHeal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeal == null) {
        break missingId;
      }

      id = R.id.tvMedia;
      CustomTextView tvMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia == null) {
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

      id = R.id.tvShop;
      CustomTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvTravel;
      CustomTextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      // All twenty lookups have succeeded by now, so every argument is non-null; only the root
      // cast can still fail.
      return new ActivityMoreBinding((CoordinatorLayout) rootView, fabMenu, imgFood, imgHeal,
          imgMedia, imgPresent, imgShop, imgTravel, lyFood, lyHeal, lyMedia, lyPresent, lyShop,
          lyTravel, scrollView, tvHeal, tvMedia, tvPresent, tvProduct, tvShop, tvTravel);
    }
    // Example: if fabMenu through imgTravel resolve but lyFood does not, id is R.id.lyFood, and
    // the message reports that full resource name; later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
