/*
 * Wraps the point collect layout: an app bar with a collapsing toolbar, a TabLayout, a
 * CustomTextView and a ViewPager under a ConstraintLayout root. Creation runs from inflate to bind
 * and then to the private constructor. bind resolves six ids in a fixed order, stops at the first
 * one it does not find and reports it by resource name in a NullPointerException. The fields are
 * final and set once, so a binding stays tied to the tree it was bound to.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPointCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.app_bar, not from an id spelled appBar, so the layout must declare that
   * exact id.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * tabs and viewPager are only located here, and nothing in this class connects the two.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPointCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull CustomTextView tvPoint,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvPoint = tvPoint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. With true it would return
    // parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.fragment_point_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, a
      // layout lacking both app_bar and tabs reports app_bar, because app_bar is checked first.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      CustomTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, matching the type of the rootView field.
      return new FragmentPointCollectBinding((ConstraintLayout) rootView, appBar,
          collapsingToolbarLayout, tabs, toolbar, tvPoint, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
