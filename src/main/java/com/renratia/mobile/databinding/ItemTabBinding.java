/*
 * Holds typed references to the three required child views of the item_tab layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up each child by id and only then calls the private constructor. As a result, an instance
 * never exists with a child missing. If a lookup fails, bind throws a NullPointerException naming
 * the resource of the first id it could not find.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View tabColor;

  @NonNull
  public final CustomTextView tabNoti;

  @NonNull
  public final CustomTextView tabTextView;

  private ItemTabBinding(@NonNull RelativeLayout rootView, @NonNull View tabColor,
      @NonNull CustomTextView tabNoti, @NonNull CustomTextView tabTextView) {
    this.rootView = rootView;
    this.tabColor = tabColor;
    this.tabNoti = tabNoti;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built without a container's layout params and is returned
   * detached.
   */
  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand only when asked.
    // When attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.tabColor;
      View tabColor = ViewBindings.findChildViewById(rootView, id);
      if (tabColor == null) {
        break missingId;
      }

      id = R.id.tabNoti;
      CustomTextView tabNoti = ViewBindings.findChildViewById(rootView, id);
      if (tabNoti == null) {
        break missingId;
      }

      id = R.id.tabTextView;
      CustomTextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other root type fails here
      // with ClassCastException, after all three lookups have succeeded.
      return new ItemTabBinding((RelativeLayout) rootView, tabColor, tabNoti, tabTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
