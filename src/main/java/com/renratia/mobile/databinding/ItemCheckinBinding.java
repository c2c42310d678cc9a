/*
 * Gives typed access to the views of the item_checkin layout, whose root is a RelativeLayout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind finds six required child
 * views by ID, stops at the first one absent, and builds the immutable binding through the private
 * constructor.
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

public final class ItemCheckinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheckIn;

  @NonNull
  public final LinearLayout lyLeft;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvSite;

  @NonNull
  public final CustomTextView tvStore;

  private ItemCheckinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheckIn,
      @NonNull LinearLayout lyLeft, @NonNull LinearLayout lyRight,
      @NonNull CustomTextView tvDistance, @NonNull CustomTextView tvSite,
      @NonNull CustomTextView tvStore) {
    this.rootView = rootView;
    this.imgCheckIn = imgCheckIn;
    this.lyLeft = lyLeft;
    this.lyRight = lyRight;
    this.tvDistance = tvDistance;
    this.tvSite = tvSite;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the item's
    // own root for bind; the attach happens separately through addView.
    View root = inflater.inflate(R.layout.item_checkin, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckinBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so on a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.imgCheckIn;
      ImageView imgCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckIn == null) {
        break missingId;
      }

      id = R.id.lyLeft;
      LinearLayout lyLeft = ViewBindings.findChildViewById(rootView, id);
      if (lyLeft == null) {
        break missingId;
      }

      id = R.id.lyRight;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      CustomTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemCheckinBinding((RelativeLayout) rootView, imgCheckIn, lyLeft, lyRight,
          tvDistance, tvSite, tvStore);
    }
    // The message uses the resource name, so a missing tvSite is reported by a name ending in
    // id/tvSite rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
