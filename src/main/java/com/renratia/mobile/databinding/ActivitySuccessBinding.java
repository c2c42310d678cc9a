/*
 * Binds the activity_success layout under a CoordinatorLayout root, exposing two image views, two
 * linear layouts and a PercentRelativeLayout as final fields. inflate builds the tree and
 * delegates to bind, which checks each id in turn and throws on the first absent one, so a
 * returned holder never carries a null view.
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

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout lyMember;

  @NonNull
  public final LinearLayout lyToLogin;

  @NonNull
  public final PercentRelativeLayout lyTop;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivitySuccessBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imgTitle,
      @NonNull ImageView imgTop, @NonNull LinearLayout lyMember, @NonNull LinearLayout lyToLogin,
      @NonNull PercentRelativeLayout lyTop) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.imgTop = imgTop;
    this.lyMember = lyMember;
    this.lyToLogin = lyToLogin;
    this.lyTop = lyTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps parent as a source of layout parameters only; when
    // attachment is asked for, the addView call below does it.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The id variable is reassigned before every lookup so the code after the block knows which
      // view failed; the order here decides which name appears when several views are missing.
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

      id = R.id.lyToLogin;
      LinearLayout lyToLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyToLogin == null) {
        break missingId;
      }

      id = R.id.lyTop;
      // A view of another class at this id makes bind throw ClassCastException when the lookup
      // result is assigned.
      PercentRelativeLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout throws ClassCastException if the given view has a different
      // type.
      return new ActivitySuccessBinding((CoordinatorLayout) rootView, imgTitle, imgTop, lyMember,
          lyToLogin, lyTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
