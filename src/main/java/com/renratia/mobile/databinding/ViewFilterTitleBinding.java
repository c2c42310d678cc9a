/*
 * Binds the three required children of the view_filter_title layout, header, imgExpand and lyAdd,
 * under a LinearLayout root. Both inflate overloads create the tree and delegate to bind. bind
 * finds every child by id before constructing, so the public fields are never null. The first
 * absent child produces a NullPointerException carrying its resource name.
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

public final class ViewFilterTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final LinearLayout lyAdd;

  private ViewFilterTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull ImageView imgExpand, @NonNull LinearLayout lyAdd) {
    this.rootView = rootView;
    this.header = header;
    this.imgExpand = imgExpand;
    this.lyAdd = lyAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. For attachToParent true, addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The search order is header, imgExpand, lyAdd. If imgExpand is missing, lyAdd is never
      // looked up, and the message names imgExpand.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.lyAdd;
      LinearLayout lyAdd = ViewBindings.findChildViewById(rootView, id);
      if (lyAdd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new ViewFilterTitleBinding((LinearLayout) rootView, header, imgExpand, lyAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
