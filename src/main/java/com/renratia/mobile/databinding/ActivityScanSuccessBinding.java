/*
 * Binds the R.layout.activity_scan_success tree, whose root is a CoordinatorLayout, to nineteen
 * public final child-view fields. Either inflate overload creates the tree and passes its root to
 * bind. bind checks the ids one after another and stops at the first absent one, throwing with its
 * resource name; otherwise it builds the instance through the private constructor. The instance
 * holds no other state, and getRoot returns the root typed as CoordinatorLayout.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityScanSuccessBinding implements ViewBinding {
  /**
   * Holds the view given to bind. It is private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView imgPresent;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final PercentRelativeLayout lyBottom;

  @NonNull
  public final LinearLayout lyDetail;

  @NonNull
  public final RelativeLayout lyPresent;

  @NonNull
  public final LinearLayout lyProduct;

  @NonNull
  public final RelativeLayout lyScan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvActivity;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final CustomTextView tvPresent;

  @NonNull
  public final CustomTextView tvScan;

  @NonNull
  public final CustomTextView tvTextPoint;

  @NonNull
  public final CustomTextView tvTextPoint2;

  @NonNull
  public final WebView wvDetail;

  /**
   * Private, so the only way to get an instance is bind, after every view has been found. The
   * references are stored without further checks.
   */
  private ActivityScanSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView imgPresent, @NonNull ImageView imgProduct,
      @NonNull ImageView imgScan, @NonNull PercentRelativeLayout lyBottom,
      @NonNull LinearLayout lyDetail, @NonNull RelativeLayout lyPresent,
      @NonNull LinearLayout lyProduct, @NonNull RelativeLayout lyScan, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvActivity, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvPoint, @NonNull CustomTextView tvPresent,
      @NonNull CustomTextView tvScan, @NonNull CustomTextView tvTextPoint,
      @NonNull CustomTextView tvTextPoint2, @NonNull WebView wvDetail) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgPresent = imgPresent;
    this.imgProduct = imgProduct;
    this.imgScan = imgScan;
    this.lyBottom = lyBottom;
    this.lyDetail = lyDetail;
    this.lyPresent = lyPresent;
    this.lyProduct = lyProduct;
    this.lyScan = lyScan;
    this.toolbar = toolbar;
    this.tvActivity = tvActivity;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPresent = tvPresent;
    this.tvScan = tvScan;
    this.tvTextPoint = tvTextPoint;
    this.tvTextPoint2 = tvTextPoint2;
    this.wvDetail = wvDetail;
  }

  /**
   * Returns the root as a CoordinatorLayout, so no cast is needed to use its own methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by hand so the view
    // returned here stays the layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_scan_success, parent, false);
    // A caller passing true must pass a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it equal to the first missing view's id,
    // and later ids are skipped. For example, if appBar and collapsingToolbarLayout resolve but
    // imgPresent does not, only those three lookups run.
    missingId: {
      // R.id.app_bar is the same constant the scan binding looks up as a LinearLayout. Ids are
      // shared between layouts, so the expected type here, AppBarLayout, depends only on this
      // layout and must match it.
      id = R.id.app_bar;
      // The local's declared type fixes the return type of findChildViewById. A view of another
      // type with this id throws a ClassCastException at the assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.imgPresent;
      AppCompatImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.lyBottom;
      PercentRelativeLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.lyDetail;
      LinearLayout lyDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDetail == null) {
        break missingId;
      }

      id = R.id.lyPresent;
      RelativeLayout lyPresent = ViewBindings.findChildViewById(rootView, id);
      if (lyPresent == null) {
        break missingId;
      }

      id = R.id.lyProduct;
      LinearLayout lyProduct = ViewBindings.findChildViewById(rootView, id);
      if (lyProduct == null) {
        break missingId;
      }

      // lyScan is likewise shared with the scan layout but expected to be a RelativeLayout here,
      // not a LinearLayout.
      id = R.id.lyScan;
      RelativeLayout lyScan = ViewBindings.findChildViewById(rootView, id);
      if (lyScan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      CustomTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tvScan;
      CustomTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvTextPoint;
      CustomTextView tvTextPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPoint == null) {
        break missingId;
      }

      id = R.id.tvTextPoint2;
      CustomTextView tvTextPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPoint2 == null) {
        break missingId;
      }

      // Checked last. When only this view is missing, all eighteen earlier lookups have already
      // run before the block exits.
      id = R.id.wvDetail;
      WebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. The root must itself be a CoordinatorLayout
      // or this cast throws.
      return new ActivityScanSuccessBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbarLayout, imgPresent, imgProduct, imgScan, lyBottom, lyDetail, lyPresent,
          lyProduct, lyScan, toolbar, tvActivity, tvName, tvPoint, tvPresent, tvScan, tvTextPoint,
          tvTextPoint2, wvDetail);
    }
    // Maps the recorded id back to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an error, not a null result, because every field is declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
