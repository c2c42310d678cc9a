/*
 * Binds the activity_register layout under a CoordinatorLayout root: six CustomEditText fields,
 * two CustomTextViews, two ImageViews and a material FloatingActionButton. Inflating goes through
 * either overload into bind, and bind may also wrap a view inflated elsewhere. bind resolves the
 * eleven ids in order and returns a binding only when all of them exist under the root. The first
 * missing id stops the lookups and is thrown as a NullPointerException carrying its resource name.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomEditText;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as CustomTextView, unlike the other fields whose names start with et. Code that uses it
   * as an edit field will not compile, and the layout must hold a matching type under this id, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView etBirthday;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etMobile;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etPassCheck;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final CustomEditText etSurname;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final CustomTextView tvRef;

  /**
   * Six CustomEditText parameters sit next to each other, so swapping two of them in bind's call
   * still compiles; keep bind's argument order identical to this list.
   */
  private ActivityRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView etBirthday, @NonNull CustomEditText etEmail,
      @NonNull CustomEditText etMobile, @NonNull CustomEditText etName,
      @NonNull CustomEditText etPassCheck, @NonNull CustomEditText etPassword,
      @NonNull CustomEditText etSurname, @NonNull FloatingActionButton fabMenu,
      @NonNull ImageView imgClose, @NonNull ImageView imgUser, @NonNull CustomTextView tvRef) {
    this.rootView = rootView;
    this.etBirthday = etBirthday;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassCheck = etPassCheck;
    this.etPassword = etPassword;
    this.etSurname = etSurname;
    this.fabMenu = fabMenu;
    this.imgClose = imgClose;
    this.imgUser = imgUser;
    this.tvRef = tvRef;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. Attaching to parent, if requested, is done
    // by addView so that bind still searches the layout's own tree.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etBirthday;
      // The search starts at etBirthday; if it and etEmail are both missing, only etBirthday is
      // reported.
      CustomTextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etEmail;
      CustomEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobile;
      CustomEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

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

      id = R.id.etSurname;
      CustomEditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      // A view of a different class under fabMenu fails at this assignment with
      // ClassCastException, not with the missing-view error.
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tvRef;
      CustomTextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; the eleven lookups above never check the
      // root's own type.
      return new ActivityRegisterBinding((CoordinatorLayout) rootView, etBirthday, etEmail,
          etMobile, etName, etPassCheck, etPassword, etSurname, fabMenu, imgClose, imgUser, tvRef);
    }
    // getResourceName gives the id's full name, such as one ending in id/etBirthday, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
