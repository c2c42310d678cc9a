/*
 * Binds the coupon-list layout, a CoordinatorLayout root with an app bar, toolbar,
 * swipe-to-refresh container, list and an empty-state text, into typed, final references. inflate
 * creates the layout and hands it to bind, which looks up the seven children in order and throws
 * on the first one that is missing.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Same contract as the menu binding: immutable, built only by bind, with getRoot returning the
 * bound root.
 */
public final class FragmentMyCouponBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView imgAppbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvEmpty;

  private FragmentMyCouponBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView imgAppbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvEmpty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgAppbar = imgAppbar;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's root is returned; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_coupon, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is app_bar while the field is appBar; the lookup goes by R.id.app_bar, so
      // renaming that id breaks this line and not the field.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imgAppbar;
      AppCompatImageView imgAppbar = ViewBindings.findChildViewById(rootView, id);
      if (imgAppbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked last; a layout missing only tvEmpty fails here after the other six views have been
      // found.
      id = R.id.tvEmpty;
      CustomTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CoordinatorLayout, even when all
      // seven children are present.
      return new FragmentMyCouponBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          imgAppbar, recyclerView, swipeContainer, toolbar, tvEmpty);
    }
    // id still holds the id of the failed lookup, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
