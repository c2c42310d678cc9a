/*
 * Binds the activity_forgot layout, whose root is a CoordinatorLayout. It holds an email input, a
 * floating button, several images, two containers and a text view as final fields. inflate
 * inflates the layout without attaching it, optionally adds it to parent, and passes it to bind.
 * bind looks up each child in declaration order and returns a binding only when every lookup
 * succeeds. The first missing id ends the lookups and is reported by name in a
 * NullPointerException.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomEditText;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A CustomEditText rather than a plain EditText, so the layout must declare that class at this
   * id for the lookup's assignment to succeed.
   */
  @NonNull
  public final CustomEditText etUserEmail;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final LinearLayout lyMember;

  @NonNull
  public final PercentRelativeLayout lyTop;

  @NonNull
  public final CustomTextView tvDialog;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private ActivityForgotBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomEditText etUserEmail, @NonNull FloatingActionButton fabMenu,
      @NonNull ImageView imgClose, @NonNull AppCompatImageView imgTitle,
      @NonNull AppCompatImageView imgTop, @NonNull LinearLayout lyMember,
      @NonNull PercentRelativeLayout lyTop, @NonNull CustomTextView tvDialog) {
    this.rootView = rootView;
    this.etUserEmail = etUserEmail;
    this.fabMenu = fabMenu;
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.imgTop = imgTop;
    this.lyMember = lyMember;
    this.lyTop = lyTop;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent only lets the inflater create matching
    // layout params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // The block ends early on the first missing view; falling past it is the only way to reach the
    // error code below.
    missingId: {
      // The lookups stop at the first null result. For example, with etUserEmail missing, none of
      // the other seven ids is checked and the error names etUserEmail.
      id = R.id.etUserEmail;
      CustomEditText etUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      AppCompatImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.lyMember;
      LinearLayout lyMember = ViewBindings.findChildViewById(rootView, id);
      if (lyMember == null) {
        break missingId;
      }

      // Assigned to a PercentRelativeLayout variable, so a layout using a plain RelativeLayout at
      // this id fails with ClassCastException rather than the missing-view error.
      id = R.id.lyTop;
      PercentRelativeLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tvDialog;
      CustomTextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityForgotBinding((CoordinatorLayout) rootView, etUserEmail, fabMenu,
          imgClose, imgTitle, imgTop, lyMember, lyTop, tvDialog);
    }
    // Converts the failed id to its full resource name so that the message names the view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
