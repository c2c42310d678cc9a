/*
 * Gives typed access to the usage layout's LinearLayout root and its one required child,
 * lyMainAdd. The inflate overloads inflate R.layout.view_usage and pass the root to bind, which
 * finds the child by ID or throws, naming it.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;

public final class ViewUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyMainAdd;

  private ViewUsageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyMainAdd) {
    this.rootView = rootView;
    this.lyMainAdd = lyMainAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root, which bind casts. If
    // attachToParent is true the parent must be non-null, because addView is called on it
    // afterwards.
    View root = inflater.inflate(R.layout.view_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyMainAdd;
      LinearLayout lyMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (lyMainAdd == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws even when lyMainAdd was found.
      return new ViewUsageBinding((LinearLayout) rootView, lyMainAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
