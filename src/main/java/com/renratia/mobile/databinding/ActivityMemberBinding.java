/*
 * Gives typed access to the activity_member layout: twenty-one child views under a
 * CoordinatorLayout root. They include an AppBarLayout, a collapsing toolbar, a Toolbar, a
 * floating action button, image and text views, three TabViews and a CustomViewPager. The inflate
 * overloads create the tree and defer to bind, which resolves every child by ID in a set order. A
 * binding exists only when all lookups succeed. Otherwise bind throws a NullPointerException
 * carrying the resource name of the first ID that came back null. All views are final public
 * fields filled once by the private constructor.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.renratia.mobile.view.CustomViewPager;
import com.renratia.mobile.view.TabView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower CoordinatorLayout type; bind's cast makes a root of
   * another class fail with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.app_bar, an ID not spelled like this field, so when it is absent the error
   * names app_bar rather than appBar.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Like appBar, each public view here is non-null in any existing binding, since bind checks
   * every lookup before calling the constructor.
   */
  @NonNull
  public final SubtitleCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgFB;

  @NonNull
  public final ImageView imgFBProfile;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgLineProfile;

  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final LinearLayout lyMemberDetail;

  @NonNull
  public final TabView tabEye;

  @NonNull
  public final TabView tabRemin;

  @NonNull
  public final TabView tabSetting;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvFB;

  @NonNull
  public final CustomTextView tvLine;

  @NonNull
  public final CustomTextView tvMobile;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Reachable only from bind; it copies the twenty-one child references and the root into the
   * final fields without validation.
   */
  private ActivityMemberBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull SubtitleCollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabMenu, @NonNull ImageView imgAddress,
      @NonNull ImageView imgEmail, @NonNull ImageView imgFB, @NonNull ImageView imgFBProfile,
      @NonNull ImageView imgLine, @NonNull ImageView imgLineProfile, @NonNull ImageView imgMobile,
      @NonNull LinearLayout lyMemberDetail, @NonNull TabView tabEye, @NonNull TabView tabRemin,
      @NonNull TabView tabSetting, @NonNull Toolbar toolbar, @NonNull CustomTextView tvAddress,
      @NonNull CustomTextView tvEmail, @NonNull CustomTextView tvFB, @NonNull CustomTextView tvLine,
      @NonNull CustomTextView tvMobile, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.fabMenu = fabMenu;
    this.imgAddress = imgAddress;
    this.imgEmail = imgEmail;
    this.imgFB = imgFB;
    this.imgFBProfile = imgFBProfile;
    this.imgLine = imgLine;
    this.imgLineProfile = imgLineProfile;
    this.imgMobile = imgMobile;
    this.lyMemberDetail = lyMemberDetail;
    this.tabEye = tabEye;
    this.tabRemin = tabRemin;
    this.tabSetting = tabSetting;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvFB = tvFB;
    this.tvLine = tvLine;
    this.tvMobile = tvMobile;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given: the parent only supplies layout params,
    // and the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // addView runs on parent, so passing true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Each step records its ID in id before the lookup. The generic result is cast to the
      // declared local type, so a view of a different class at that ID fails with
      // ClassCastException instead of breaking out.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      SubtitleCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.imgAddress;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgFB;
      ImageView imgFB = ViewBindings.findChildViewById(rootView, id);
      if (imgFB == null) {
        break missingId;
      }

      id = R.id.imgFBProfile;
      ImageView imgFBProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgFBProfile == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.imgLineProfile;
      ImageView imgLineProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgLineProfile == null) {
        break missingId;
      }

      id = R.id.imgMobile;
      ImageView imgMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      id = R.id.lyMemberDetail;
      LinearLayout lyMemberDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyMemberDetail == null) {
        break missingId;
      }

      id = R.id.tabEye;
      TabView tabEye = ViewBindings.findChildViewById(rootView, id);
      if (tabEye == null) {
        break missingId;
      }

      id = R.id.tabRemin;
      TabView tabRemin = ViewBindings.findChildViewById(rootView, id);
      if (tabRemin == null) {
        break missingId;
      }

      id = R.id.tabSetting;
      TabView tabSetting = ViewBindings.findChildViewById(rootView, id);
      if (tabSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      CustomTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      CustomTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFB;
      CustomTextView tvFB = ViewBindings.findChildViewById(rootView, id);
      if (tvFB == null) {
        break missingId;
      }

      id = R.id.tvLine;
      CustomTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      CustomTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null; rootView must itself be a
      // CoordinatorLayout for the cast to succeed.
      return new ActivityMemberBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          fabMenu, imgAddress, imgEmail, imgFB, imgFBProfile, imgLine, imgLineProfile, imgMobile,
          lyMemberDetail, tabEye, tabRemin, tabSetting, toolbar, tvAddress, tvEmail, tvFB, tvLine,
          tvMobile, viewPager);
    }
    // Only the earliest missing view in lookup order is reported. Example: if app_bar,
    // collapsingToolbar and fabMenu resolve but imgAddress and tvEmail do not, id is
    // R.id.imgAddress and tvEmail is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
