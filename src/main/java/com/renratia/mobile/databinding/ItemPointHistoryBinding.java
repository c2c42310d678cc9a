/*
 * Gives typed access to a CardView-rooted layout and five of its children: two ImageViews, a
 * LinearLayout and two CustomTextViews. Callers reach it only through the static inflate overloads
 * or bind. inflate creates the view tree from R.layout.item_point_history and hands its root to
 * bind, which resolves each child by id in a fixed order and passes them to the private
 * constructor. A binding is never built with a missing child, so every public field is non-null
 * once one exists.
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

public final class ItemPointHistoryBinding implements ViewBinding {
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

  private ItemPointHistoryBinding(@NonNull CardView rootView, @NonNull ImageView imgDay,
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
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the CardView itself. Attaching,
    // when requested, is done by hand afterward and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
    int id;
    // Example: if imgDay and imgPrivilege resolve but lyRight does not, id still holds
    // R.id.lyRight when the block breaks. The exception therefore names that id, and tvUse and
    // tvUsePoint are never looked up.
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

      // Reached only when all five lookups succeeded. The cast requires rootView to be a CardView,
      // and any other view type fails here with a ClassCastException.
      return new ItemPointHistoryBinding((CardView) rootView, imgDay, imgPrivilege, lyRight, tvUse,
          tvUsePoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
