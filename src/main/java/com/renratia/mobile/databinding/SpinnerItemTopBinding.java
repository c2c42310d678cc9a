/*
 * Wraps the spinner_item_top layout, whose root view is itself the CustomTextView exposed as
 * tvSpinnerTop. bind performs no child lookup, so it cannot fail for a missing id; it only rejects
 * a null root.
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

public final class SpinnerItemTopBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView tvSpinnerTop;

  private SpinnerItemTopBinding(@NonNull CustomTextView rootView,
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
  public static SpinnerItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.spinner_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemTopBinding bind(@NonNull View rootView) {
    // This is the only failure path besides the casts: a null root throws here before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvSpinnerTop are the same object, so the constructor receives one view twice. A
    // root that is not a CustomTextView fails this cast with ClassCastException.
    CustomTextView tvSpinnerTop = (CustomTextView) rootView;

    return new SpinnerItemTopBinding((CustomTextView) rootView, tvSpinnerTop);
  }
}
