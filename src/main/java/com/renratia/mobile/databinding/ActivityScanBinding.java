/*
 * Binds the R.layout.activity_scan tree, rooted at a RelativeLayout, to seven public final fields.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up each id in
 * order and throws on the first one that is missing; otherwise it calls the private constructor,
 * which sets the fields once.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final LinearLayout lyScan;

  @NonNull
  public final FrameLayout readerViewFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  @NonNull
  public final ImageView tvCheckIn;

  @NonNull
  public final CustomTextView tvGallary;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appBar,
      @NonNull LinearLayout lyScan, @NonNull FrameLayout readerViewFrame,
      @NonNull Toolbar toolbar, @NonNull CustomTextView toolbarTitle, @NonNull ImageView tvCheckIn,
      @NonNull CustomTextView tvGallary) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.lyScan = lyScan;
    this.readerViewFrame = readerViewFrame;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCheckIn = tvCheckIn;
    this.tvGallary = tvGallary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent supplies only layout params. Attaching is a separate
    // step so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // Passing true requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Some field names differ from their resource ids: app_bar fills appBar, reader_view_frame
      // fills readerViewFrame and toolbar_title fills toolbarTitle. A failure therefore reports
      // the id's name, for example the reader_view_frame entry, not the field name.
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.lyScan;
      LinearLayout lyScan = ViewBindings.findChildViewById(rootView, id);
      if (lyScan == null) {
        break missingId;
      }

      id = R.id.reader_view_frame;
      FrameLayout readerViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (readerViewFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      // This id must resolve to an ImageView in the layout. Otherwise the assignment throws a
      // ClassCastException instead of breaking out.
      ImageView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvGallary;
      CustomTextView tvGallary = ViewBindings.findChildViewById(rootView, id);
      if (tvGallary == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed. The cast also requires the root itself to be a
      // RelativeLayout.
      return new ActivityScanBinding((RelativeLayout) rootView, appBar, lyScan, readerViewFrame,
          toolbar, toolbarTitle, tvCheckIn, tvGallary);
    }
    // id still holds the id that was tried last, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
