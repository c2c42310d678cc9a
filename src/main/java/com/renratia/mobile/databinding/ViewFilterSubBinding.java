/*
 * Binds the three required children of the view_filter_sub layout, header, mFilter and nFilter,
 * under a LinearLayout root. inflate builds the tree and calls bind. bind checks the children in
 * declaration order and returns an instance only when all three are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.renratia.mobile.view.CustomTextView;

public final class ViewFilterSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CustomTextView mFilter;

  @NonNull
  public final CustomTextView nFilter;

  private ViewFilterSubBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull CustomTextView mFilter, @NonNull CustomTextView nFilter) {
    this.rootView = rootView;
    this.header = header;
    this.mFilter = mFilter;
    this.nFilter = nFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. When attachToParent is true, the root is added by hand, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_filter_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterSubBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // header is checked first, then mFilter, then nFilter. For example, with mFilter and nFilter
      // both absent, id stops at R.id.mFilter, which is the only id the message names.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mFilter;
      CustomTextView mFilter = ViewBindings.findChildViewById(rootView, id);
      if (mFilter == null) {
        break missingId;
      }

      id = R.id.nFilter;
      CustomTextView nFilter = ViewBindings.findChildViewById(rootView, id);
      if (nFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewFilterSubBinding((LinearLayout) rootView, header, mFilter, nFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
