/*
 * Turns the activity_landing layout into a typed holder for its root and nine child views. Either
 * inflate overload builds the view tree and hands its root to bind, which looks up each child by
 * ID in a fixed order. bind builds an instance only when all nine lookups succeed. Otherwise it
 * throws a NullPointerException naming the first ID that came back null. Each reference is final
 * and set once by the private constructor, so callers read views straight from the fields.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomEditText;
import com.renratia.mobile.view.CustomTextView;

public final class ActivityLandingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to this type,
   * so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * This and the public views below are never null, because bind refuses to build a binding when
   * any lookup fails.
   */
  @NonNull
  public final CustomEditText etPhone;

  @NonNull
  public final ImageView imgSkip;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout lyCheck;

  @NonNull
  public final RelativeLayout lyCondition;

  @NonNull
  public final LinearLayout lyMember;

  @NonNull
  public final PercentRelativeLayout lyTop;

  @NonNull
  public final CustomTextView tvText;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checking
   * them.
   */
  private ActivityLandingBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull CustomEditText etPhone, @NonNull ImageView imgSkip, @NonNull ImageView imgTitle,
      @NonNull ImageView imgTop, @NonNull LinearLayout lyCheck,
      @NonNull RelativeLayout lyCondition, @NonNull LinearLayout lyMember,
      @NonNull PercentRelativeLayout lyTop, @NonNull CustomTextView tvText) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.imgSkip = imgSkip;
    this.imgTitle = imgTitle;
    this.imgTop = imgTop;
    this.lyCheck = lyCheck;
    this.lyCondition = lyCondition;
    this.lyMember = lyMember;
    this.lyTop = lyTop;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent.
    // The inflater still returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the ID whose view
      // was null.
      id = R.id.etPhone;
      CustomEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imgSkip;
      ImageView imgSkip = ViewBindings.findChildViewById(rootView, id);
      if (imgSkip == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.lyCheck;
      LinearLayout lyCheck = ViewBindings.findChildViewById(rootView, id);
      if (lyCheck == null) {
        break missingId;
      }

      id = R.id.lyCondition;
      RelativeLayout lyCondition = ViewBindings.findChildViewById(rootView, id);
      if (lyCondition == null) {
        break missingId;
      }

      id = R.id.lyMember;
      LinearLayout lyMember = ViewBindings.findChildViewById(rootView, id);
      if (lyMember == null) {
        break missingId;
      }

      id = R.id.lyTop;
      PercentRelativeLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tvText;
      CustomTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityLandingBinding((PercentRelativeLayout) rootView, etPhone, imgSkip,
          imgTitle, imgTop, lyCheck, lyCondition, lyMember, lyTop, tvText);
    }
    // Example: if etPhone resolves but imgSkip does not, id is still R.id.imgSkip here, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
