/*
 * Binds the item_reward layout, whose root is a CardView, to nine typed child views. Each inflate
 * overload inflates the layout and delegates to bind. bind resolves each child by ID in field
 * order and builds the instance only when all nine are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. No state beyond these final references is
 * kept.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgPrivilege;

  @NonNull
  public final ImageView imgTypeGift;

  @NonNull
  public final RelativeLayout lyDetail;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final CustomTextView tvEnd;

  @NonNull
  public final CustomTextView tvType;

  @NonNull
  public final CustomTextView tvUse;

  @NonNull
  public final CustomTextView tvUsePoint;

  /**
   * Reachable only through bind, so each argument has already passed its null check.
   */
  private ItemRewardBinding(@NonNull CardView rootView, @NonNull ImageView imgDay,
      @NonNull ImageView imgPrivilege, @NonNull ImageView imgTypeGift,
      @NonNull RelativeLayout lyDetail, @NonNull LinearLayout lyRight, @NonNull CustomTextView tvEnd,
      @NonNull CustomTextView tvType, @NonNull CustomTextView tvUse,
      @NonNull CustomTextView tvUsePoint) {
    this.rootView = rootView;
    this.imgDay = imgDay;
    this.imgPrivilege = imgPrivilege;
    this.imgTypeGift = imgTypeGift;
    this.lyDetail = lyDetail;
    this.lyRight = lyRight;
    this.tvEnd = tvEnd;
    this.tvType = tvType;
    this.tvUse = tvUse;
    this.tvUsePoint = tvUsePoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is first inflated against parent, which only supplies LayoutParams; it is attached by
   * the addView call below, and only when attachToParent is true.
   */
  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the ID that failed.
    // If imgDay, imgPrivilege and imgTypeGift are found but lyDetail is not, the error names
    // lyDetail.
    missingId: {
      id = R.id.imgDay;
      // The generic lookup's result is cast to the declared type at the assignment; a wrong widget
      // type under this ID throws ClassCastException instead.
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.imgPrivilege;
      ImageView imgPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilege == null) {
        break missingId;
      }

      id = R.id.imgTypeGift;
      ImageView imgTypeGift = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeGift == null) {
        break missingId;
      }

      id = R.id.lyDetail;
      RelativeLayout lyDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDetail == null) {
        break missingId;
      }

      id = R.id.lyRight;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      CustomTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      // Reached only when all nine lookups succeed. The root itself must be a CardView or the cast
      // throws.
      return new ItemRewardBinding((CardView) rootView, imgDay, imgPrivilege, imgTypeGift, lyDetail,
          lyRight, tvEnd, tvType, tvUse, tvUsePoint);
    }
    // Looks up the readable resource name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
