/*
 * Wraps the custom_infowindow layout, a RelativeLayout holding two CustomTextView fields for a
 * distance and a location name. inflate builds the tree and calls bind, which finds both children,
 * casts the root and returns the holder, or throws naming the first child it could not find.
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

public final class CustomInfowindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView distance;

  @NonNull
  public final CustomTextView locationName;

  /**
   * Private; bind supplies only non-null views.
   */
  private CustomInfowindowBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView distance, @NonNull CustomTextView locationName) {
    this.rootView = rootView;
    this.distance = distance;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.custom_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfowindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // distance is checked before locationName; if both are absent, only distance is reported.
      id = R.id.distance;
      CustomTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.locationName;
      CustomTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // ClassCastException follows if the given root is not a RelativeLayout.
      return new CustomInfowindowBinding((RelativeLayout) rootView, distance, locationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
