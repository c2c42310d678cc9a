/*
 * Binds the fragment_activity_status layout, whose root is a ConstraintLayout, to thirteen typed
 * fields covering image, text, container and list views. inflate turns the layout into a view tree
 * and hands it to bind. bind finds each required child by id in declaration order and either
 * builds the holder or throws with the name of the first id it could not find. This layout binds
 * no AppBarLayout or Toolbar, even though it has an imgAppbar image.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class FragmentActivityStatusBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAppbar;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPresent;

  @NonNull
  public final AppCompatImageView imgScan;

  /**
   * Here lyMenu is a ConstraintLayout, while lyPresent and lyScan are RelativeLayout. Each field
   * type must match the view the layout declares for its id.
   */
  @NonNull
  public final ConstraintLayout lyMenu;

  @NonNull
  public final RelativeLayout lyPresent;

  @NonNull
  public final RelativeLayout lyScan;

  /**
   * The binding only holds this list view and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvStatus;

  /**
   * A LinearLayout, the only container of that kind in this binding.
   */
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvPresent;

  @NonNull
  public final CustomTextView tvScan;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Receives views already checked by bind, so it does no null checks of its own.
   */
  private FragmentActivityStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAppbar, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgPresent, @NonNull AppCompatImageView imgScan,
      @NonNull ConstraintLayout lyMenu, @NonNull RelativeLayout lyPresent,
      @NonNull RelativeLayout lyScan, @NonNull RecyclerView rvStatus, @NonNull LinearLayout topBar,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvPresent,
      @NonNull CustomTextView tvScan, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.imgAppbar = imgAppbar;
    this.imgClose = imgClose;
    this.imgPresent = imgPresent;
    this.imgScan = imgScan;
    this.lyMenu = lyMenu;
    this.lyPresent = lyPresent;
    this.lyScan = lyScan;
    this.rvStatus = rvStatus;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvPresent = tvPresent;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only shapes the root's layout params.
    // addView below attaches the root when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_activity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityStatusBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.imgAppbar;
      AppCompatImageView imgAppbar = ViewBindings.findChildViewById(rootView, id);
      if (imgAppbar == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPresent;
      AppCompatImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.imgScan;
      AppCompatImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.lyMenu;
      ConstraintLayout lyMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyMenu == null) {
        break missingId;
      }

      id = R.id.lyPresent;
      RelativeLayout lyPresent = ViewBindings.findChildViewById(rootView, id);
      if (lyPresent == null) {
        break missingId;
      }

      id = R.id.lyScan;
      RelativeLayout lyScan = ViewBindings.findChildViewById(rootView, id);
      if (lyScan == null) {
        break missingId;
      }

      id = R.id.rvStatus;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      CustomTextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvScan;
      CustomTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a tree with a
      // different root type.
      return new FragmentActivityStatusBinding((ConstraintLayout) rootView, imgAppbar, imgClose,
          imgPresent, imgScan, lyMenu, lyPresent, lyScan, rvStatus, topBar, tvDesc, tvPresent,
          tvScan, tvTitle);
    }
    // If only tvTitle is absent, the twelve earlier lookups succeed, id ends as R.id.tvTitle, and
    // the message carries its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
