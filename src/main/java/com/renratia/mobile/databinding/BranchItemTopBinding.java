/*
 * Wraps the branch_item_top layout, whose root is itself a CustomTextView, so there are no
 * children to search. inflate builds the view and passes it to bind, which checks it for null and
 * casts it.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class BranchItemTopBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * Holds the same object as rootView, since the root view is this text view.
   */
  @NonNull
  public final CustomTextView tvSpinnerTop;

  private BranchItemTopBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView tvSpinnerTop) {
    this.rootView = rootView;
    this.tvSpinnerTop = tvSpinnerTop;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branch_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchItemTopBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass both casts and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a CustomTextView.
    CustomTextView tvSpinnerTop = (CustomTextView) rootView;
    return new BranchItemTopBinding((CustomTextView) rootView, tvSpinnerTop);
  }
}
