/*
 * Holds the views of layout activity_password, the CoordinatorLayout root and ten required
 * descendants, each in a public final field. The inflate overloads create the tree and delegate to
 * bind, which finds every id under the root in a fixed sequence. Only a tree containing all ten
 * ids yields a binding; the first missing one aborts with a NullPointerException carrying its
 * resource name. Field names follow the ids except appBar, which is filled from the id app_bar.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomEditText;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it with the CoordinatorLayout type that bind casts it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CustomEditText etConfirmPassword;

  @NonNull
  public final CustomEditText etNewPassword;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final LinearLayout lyRePassword;

  @NonNull
  public final LinearLayout lySetting;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvPassError;

  /**
   * Called only from bind, with lookups that all succeeded.
   */
  private ActivityPasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CustomEditText etConfirmPassword, @NonNull CustomEditText etNewPassword,
      @NonNull CustomEditText etPassword, @NonNull FloatingActionButton fabMenu,
      @NonNull LinearLayout lyRePassword, @NonNull LinearLayout lySetting, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvPassError) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.fabMenu = fabMenu;
    this.lyRePassword = lyRePassword;
    this.lySetting = lySetting;
    this.toolbar = toolbar;
    this.tvPassError = tvPassError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so this always returns the layout root, which is the view
    // bind needs to search.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // A true flag requires a non-null parent, because the root is added with addView after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is app_bar while the field is appBar, so a missing app bar is reported under the
      // name app_bar, not the field name.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      CustomEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      CustomEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      CustomEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.lyRePassword;
      LinearLayout lyRePassword = ViewBindings.findChildViewById(rootView, id);
      if (lyRePassword == null) {
        break missingId;
      }

      id = R.id.lySetting;
      LinearLayout lySetting = ViewBindings.findChildViewById(rootView, id);
      if (lySetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Declared as the appcompat Toolbar, so the view with id toolbar must be that class or a
      // subclass, or the assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPassError;
      CustomTextView tvPassError = ViewBindings.findChildViewById(rootView, id);
      if (tvPassError == null) {
        break missingId;
      }

      // When all ten children are found under a root of another class, the cast here throws
      // ClassCastException.
      return new ActivityPasswordBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbarLayout, etConfirmPassword, etNewPassword, etPassword, fabMenu,
          lyRePassword, lySetting, toolbar, tvPassError);
    }
    // id holds the value of the step that broke out, so getResourceName yields the name of exactly
    // that view, for example com.renratia.mobile:id/etNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
