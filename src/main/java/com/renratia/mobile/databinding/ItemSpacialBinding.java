/*
 * Binds the item_spacial layout, whose root is a LinearLayout, to its single ImageView child.
 * inflate creates the tree, optionally adds it to a parent, and calls bind, which finds the child
 * by ID or throws.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;

public final class ItemSpacialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPromotion;

  private ItemSpacialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPromotion) {
    this.rootView = rootView;
    this.imgPromotion = imgPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, the root is added afterward
    // with addView, so parent cannot be null then.
    View root = inflater.inflate(R.layout.item_spacial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacialBinding bind(@NonNull View rootView) {
    // With a single lookup, the error path can only report imgPromotion, but the same
    // labeled-block pattern is kept.
    int id;
    missingId: {
      id = R.id.imgPromotion;
      ImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemSpacialBinding((LinearLayout) rootView, imgPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
