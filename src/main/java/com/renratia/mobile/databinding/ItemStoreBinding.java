/*
 * Binds the item_store layout, whose root is a RelativeLayout, to thirteen typed child views. The
 * inflate overloads inflate the layout and pass it to bind. bind looks up each child by ID in
 * field order and throws a NullPointerException naming the first absent ID. When all are found,
 * bind hands the root and the views to the private constructor. The binding keeps only these final
 * references and does no further lookups.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout lyClose;

  @NonNull
  public final LinearLayout lyExpand;

  @NonNull
  public final LinearLayout lyLeft;

  /**
   * Declared as plain View, so any widget type with this ID is accepted and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View lyLine;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvPhone;

  @NonNull
  public final CustomTextView tvSite;

  @NonNull
  public final CustomTextView tvStore;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPhone, @NonNull LinearLayout lyClose, @NonNull LinearLayout lyExpand,
      @NonNull LinearLayout lyLeft, @NonNull View lyLine, @NonNull LinearLayout lyRight,
      @NonNull CustomTextView tvAddress, @NonNull CustomTextView tvDistance,
      @NonNull CustomTextView tvPhone, @NonNull CustomTextView tvSite,
      @NonNull CustomTextView tvStore, @NonNull CustomTextView tvTime) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPhone = imgPhone;
    this.lyClose = lyClose;
    this.lyExpand = lyExpand;
    this.lyLeft = lyLeft;
    this.lyLine = lyLine;
    this.lyRight = lyRight;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvPhone = tvPhone;
    this.tvSite = tvSite;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes the root's LayoutParams, and addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup overwrites id first, so a break leaves the failed ID in it. If imgClose,
    // imgPhone and lyClose exist but lyExpand does not, the error names lyExpand and the remaining
    // nine lookups are skipped.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.lyClose;
      LinearLayout lyClose = ViewBindings.findChildViewById(rootView, id);
      if (lyClose == null) {
        break missingId;
      }

      id = R.id.lyExpand;
      LinearLayout lyExpand = ViewBindings.findChildViewById(rootView, id);
      if (lyExpand == null) {
        break missingId;
      }

      id = R.id.lyLeft;
      LinearLayout lyLeft = ViewBindings.findChildViewById(rootView, id);
      if (lyLeft == null) {
        break missingId;
      }

      id = R.id.lyLine;
      // Unlike the other lookups, no subtype cast happens at this assignment, so only a missing
      // view can fail this step.
      View lyLine = ViewBindings.findChildViewById(rootView, id);
      if (lyLine == null) {
        break missingId;
      }

      id = R.id.lyRight;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      CustomTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      CustomTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      CustomTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSite;
      CustomTextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvStore;
      CustomTextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root given to bind to be a RelativeLayout; another type throws
      // ClassCastException after all children were found.
      return new ItemStoreBinding((RelativeLayout) rootView, imgClose, imgPhone, lyClose, lyExpand,
          lyLeft, lyLine, lyRight, tvAddress, tvDistance, tvPhone, tvSite, tvStore, tvTime);
    }
    // Resolves the failed ID's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
