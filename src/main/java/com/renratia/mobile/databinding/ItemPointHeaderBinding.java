/*
 * Gives typed access to a layout whose root is a LinearLayout holding one AppCompatTextView. Both
 * inflate overloads end in bind, which looks up tvHeader by id under the root and then either
 * builds the binding through the private constructor or throws when that view is absent.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;

public final class ItemPointHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvHeader;

  private ItemPointHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes that depend on a container are not
    // resolved during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so inflate returns the layout root rather than the
    // parent. As a result, attachToParent true needs a non-null parent for the addView call that
    // follows.
    View root = inflater.inflate(R.layout.item_point_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
    int id;
    missingId: {
      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, matching the type returned by getRoot.
      return new ItemPointHeaderBinding((LinearLayout) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
