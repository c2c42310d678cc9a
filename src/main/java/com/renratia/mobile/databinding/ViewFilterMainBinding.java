/*
 * Binds the four required children of the view_filter_main layout, header, lyAddSub, mFilter and
 * nFilter, under a LinearLayout root. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each id in turn and creates the instance only when every child exists.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ViewFilterMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout lyAddSub;

  @NonNull
  public final CustomTextView mFilter;

  @NonNull
  public final CustomTextView nFilter;

  private ViewFilterMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull LinearLayout lyAddSub, @NonNull CustomTextView mFilter,
      @NonNull CustomTextView nFilter) {
    this.rootView = rootView;
    this.header = header;
    this.lyAddSub = lyAddSub;
    this.mFilter = mFilter;
    this.nFilter = nFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only when attachToParent is true. That
    // path calls addView on parent, so parent must be non-null there.
    View root = inflater.inflate(R.layout.view_filter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Lookups run header, lyAddSub, mFilter, nFilter. If lyAddSub and nFilter are both absent,
      // id holds R.id.lyAddSub on leaving the block, and only that id is reported.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lyAddSub;
      LinearLayout lyAddSub = ViewBindings.findChildViewById(rootView, id);
      if (lyAddSub == null) {
        break missingId;
      }

      id = R.id.mFilter;
      CustomTextView mFilter = ViewBindings.findChildViewById(rootView, id);
      if (mFilter == null) {
        break missingId;
      }

      id = R.id.nFilter;
      CustomTextView nFilter = ViewBindings.findChildViewById(rootView, id);
      if (nFilter == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after the
      // lookups pass.
      return new ViewFilterMainBinding((LinearLayout) rootView, header, lyAddSub, mFilter, nFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
