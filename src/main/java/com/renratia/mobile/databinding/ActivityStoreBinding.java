/*
 * Holds typed references to the ten views of the activity_store layout: an app bar with a toolbar
 * and title, a tab bar with two tab views, two recycler lists and two image views, all under a
 * RelativeLayout root. inflate creates the view tree and passes it to bind, which looks each id up
 * in a fixed order. bind then either builds the holder from all of them or throws, naming the
 * first id it could not find. No state is shared beyond the final fields, which the constructor
 * sets once.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.renratia.mobile.view.TabView;

public final class ActivityStoreBinding implements ViewBinding {
  /**
   * The view that bind was given; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageView imgCurrent;

  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final RecyclerView listStore;

  @NonNull
  public final RecyclerView listStoreMore;

  @NonNull
  public final TabView tabNear;

  @NonNull
  public final TabView tabOther;

  @NonNull
  public final LinearLayout tabbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no view is null.
   */
  private ActivityStoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appBar,
      @NonNull ImageView imgCurrent, @NonNull ImageView imgZoom,
      @NonNull RecyclerView listStore, @NonNull RecyclerView listStoreMore,
      @NonNull TabView tabNear, @NonNull TabView tabOther, @NonNull LinearLayout tabbar,
      @NonNull Toolbar toolbar, @NonNull CustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgCurrent = imgCurrent;
    this.imgZoom = imgZoom;
    this.listStore = listStore;
    this.listStoreMore = listStoreMore;
    this.tabNear = tabNear;
    this.tabOther = tabOther;
    this.tabbar = tabbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is inflated without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand afterwards, so a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order; if both tabNear and toolbar are absent, id still holds tabNear
      // when the break happens, so only that name is reported.
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imgCurrent;
      ImageView imgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrent == null) {
        break missingId;
      }

      id = R.id.imgZoom;
      ImageView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      id = R.id.listStore;
      RecyclerView listStore = ViewBindings.findChildViewById(rootView, id);
      if (listStore == null) {
        break missingId;
      }

      id = R.id.listStoreMore;
      RecyclerView listStoreMore = ViewBindings.findChildViewById(rootView, id);
      if (listStoreMore == null) {
        break missingId;
      }

      id = R.id.tabNear;
      TabView tabNear = ViewBindings.findChildViewById(rootView, id);
      if (tabNear == null) {
        break missingId;
      }

      id = R.id.tabOther;
      TabView tabOther = ViewBindings.findChildViewById(rootView, id);
      if (tabOther == null) {
        break missingId;
      }

      id = R.id.tabbar;
      LinearLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All ten views are non-null here; the root cast throws ClassCastException if the view
      // passed in is not a RelativeLayout.
      return new ActivityStoreBinding((RelativeLayout) rootView, appBar, imgCurrent, imgZoom,
          listStore, listStoreMore, tabNear, tabOther, tabbar, toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // exception type is NullPointerException even though the cause is a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
