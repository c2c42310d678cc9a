/*
 * Binds the item_rewardhistory layout, whose root is a CardView, to five typed child views.
 * inflate builds the tree and calls bind. bind checks the children in field order and either
 * constructs the binding or throws a NullPointerException naming the first ID it could not find.
 * The result keeps only final view references.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ItemRewardhistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgPrivilege;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final CustomTextView tvUse;

  @NonNull
  public final CustomTextView tvUsePoint;

  private ItemRewardhistoryBinding(@NonNull CardView rootView, @NonNull ImageView imgDay,
      @NonNull ImageView imgPrivilege, @NonNull LinearLayout lyRight, @NonNull CustomTextView tvUse,
      @NonNull CustomTextView tvUsePoint) {
    this.rootView = rootView;
    this.imgDay = imgDay;
    this.imgPrivilege = imgPrivilege;
    this.lyRight = lyRight;
    this.tvUse = tvUse;
    this.tvUsePoint = tvUsePoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent contributes only LayoutParams. attachToParent then
    // decides whether addView runs, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rewardhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardhistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves the block with id set to the failed ID. Example: if imgDay is present
    // but imgPrivilege is absent, the exception names imgPrivilege and lyRight is never searched.
    missingId: {
      id = R.id.imgDay;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.imgPrivilege;
      ImageView imgPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilege == null) {
        break missingId;
      }

      id = R.id.lyRight;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.tvUse;
      CustomTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvUsePoint;
      CustomTextView tvUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoint == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; another root type throws
      // ClassCastException.
      return new ItemRewardhistoryBinding((CardView) rootView, imgDay, imgPrivilege, lyRight, tvUse,
          tvUsePoint);
    }
    // The failed ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
