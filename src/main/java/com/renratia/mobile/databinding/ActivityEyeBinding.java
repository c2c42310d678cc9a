/*
 * Wraps the view tree inflated from the activity_eye layout and holds each required child view in
 * a final field, so callers reach the views without repeated id lookups. An instance comes either
 * from inflate, which inflates the layout and then delegates to bind, or from bind called directly
 * on a root that is already inflated. bind resolves every child by id in a fixed order and calls
 * the private constructor only when all of them are found. Otherwise it throws with the name of
 * the first id it could not find. The fields are assigned once in the constructor and never
 * change.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityEyeBinding implements ViewBinding {
  /**
   * The root of the layout; bind casts the view it receives to CoordinatorLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from the view with id app_bar, not an id spelled appBar, so renaming app_bar in the
   * layout changes what bind looks up for this field.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final ImageView imgCYL;

  @NonNull
  public final ImageView imgEyeLeft;

  @NonNull
  public final ImageView imgEyeRight;

  @NonNull
  public final ImageView imgPres;

  @NonNull
  public final LinearLayout lyAX;

  @NonNull
  public final LinearLayout lyEye;

  @NonNull
  public final RelativeLayout lyEyeLeft;

  @NonNull
  public final RelativeLayout lyEyeRight;

  @NonNull
  public final SeekBar seekAX;

  @NonNull
  public final SeekBar seekCYL;

  @NonNull
  public final SeekBar seekCurrent;

  @NonNull
  public final SeekBar seekEye;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvEyeLeft;

  @NonNull
  public final CustomTextView tvEyeRight;

  @NonNull
  public final CustomTextView tvNormal;

  @NonNull
  public final View viewSelectL;

  @NonNull
  public final View viewSelectR;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ActivityEyeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FloatingActionButton fabMenu, @NonNull ImageView imgCYL,
      @NonNull ImageView imgEyeLeft, @NonNull ImageView imgEyeRight, @NonNull ImageView imgPres,
      @NonNull LinearLayout lyAX, @NonNull LinearLayout lyEye, @NonNull RelativeLayout lyEyeLeft,
      @NonNull RelativeLayout lyEyeRight, @NonNull SeekBar seekAX, @NonNull SeekBar seekCYL,
      @NonNull SeekBar seekCurrent, @NonNull SeekBar seekEye, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvEyeLeft, @NonNull CustomTextView tvEyeRight,
      @NonNull CustomTextView tvNormal, @NonNull View viewSelectL, @NonNull View viewSelectR) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fabMenu = fabMenu;
    this.imgCYL = imgCYL;
    this.imgEyeLeft = imgEyeLeft;
    this.imgEyeRight = imgEyeRight;
    this.imgPres = imgPres;
    this.lyAX = lyAX;
    this.lyEye = lyEye;
    this.lyEyeLeft = lyEyeLeft;
    this.lyEyeRight = lyEyeRight;
    this.seekAX = seekAX;
    this.seekCYL = seekCYL;
    this.seekCurrent = seekCurrent;
    this.seekEye = seekEye;
    this.toolbar = toolbar;
    this.tvEyeLeft = tvEyeLeft;
    this.tvEyeRight = tvEyeRight;
    this.tvNormal = tvNormal;
    this.viewSelectL = viewSelectL;
    this.viewSelectR = viewSelectR;
  }

  /**
   * Returns the same root that bind received, with the more specific CoordinatorLayout type in
   * place of View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true; parent is passed only so
    // it can build layout params of the right type for the root, and the attaching is done
    // separately by addView below.
    View root = inflater.inflate(R.layout.activity_eye, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView would otherwise
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups search the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityEyeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block on its first null result and leaves id set to
    // that view's id. The code after the block therefore runs only on a miss, because a full match
    // returns from inside.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null when no view with the id is found under rootView, and that
      // null is what triggers the break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported. For example, if both imgCYL and
      // seekEye are absent, the message names imgCYL, because imgCYL is checked first and the
      // later lookups never run.
      id = R.id.imgCYL;
      ImageView imgCYL = ViewBindings.findChildViewById(rootView, id);
      if (imgCYL == null) {
        break missingId;
      }

      id = R.id.imgEyeLeft;
      ImageView imgEyeLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeLeft == null) {
        break missingId;
      }

      id = R.id.imgEyeRight;
      ImageView imgEyeRight = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeRight == null) {
        break missingId;
      }

      id = R.id.imgPres;
      ImageView imgPres = ViewBindings.findChildViewById(rootView, id);
      if (imgPres == null) {
        break missingId;
      }

      id = R.id.lyAX;
      LinearLayout lyAX = ViewBindings.findChildViewById(rootView, id);
      if (lyAX == null) {
        break missingId;
      }

      id = R.id.lyEye;
      LinearLayout lyEye = ViewBindings.findChildViewById(rootView, id);
      if (lyEye == null) {
        break missingId;
      }

      id = R.id.lyEyeLeft;
      RelativeLayout lyEyeLeft = ViewBindings.findChildViewById(rootView, id);
      if (lyEyeLeft == null) {
        break missingId;
      }

      id = R.id.lyEyeRight;
      RelativeLayout lyEyeRight = ViewBindings.findChildViewById(rootView, id);
      if (lyEyeRight == null) {
        break missingId;
      }

      id = R.id.seekAX;
      SeekBar seekAX = ViewBindings.findChildViewById(rootView, id);
      if (seekAX == null) {
        break missingId;
      }

      id = R.id.seekCYL;
      SeekBar seekCYL = ViewBindings.findChildViewById(rootView, id);
      if (seekCYL == null) {
        break missingId;
      }

      id = R.id.seekCurrent;
      SeekBar seekCurrent = ViewBindings.findChildViewById(rootView, id);
      if (seekCurrent == null) {
        break missingId;
      }

      id = R.id.seekEye;
      SeekBar seekEye = ViewBindings.findChildViewById(rootView, id);
      if (seekEye == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEyeLeft;
      // The result is assigned to a CustomTextView variable, so a view of another class at this id
      // fails with ClassCastException instead of taking the null path.
      CustomTextView tvEyeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeLeft == null) {
        break missingId;
      }

      id = R.id.tvEyeRight;
      CustomTextView tvEyeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeRight == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      CustomTextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.viewSelectL;
      View viewSelectL = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectL == null) {
        break missingId;
      }

      id = R.id.viewSelectR;
      View viewSelectR = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectR == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityEyeBinding((CoordinatorLayout) rootView, appBar, collapsingToolbarLayout,
          fabMenu, imgCYL, imgEyeLeft, imgEyeRight, imgPres, lyAX, lyEye, lyEyeLeft, lyEyeRight,
          seekAX, seekCYL, seekCurrent, seekEye, toolbar, tvEyeLeft, tvEyeRight, tvNormal,
          viewSelectL, viewSelectR);
    }
    // getResourceName turns the int id back into its full resource name in package:type/entry
    // form, ending in id/viewSelectR when the last lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
