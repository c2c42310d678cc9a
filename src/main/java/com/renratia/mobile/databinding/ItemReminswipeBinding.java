/*
 * Holds typed references to the child views of the item_reminswipe layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * sixteen child views by ID in a fixed order and stops at the first one that is absent. If all are
 * found, it passes the root and the sixteen views to the private constructor. After that the
 * object only holds references and never looks views up again, so callers read the public fields
 * directly.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ItemReminswipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgFullItem;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final RelativeLayout lyFull;

  @NonNull
  public final LinearLayout lyFullLeft;

  @NonNull
  public final RelativeLayout lyLeft;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final RelativeLayout lyShot;

  @NonNull
  public final RelativeLayout lyTop;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView tvDayNo;

  @NonNull
  public final CustomTextView tvEnd;

  @NonNull
  public final CustomTextView tvFullTime;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  private ItemReminswipeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDay,
      @NonNull ImageView imgFullItem, @NonNull ImageView imgItem, @NonNull RelativeLayout lyFull,
      @NonNull LinearLayout lyFullLeft, @NonNull RelativeLayout lyLeft,
      @NonNull LinearLayout lyRight, @NonNull RelativeLayout lyShot, @NonNull RelativeLayout lyTop,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvDay, @NonNull CustomTextView tvDayNo,
      @NonNull CustomTextView tvEnd, @NonNull CustomTextView tvFullTime,
      @NonNull CustomTextView tvTime, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.imgDay = imgDay;
    this.imgFullItem = imgFullItem;
    this.imgItem = imgItem;
    this.lyFull = lyFull;
    this.lyFullLeft = lyFullLeft;
    this.lyLeft = lyLeft;
    this.lyRight = lyRight;
    this.lyShot = lyShot;
    this.lyTop = lyTop;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDayNo = tvDayNo;
    this.tvEnd = tvEnd;
    this.tvFullTime = tvFullTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the interface's View return type to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root element gets no LayoutParams from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemReminswipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminswipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent serves
    // only to build the root's LayoutParams, and attaching is done separately with addView.
    View root = inflater.inflate(R.layout.item_reminswipe, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. With false, parent may be null, as in the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminswipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of the labeled block to the error code below, with id still
    // holding the ID being looked up. Only the first absent view is reported. For example, if
    // imgDay and imgFullItem exist but imgItem does not, id is R.id.imgItem at the break and the
    // later lookups never run.
    missingId: {
      id = R.id.imgDay;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view with this ID but another type throws ClassCastException here, not the missing-view
      // error.
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.imgFullItem;
      ImageView imgFullItem = ViewBindings.findChildViewById(rootView, id);
      if (imgFullItem == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.lyFull;
      RelativeLayout lyFull = ViewBindings.findChildViewById(rootView, id);
      if (lyFull == null) {
        break missingId;
      }

      id = R.id.lyFullLeft;
      LinearLayout lyFullLeft = ViewBindings.findChildViewById(rootView, id);
      if (lyFullLeft == null) {
        break missingId;
      }

      id = R.id.lyLeft;
      RelativeLayout lyLeft = ViewBindings.findChildViewById(rootView, id);
      if (lyLeft == null) {
        break missingId;
      }

      id = R.id.lyRight;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.lyShot;
      RelativeLayout lyShot = ViewBindings.findChildViewById(rootView, id);
      if (lyShot == null) {
        break missingId;
      }

      id = R.id.lyTop;
      RelativeLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      CustomTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayNo;
      CustomTextView tvDayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNo == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      CustomTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvFullTime;
      CustomTextView tvFullTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the view given to bind is a FrameLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemReminswipeBinding((FrameLayout) rootView, imgDay, imgFullItem, imgItem, lyFull,
          lyFullLeft, lyLeft, lyRight, lyShot, lyTop, tvDate, tvDay, tvDayNo, tvEnd, tvFullTime,
          tvTime, tvTitle);
    }
    // Converts the numeric ID to its resource name, of the form package:id/name, so the message
    // names the missing view. getResourceName throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
