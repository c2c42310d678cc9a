/*
 * Binds the nine required children of the view_appbar layout under a LinearLayout root. These are
 * the app_bar RelativeLayout plus the text, image and LinearLayout children declared as fields.
 * Both inflate overloads inflate the layout and delegate to bind. bind checks each child in a
 * fixed order and constructs the instance only after all nine are found, so no public field can be
 * null. The first absent child ends the search, and its resource name goes into a
 * NullPointerException message.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ViewAppbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final ImageView imgAppbar;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyMember;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final CustomTextView tvAppbar;

  private ViewAppbarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull CustomTextView headerTitle, @NonNull ImageView imgAppbar,
      @NonNull AppCompatImageView imgExpand, @NonNull AppCompatImageView imgRight,
      @NonNull LinearLayout lyBack, @NonNull LinearLayout lyMember, @NonNull LinearLayout lyRight,
      @NonNull CustomTextView tvAppbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerTitle = headerTitle;
    this.imgAppbar = imgAppbar;
    this.imgExpand = imgExpand;
    this.imgRight = imgRight;
    this.lyBack = lyBack;
    this.lyMember = lyMember;
    this.lyRight = lyRight;
    this.tvAppbar = tvAppbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The explicit addView below attaches it only for
    // attachToParent true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The order is app_bar, header_title, imgAppbar, imgExpand, imgRight, lyBack, lyMember,
      // lyRight, tvAppbar. For example, with imgRight and tvAppbar both absent, the search stops
      // at imgRight, and only that id is reported.
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.header_title;
      CustomTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imgAppbar;
      ImageView imgAppbar = ViewBindings.findChildViewById(rootView, id);
      if (imgAppbar == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      // imgExpand and imgRight are typed AppCompatImageView, so the layout must declare those ids
      // with that class or a subclass for the assignment to hold.
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgRight;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.lyBack;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.lyMember;
      LinearLayout lyMember = ViewBindings.findChildViewById(rootView, id);
      if (lyMember == null) {
        break missingId;
      }

      id = R.id.lyRight;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.tvAppbar;
      CustomTextView tvAppbar = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbar == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The cast still requires the root to be a
      // LinearLayout and throws ClassCastException if it is not.
      return new ViewAppbarBinding((LinearLayout) rootView, appBar, headerTitle, imgAppbar,
          imgExpand, imgRight, lyBack, lyMember, lyRight, tvAppbar);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
