/*
 * Binds the activity_pre_login layout to twelve typed child references under a ConstraintLayout
 * root: three RelativeLayouts, one LinearLayout, two ImageViews, four CustomTextViews and two
 * Guidelines. The two inflate overloads inflate without attaching, add the root to a parent if
 * asked, then delegate to bind; bind can also wrap a view inflated elsewhere. bind requires every
 * listed id to resolve to a view under the root. It throws NullPointerException naming the first
 * one that does not, so a layout variant lacking any of these views cannot be bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ActivityPreLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnFacebook;

  @NonNull
  public final RelativeLayout btnLine;

  @NonNull
  public final CustomTextView customTextView3;

  /**
   * Guidelines are invisible positioning helpers of ConstraintLayout, yet bind treats them as
   * required views: removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RelativeLayout lyLogin;

  @NonNull
  public final LinearLayout lyMember;

  @NonNull
  public final ImageView play;

  @NonNull
  public final CustomTextView tvCondition;

  @NonNull
  public final CustomTextView tvInfo;

  @NonNull
  public final CustomTextView tvSkip;

  /**
   * Several parameters share a type, such as the three RelativeLayouts, so swapping arguments in
   * bind's call would still compile. Keep bind's argument order identical to this list when adding
   * a view.
   */
  private ActivityPreLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnFacebook, @NonNull RelativeLayout btnLine,
      @NonNull CustomTextView customTextView3, @NonNull Guideline guideline,
      @NonNull Guideline guideline50, @NonNull ImageView imgTop, @NonNull RelativeLayout lyLogin,
      @NonNull LinearLayout lyMember, @NonNull ImageView play, @NonNull CustomTextView tvCondition,
      @NonNull CustomTextView tvInfo, @NonNull CustomTextView tvSkip) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnLine = btnLine;
    this.customTextView3 = customTextView3;
    this.guideline = guideline;
    this.guideline50 = guideline50;
    this.imgTop = imgTop;
    this.lyLogin = lyLogin;
    this.lyMember = lyMember;
    this.play = play;
    this.tvCondition = tvCondition;
    this.tvInfo = tvInfo;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_pre_login, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.customTextView3;
      CustomTextView customTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      // If guideline is absent, the search stops here, and later ids such as imgTop are never
      // looked up or reported.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.lyLogin;
      RelativeLayout lyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyLogin == null) {
        break missingId;
      }

      id = R.id.lyMember;
      LinearLayout lyMember = ViewBindings.findChildViewById(rootView, id);
      if (lyMember == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      CustomTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      CustomTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      CustomTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null. The root must also be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ActivityPreLoginBinding((ConstraintLayout) rootView, btnFacebook, btnLine,
          customTextView3, guideline, guideline50, imgTop, lyLogin, lyMember, play, tvCondition,
          tvInfo, tvSkip);
    }
    // id still holds the id whose lookup failed, since each break directly follows its own
    // assignment; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
