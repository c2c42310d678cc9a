/*
 * Wraps the activity_point layout so callers get typed, non-null references to its twelve named
 * child views and to its PercentRelativeLayout root. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or call bind directly on a view that is
 * already inflated. bind looks the ids up in a fixed order and builds the object only when all
 * twelve are found. Otherwise it throws, naming the first id it could not find. The fields are
 * final and set once in the private constructor, so a binding never changes which views it points
 * to.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.renratia.mobile.view.CustomViewPager;

public final class ActivityPointBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete layout type
   * instead of plain View.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final ImageView imgPresent;

  @NonNull
  public final AppCompatImageView imgPrev;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final PercentRelativeLayout lyBottom;

  @NonNull
  public final RelativeLayout lyPresent;

  @NonNull
  public final RelativeLayout lyScan;

  @NonNull
  public final CustomTextView tvFindqr;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final CustomTextView tvPresent;

  @NonNull
  public final CustomTextView tvScan;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityPointBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull ImageView imgPresent,
      @NonNull AppCompatImageView imgPrev, @NonNull ImageView imgScan,
      @NonNull PercentRelativeLayout lyBottom, @NonNull RelativeLayout lyPresent,
      @NonNull RelativeLayout lyScan, @NonNull CustomTextView tvFindqr,
      @NonNull CustomTextView tvPoint, @NonNull CustomTextView tvPresent,
      @NonNull CustomTextView tvScan, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPresent = imgPresent;
    this.imgPrev = imgPrev;
    this.imgScan = imgScan;
    this.lyBottom = lyBottom;
    this.lyPresent = lyPresent;
    this.lyScan = lyScan;
    this.tvFindqr = tvFindqr;
    this.tvPoint = tvPoint;
    this.tvPresent = tvPresent;
    this.tvScan = tvScan;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflating with it set
    // would return the parent, and bind would then search the wrong view. The parent, if given,
    // only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    if (attachToParent) {
      // parent is nullable, but when attachToParent is true a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first and breaks on null right after, so on a break id holds the
    // id that failed and later views are never looked up. If imgNext and tvPoint were both absent,
    // only imgNext would be reported.
    missingId: {
      id = R.id.imgNext;
      // The generic result is assigned to the declared type, so a view of a different class under
      // this id fails here with ClassCastException rather than with the missing-view message.
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPresent;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.imgPrev;
      AppCompatImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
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

      id = R.id.tvFindqr;
      CustomTextView tvFindqr = ViewBindings.findChildViewById(rootView, id);
      if (tvFindqr == null) {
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

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires rootView itself to be a
      // PercentRelativeLayout; none of the lookups check the root's own type.
      return new ActivityPointBinding((PercentRelativeLayout) rootView, imgNext, imgPresent,
          imgPrev, imgScan, lyBottom, lyPresent, lyScan, tvFindqr, tvPoint, tvPresent, tvScan,
          viewpager);
    }
    // Turns the numeric id into its full resource name, of the form package:id/imgNext, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
