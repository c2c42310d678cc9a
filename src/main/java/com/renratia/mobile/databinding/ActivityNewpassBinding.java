/*
 * Binds the tree of layout activity_newpass, a CoordinatorLayout root with ten required
 * descendants, to an object with one final field per view. inflate builds the tree detached,
 * attaches it only on request, and hands the root to bind. bind searches for the ten ids one after
 * another. It either returns a complete binding or throws a NullPointerException naming the first
 * id it could not find, so callers never receive a binding with a null field.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomEditText;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNewpassBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as CoordinatorLayout by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomEditText etPassCheck;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout lyInput;

  @NonNull
  public final LinearLayout lyMember;

  @NonNull
  public final PercentRelativeLayout lyTop;

  @NonNull
  public final CustomTextView tvRef;

  private ActivityNewpassBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomEditText etPassCheck, @NonNull CustomEditText etPassword,
      @NonNull FloatingActionButton fabMenu, @NonNull ImageView imgClose,
      @NonNull ImageView imgTitle, @NonNull ImageView imgTop, @NonNull LinearLayout lyInput,
      @NonNull LinearLayout lyMember, @NonNull PercentRelativeLayout lyTop,
      @NonNull CustomTextView tvRef) {
    this.rootView = rootView;
    this.etPassCheck = etPassCheck;
    this.etPassword = etPassword;
    this.fabMenu = fabMenu;
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.imgTop = imgTop;
    this.lyInput = lyInput;
    this.lyMember = lyMember;
    this.lyTop = lyTop;
    this.tvRef = tvRef;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no parent-derived
   * layout params until the caller places it.
   */
  @NonNull
  public static ActivityNewpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so this method decides attachment itself below and
    // always gets the layout root back for bind.
    View root = inflater.inflate(R.layout.activity_newpass, parent, false);
    // Requires parent to be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewpassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error message: if etPassword is missing but etPassCheck is
      // found, the exception names etPassword; if both are missing it names etPassCheck.
      id = R.id.etPassCheck;
      CustomEditText etPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (etPassCheck == null) {
        break missingId;
      }

      id = R.id.etPassword;
      CustomEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      // The view with id fabMenu must be a FloatingActionButton, or the assignment from the
      // generic lookup fails with ClassCastException.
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
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.lyInput;
      LinearLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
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

      id = R.id.tvRef;
      CustomTextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root cast fails for any root class
      // other than CoordinatorLayout.
      return new ActivityNewpassBinding((CoordinatorLayout) rootView, etPassCheck, etPassword,
          fabMenu, imgClose, imgTitle, imgTop, lyInput, lyMember, lyTop, tvRef);
    }
    // Converts the id left by the failed step into a readable name, such as
    // com.renratia.mobile:id/lyTop, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
