/*
 * Gives typed access to the views of the item_activity layout, whose root is a CardView. Either
 * inflate overload builds the tree from that layout and passes its root to bind. bind looks up
 * seven required child views by ID in a fixed order and hands them to the private constructor.
 * bind also works on a tree inflated elsewhere. Every field is final and set once, in the
 * constructor.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ItemActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgDay;

  @NonNull
  public final AppCompatImageView imgDetail;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final RelativeLayout lyDetail;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvEnd;

  private ItemActivityBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgDay,
      @NonNull AppCompatImageView imgDetail, @NonNull AppCompatImageView imgNext,
      @NonNull RelativeLayout lyDetail, @NonNull LinearLayout lyRight,
      @NonNull CustomTextView tvDetail, @NonNull CustomTextView tvEnd) {
    this.rootView = rootView;
    this.imgDay = imgDay;
    this.imgDetail = imgDetail;
    this.imgNext = imgNext;
    this.lyDetail = lyDetail;
    this.lyRight = lyRight;
    this.tvDetail = tvDetail;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so layout params declared on the XML root are not applied, and the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and addView below does the attaching, since
    // attachToRoot true would make inflate return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, and the first missing view ends the search: if
      // imgDetail and tvEnd were both absent, the error names imgDetail.
      id = R.id.imgDay;
      AppCompatImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      AppCompatImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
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

      id = R.id.tvDetail;
      CustomTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      CustomTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException
      // here.
      return new ItemActivityBinding((CardView) rootView, imgDay, imgDetail, imgNext, lyDetail,
          lyRight, tvDetail, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
