/*
 * Binds the activity_edit_profile layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which finds thirty views by id and checks each for null. Only after all thirty
 * checks pass does bind call the private constructor, so every public field of a returned binding
 * is non-null. The fields cover the app bar and toolbar, text inputs, image views, two radio
 * buttons, two spinners and several text views, all held beside the CoordinatorLayout root.
 * Lookups run in a fixed order and stop at the first miss, which is reported by resource name
 * through a NullPointerException.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomEditText;
import com.renratia.mobile.view.CustomRadio;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from inflate or bind, since the constructor is private; each one holds
 * references to views that belong to the inflated tree and creates no views of its own.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * App bar layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as CustomTextView rather than CustomEditText like the other et fields, so callers reach
   * it through the text-view type; the layout must declare a matching view or the lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView etBirthday;

  @NonNull
  public final CustomEditText etBuild;

  @NonNull
  public final CustomEditText etDistict;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etMobile;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etNo;

  @NonNull
  public final CustomEditText etPersonId;

  @NonNull
  public final CustomEditText etPostCode;

  @NonNull
  public final CustomEditText etProvice;

  @NonNull
  public final CustomEditText etRoad;

  @NonNull
  public final CustomEditText etSubDistict;

  @NonNull
  public final CustomEditText etSurname;

  @NonNull
  public final FloatingActionButton fabMenu;

  /**
   * The app bar image is the only AppCompatImageView here; the other three images are plain
   * ImageView, and each field's type must match what the layout declares.
   */
  @NonNull
  public final AppCompatImageView imgAppbar;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final CustomTextView linkFacebook;

  @NonNull
  public final CustomTextView linkLine;

  /**
   * The two radio fields are found as separate views; nothing in this class links their checked
   * states.
   */
  @NonNull
  public final CustomRadio rdFemale;

  @NonNull
  public final CustomRadio rdMale;

  /**
   * Both spinners are bound as plain Spinner views; bind only finds them and sets no adapter or
   * listener.
   */
  @NonNull
  public final Spinner spDistict;

  @NonNull
  public final Spinner spProvice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvCondition;

  @NonNull
  public final CustomTextView tvFacebook;

  @NonNull
  public final CustomTextView tvLine;

  /**
   * Parameters follow the same order as the lookups in bind, and most share the type
   * CustomEditText, so two swapped arguments in the call there would still compile and silently
   * bind the wrong views to fields.
   */
  private ActivityEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CustomTextView etBirthday, @NonNull CustomEditText etBuild,
      @NonNull CustomEditText etDistict, @NonNull CustomEditText etEmail,
      @NonNull CustomEditText etMobile, @NonNull CustomEditText etName, @NonNull CustomEditText etNo,
      @NonNull CustomEditText etPersonId, @NonNull CustomEditText etPostCode,
      @NonNull CustomEditText etProvice, @NonNull CustomEditText etRoad,
      @NonNull CustomEditText etSubDistict, @NonNull CustomEditText etSurname,
      @NonNull FloatingActionButton fabMenu, @NonNull AppCompatImageView imgAppbar,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgLine, @NonNull ImageView imgUser,
      @NonNull CustomTextView linkFacebook, @NonNull CustomTextView linkLine,
      @NonNull CustomRadio rdFemale, @NonNull CustomRadio rdMale, @NonNull Spinner spDistict,
      @NonNull Spinner spProvice, @NonNull Toolbar toolbar, @NonNull CustomTextView tvCondition,
      @NonNull CustomTextView tvFacebook, @NonNull CustomTextView tvLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.etBirthday = etBirthday;
    this.etBuild = etBuild;
    this.etDistict = etDistict;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNo = etNo;
    this.etPersonId = etPersonId;
    this.etPostCode = etPostCode;
    this.etProvice = etProvice;
    this.etRoad = etRoad;
    this.etSubDistict = etSubDistict;
    this.etSurname = etSurname;
    this.fabMenu = fabMenu;
    this.imgAppbar = imgAppbar;
    this.imgFacebook = imgFacebook;
    this.imgLine = imgLine;
    this.imgUser = imgUser;
    this.linkFacebook = linkFacebook;
    this.linkLine = linkLine;
    this.rdFemale = rdFemale;
    this.rdMale = rdMale;
    this.spDistict = spDistict;
    this.spProvice = spProvice;
    this.toolbar = toolbar;
    this.tvCondition = tvCondition;
    this.tvFacebook = tvFacebook;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, which is the
    // view bind expects; when attachToParent is true the root is added afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all thirty ids, including one inflated elsewhere, as
   * long as that view is a CoordinatorLayout.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the constructor, with id still
    // set to the view that was not found; a layout lacking both etEmail and tvLine, for example,
    // reports only etEmail, the earlier lookup.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null when nothing under rootView has the id; its generic result
      // is cast to the local's type, so a view of another class throws ClassCastException instead
      // of being treated as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      CustomTextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etBuild;
      CustomEditText etBuild = ViewBindings.findChildViewById(rootView, id);
      if (etBuild == null) {
        break missingId;
      }

      id = R.id.etDistict;
      CustomEditText etDistict = ViewBindings.findChildViewById(rootView, id);
      if (etDistict == null) {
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

      id = R.id.etNo;
      CustomEditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.etPersonId;
      CustomEditText etPersonId = ViewBindings.findChildViewById(rootView, id);
      if (etPersonId == null) {
        break missingId;
      }

      id = R.id.etPostCode;
      CustomEditText etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.etProvice;
      CustomEditText etProvice = ViewBindings.findChildViewById(rootView, id);
      if (etProvice == null) {
        break missingId;
      }

      id = R.id.etRoad;
      CustomEditText etRoad = ViewBindings.findChildViewById(rootView, id);
      if (etRoad == null) {
        break missingId;
      }

      id = R.id.etSubDistict;
      CustomEditText etSubDistict = ViewBindings.findChildViewById(rootView, id);
      if (etSubDistict == null) {
        break missingId;
      }

      id = R.id.etSurname;
      CustomEditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      // The floating button is looked up the same way as the inputs; its place in this order only
      // decides which id is reported when several are missing.
      id = R.id.fabMenu;
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.imgAppbar;
      AppCompatImageView imgAppbar = ViewBindings.findChildViewById(rootView, id);
      if (imgAppbar == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linkFacebook;
      CustomTextView linkFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linkFacebook == null) {
        break missingId;
      }

      id = R.id.linkLine;
      CustomTextView linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.rdFemale;
      CustomRadio rdFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdFemale == null) {
        break missingId;
      }

      id = R.id.rdMale;
      CustomRadio rdMale = ViewBindings.findChildViewById(rootView, id);
      if (rdMale == null) {
        break missingId;
      }

      id = R.id.spDistict;
      Spinner spDistict = ViewBindings.findChildViewById(rootView, id);
      if (spDistict == null) {
        break missingId;
      }

      id = R.id.spProvice;
      Spinner spProvice = ViewBindings.findChildViewById(rootView, id);
      if (spProvice == null) {
        break missingId;
      }

      // The toolbar is checked after the spinners rather than next to the app bar, so when both
      // toolbar and collapsingToolbar are absent, the earlier collapsingToolbar is the one named.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      CustomTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      CustomTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all thirty views were
      // found.
      id = R.id.tvLine;
      CustomTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout, even when every child lookup succeeded.
      return new ActivityEditProfileBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          etBirthday, etBuild, etDistict, etEmail, etMobile, etName, etNo, etPersonId, etPostCode,
          etProvice, etRoad, etSubDistict, etSurname, fabMenu, imgAppbar, imgFacebook, imgLine,
          imgUser, linkFacebook, linkLine, rdFemale, rdMale, spDistict, spProvice, toolbar,
          tvCondition, tvFacebook, tvLine);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message,
    // and the failure reaches callers of either inflate as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
