/*
 * Binds the five required children of the list_header layout under a LinearLayout root. Both
 * inflate overloads inflate the layout, then hand the root to bind. bind checks the children one
 * at a time and builds the instance only if every one is found. Otherwise it throws a
 * NullPointerException that names the resource of the first missing id, so a broken layout fails
 * on the first bind rather than on a later field access.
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
import com.renratia.mobile.view.CustomTextView;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout lyAdd;

  @NonNull
  public final LinearLayout lySelect;

  private ListHeaderBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView headerTitle,
      @NonNull ImageView imgExpand, @NonNull View lineTop, @NonNull LinearLayout lyAdd,
      @NonNull LinearLayout lySelect) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.imgExpand = imgExpand;
    this.lineTop = lineTop;
    this.lyAdd = lyAdd;
    this.lySelect = lySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params on the root without
    // adding it. The following addView does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Lookups run in the fixed order header_title, imgExpand, lineTop, lyAdd, lySelect. For
      // example, if both lyAdd and lySelect are absent, id still holds R.id.lyAdd when the block
      // is left, so the message reports lyAdd only.
      id = R.id.header_title;
      CustomTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.lyAdd;
      LinearLayout lyAdd = ViewBindings.findChildViewById(rootView, id);
      if (lyAdd == null) {
        break missingId;
      }

      id = R.id.lySelect;
      LinearLayout lySelect = ViewBindings.findChildViewById(rootView, id);
      if (lySelect == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type raises ClassCastException
      // here, only after all five children were found.
      return new ListHeaderBinding((LinearLayout) rootView, headerTitle, imgExpand, lineTop, lyAdd,
          lySelect);
    }
    // The resource id is turned back into its package-qualified name, so the exception text can be
    // read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
