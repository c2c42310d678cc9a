/*
 * Gives typed access to the views of the item_common layout, rooted at a ConstraintLayout.
 * Inflating goes through bind, which looks up three required child views by ID in the order
 * dividerOutstanding, imgSelected, tvTitleName. It fails on the first one missing.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;

public final class ItemCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and callers see only View
   * methods.
   */
  @NonNull
  public final View dividerOutstanding;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatTextView tvTitleName;

  private ItemCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerOutstanding, @NonNull AppCompatImageView imgSelected,
      @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.dividerOutstanding = dividerOutstanding;
    this.imgSelected = imgSelected;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this item's root rather than the parent;
    // attachToParent is honored by addView just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path below can name the ID that was not found.
    int id;
    missingId: {
      id = R.id.dividerOutstanding;
      View dividerOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (dividerOutstanding == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemCommonBinding((ConstraintLayout) rootView, dividerOutstanding, imgSelected,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
