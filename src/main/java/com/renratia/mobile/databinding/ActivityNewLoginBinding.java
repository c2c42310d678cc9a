/*
 * Collects seventeen views from the tree of layout activity_new_login into one object whose public
 * final fields callers read directly: the ConstraintLayout root and sixteen of its descendants.
 * Both inflate overloads reach bind with the fresh root; bind alone performs the lookups and is
 * the only caller of the private constructor. Each id is searched under the root in the order of
 * the fields. The first one that yields no view ends the search and becomes a NullPointerException
 * naming that id. A binding therefore exists only when the layout provides all sixteen ids.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomCheckBox;
import com.renratia.mobile.view.CustomEditText;
import com.renratia.mobile.view.CustomTextView;

public final class ActivityNewLoginBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnFacebook;

  @NonNull
  public final RelativeLayout btnLine;

  @NonNull
  public final CustomCheckBox checkBox;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final CustomEditText etUserName;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatImageView imgTop;

  /**
   * Declared as plain View, so the lookup for line accepts a view of any class and fails only when
   * the id is absent.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lyInput;

  @NonNull
  public final RelativeLayout lyLogin;

  @NonNull
  public final CustomTextView textDecs;

  @NonNull
  public final CustomTextView tvForgot;

  @NonNull
  public final CustomTextView tvRef;

  @NonNull
  public final CustomTextView tvShowPassword;

  @NonNull
  public final RelativeLayout view;

  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnFacebook, @NonNull RelativeLayout btnLine,
      @NonNull CustomCheckBox checkBox, @NonNull CustomTextView customTextView2,
      @NonNull CustomEditText etPassword, @NonNull CustomEditText etUserName,
      @NonNull AppCompatImageView imgTitle, @NonNull AppCompatImageView imgTop, @NonNull View line,
      @NonNull LinearLayout lyInput, @NonNull RelativeLayout lyLogin,
      @NonNull CustomTextView textDecs, @NonNull CustomTextView tvForgot,
      @NonNull CustomTextView tvRef, @NonNull CustomTextView tvShowPassword,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnLine = btnLine;
    this.checkBox = checkBox;
    this.customTextView2 = customTextView2;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.imgTitle = imgTitle;
    this.imgTop = imgTop;
    this.line = line;
    this.lyInput = lyInput;
    this.lyLogin = lyLogin;
    this.textDecs = textDecs;
    this.tvForgot = tvForgot;
    this.tvRef = tvRef;
    this.tvShowPassword = tvShowPassword;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
   * container or set it as content itself.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself rather than the
    // parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // btnFacebook is searched first, so if it and tvRef are both absent the exception names
      // btnFacebook.
      id = R.id.btnFacebook;
      RelativeLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnLine;
      RelativeLayout btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CustomCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.customTextView2;
      CustomTextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      id = R.id.etPassword;
      CustomEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      CustomEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lyInput;
      LinearLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.lyLogin;
      RelativeLayout lyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyLogin == null) {
        break missingId;
      }

      id = R.id.textDecs;
      CustomTextView textDecs = ViewBindings.findChildViewById(rootView, id);
      if (textDecs == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      CustomTextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tvRef;
      CustomTextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tvShowPassword;
      CustomTextView tvShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPassword == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last lookup, and only its success reaches the return, so the code after the
      // block runs only for a missing id.
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; for any other root class the cast throws
      // ClassCastException even when all sixteen children were found.
      return new ActivityNewLoginBinding((ConstraintLayout) rootView, btnFacebook, btnLine,
          checkBox, customTextView2, etPassword, etUserName, imgTitle, imgTop, line, lyInput,
          lyLogin, textDecs, tvForgot, tvRef, tvShowPassword, view);
    }
    // id still holds the value from the failed lookup, and getResourceName gives its full resource
    // name, for example com.renratia.mobile:id/btnLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
