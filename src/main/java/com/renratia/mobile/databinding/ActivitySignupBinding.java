/*
 * Binds the R.layout.activity_signup tree, rooted at a CoordinatorLayout, to nine public final
 * fields, including a CustomEditText, a FloatingActionButton and several layouts and images.
 * inflate creates the tree and passes its root to bind. bind resolves the ids in order and throws
 * at the first one absent; otherwise it builds the instance through the private constructor, which
 * sets each field once.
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

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. It is private and returned by getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomEditText etCode;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout lyMember;

  @NonNull
  public final LinearLayout lyResent;

  @NonNull
  public final PercentRelativeLayout lyTop;

  @NonNull
  public final CustomTextView tvRef;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivitySignupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomEditText etCode, @NonNull FloatingActionButton fabMenu,
      @NonNull ImageView imgClose, @NonNull ImageView imgTitle, @NonNull ImageView imgTop,
      @NonNull LinearLayout lyMember, @NonNull LinearLayout lyResent,
      @NonNull PercentRelativeLayout lyTop, @NonNull CustomTextView tvRef) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.fabMenu = fabMenu;
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.imgTop = imgTop;
    this.lyMember = lyMember;
    this.lyResent = lyResent;
    this.lyTop = lyTop;
    this.tvRef = tvRef;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below so this call returns the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id records each id before its lookup, so a null result breaks out with that id. For example,
    // if etCode and fabMenu are found but imgClose is not, id equals R.id.imgClose, and the six
    // later views are never looked up.
    missingId: {
      id = R.id.etCode;
      // The layout's view with this id must be a CustomEditText. A view of another type throws a
      // ClassCastException at this assignment instead of taking the null break.
      CustomEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.lyMember;
      LinearLayout lyMember = ViewBindings.findChildViewById(rootView, id);
      if (lyMember == null) {
        break missingId;
      }

      id = R.id.lyResent;
      LinearLayout lyResent = ViewBindings.findChildViewById(rootView, id);
      if (lyResent == null) {
        break missingId;
      }

      id = R.id.lyTop;
      // Expected as a PercentRelativeLayout; a plain RelativeLayout with this id would fail the
      // assignment.
      PercentRelativeLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tvRef;
      CustomTextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a CoordinatorLayout for this
      // cast.
      return new ActivitySignupBinding((CoordinatorLayout) rootView, etCode, fabMenu, imgClose,
          imgTitle, imgTop, lyMember, lyResent, lyTop, tvRef);
    }
    // Turns the failing id into its resource name so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, because every field is declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
