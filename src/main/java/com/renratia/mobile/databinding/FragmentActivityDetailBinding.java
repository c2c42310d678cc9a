/*
 * Binds the fragment_activity_detail layout to typed public fields: a collapsing app bar with its
 * toolbar, several image and text views with their layout containers, and a WebView. The two
 * inflate methods inflate the layout and pass the tree to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind resolves twenty-one required children by id in a
 * fixed order. It builds the holder only when all are present; otherwise it throws, naming the
 * first id it could not find. The root must be a CoordinatorLayout.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentActivityDetailBinding implements ViewBinding {
  /**
   * Held privately; callers get it back through getRoot, whose return type is narrowed to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The six img fields are all AppCompatImageView, and each must be present in the layout, since
   * bind treats no view as optional.
   */
  @NonNull
  public final AppCompatImageView imgDay;

  @NonNull
  public final AppCompatImageView imgDetail;

  @NonNull
  public final AppCompatImageView imgJoin;

  @NonNull
  public final AppCompatImageView imgPresent;

  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final RelativeLayout lyDetail;

  /**
   * Unlike the other ly containers, which are RelativeLayout, this one is a ConstraintLayout. The
   * declared type must match the view the layout gives this id, or the assignment of the lookup
   * result in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lyJoin;

  @NonNull
  public final RelativeLayout lyMenu;

  @NonNull
  public final RelativeLayout lyPresent;

  @NonNull
  public final RelativeLayout lyScan;

  @NonNull
  public final RelativeLayout lyStatus;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The five tv fields use the app's CustomTextView class, so the layout must declare a view of
   * that class for each of these ids.
   */
  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvEnd;

  @NonNull
  public final CustomTextView tvPresent;

  @NonNull
  public final CustomTextView tvScan;

  @NonNull
  public final CustomTextView tvStatus;

  /**
   * The only WebView in this binding; the binding just holds the reference and applies no settings
   * to it.
   */
  @NonNull
  public final WebView wvDetail;

  /**
   * Takes every view already resolved by bind and repeats no checks; the non-null guarantee comes
   * from bind.
   */
  private FragmentActivityDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView imgDay, @NonNull AppCompatImageView imgDetail,
      @NonNull AppCompatImageView imgJoin, @NonNull AppCompatImageView imgPresent,
      @NonNull AppCompatImageView imgScan, @NonNull AppCompatImageView imgStatus,
      @NonNull RelativeLayout lyDetail, @NonNull ConstraintLayout lyJoin,
      @NonNull RelativeLayout lyMenu, @NonNull RelativeLayout lyPresent,
      @NonNull RelativeLayout lyScan, @NonNull RelativeLayout lyStatus, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvDetail, @NonNull CustomTextView tvEnd,
      @NonNull CustomTextView tvPresent, @NonNull CustomTextView tvScan,
      @NonNull CustomTextView tvStatus, @NonNull WebView wvDetail) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgDay = imgDay;
    this.imgDetail = imgDetail;
    this.imgJoin = imgJoin;
    this.imgPresent = imgPresent;
    this.imgScan = imgScan;
    this.imgStatus = imgStatus;
    this.lyDetail = lyDetail;
    this.lyJoin = lyJoin;
    this.lyMenu = lyMenu;
    this.lyPresent = lyPresent;
    this.lyScan = lyScan;
    this.lyStatus = lyStatus;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvEnd = tvEnd;
    this.tvPresent = tvPresent;
    this.tvScan = tvScan;
    this.tvStatus = tvStatus;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent is used only for layout params, and addView
    // attaches afterward when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the code after it, skipping construction.
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById walks the children of rootView and their subtrees, and
      // returns null when none carries the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.imgJoin;
      AppCompatImageView imgJoin = ViewBindings.findChildViewById(rootView, id);
      if (imgJoin == null) {
        break missingId;
      }

      id = R.id.imgPresent;
      AppCompatImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.imgScan;
      AppCompatImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      AppCompatImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.lyDetail;
      RelativeLayout lyDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDetail == null) {
        break missingId;
      }

      id = R.id.lyJoin;
      ConstraintLayout lyJoin = ViewBindings.findChildViewById(rootView, id);
      if (lyJoin == null) {
        break missingId;
      }

      id = R.id.lyMenu;
      RelativeLayout lyMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyMenu == null) {
        break missingId;
      }

      id = R.id.lyPresent;
      RelativeLayout lyPresent = ViewBindings.findChildViewById(rootView, id);
      if (lyPresent == null) {
        break missingId;
      }

      id = R.id.lyScan;
      RelativeLayout lyScan = ViewBindings.findChildViewById(rootView, id);
      if (lyScan == null) {
        break missingId;
      }

      id = R.id.lyStatus;
      RelativeLayout lyStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tvStatus;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.wvDetail;
      WebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast fails with ClassCastException
      // if the root is not a CoordinatorLayout.
      return new FragmentActivityDetailBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          imgDay, imgDetail, imgJoin, imgPresent, imgScan, imgStatus, lyDetail, lyJoin, lyMenu,
          lyPresent, lyScan, lyStatus, toolbar, tvDetail, tvEnd, tvPresent, tvScan, tvStatus,
          wvDetail);
    }
    // id was set just before the failing lookup. If imgDay is found but imgDetail is absent, id is
    // R.id.imgDetail, and getResourceName turns it into its full package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
