/*
 * Wraps the dialog_hide layout, a bare LinearLayout with no child views bound, so the holder
 * carries only its root. inflate builds the view, and bind checks it for null and casts it.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renratia.mobile.R;

public final class DialogHideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogHideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHideBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this null check is the only guard; a null root would
    // otherwise pass the cast without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a LinearLayout.
    return new DialogHideBinding((LinearLayout) rootView);
  }
}
