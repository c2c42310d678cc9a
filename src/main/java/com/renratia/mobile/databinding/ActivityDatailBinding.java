/*
 * Wraps the activity_datail layout, whose root is a FrameLayout: inflate builds the view tree and
 * hands it to bind, which stores that one view in both the private root and the public container
 * field, so anything done through either reference acts on the same view.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renratia.mobile.R;

import java.util.Objects;

public final class ActivityDatailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityDatailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while parent still
    // supplies layout params; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_datail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatailBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root view itself is the container.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityDatailBinding((FrameLayout) rootView, container);
  }
}
