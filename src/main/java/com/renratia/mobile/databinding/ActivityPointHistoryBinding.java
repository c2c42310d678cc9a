/*
 * Binds the activity_point_history layout: a RelativeLayout root holding an app bar LinearLayout,
 * a Toolbar with a title text view, a RecyclerView and a further CustomTextView, tvEmtry. Callers
 * inflate through either overload or pass an existing view to bind. bind checks the five ids in
 * declaration order and builds the binding only if all of them are present. The first absent id
 * ends the search and is reported in a NullPointerException.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ActivityPointHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the layout id app_bar, and toolbarTitle from toolbar_title. The field names differ
   * from the layout ids, so when a layout id changes, look in bind and not in the field list.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  @NonNull
  public final CustomTextView tvEmtry;

  private ActivityPointHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appBar, @NonNull RecyclerView listHistory, @NonNull Toolbar toolbar,
      @NonNull CustomTextView toolbarTitle, @NonNull CustomTextView tvEmtry) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listHistory = listHistory;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEmtry = tvEmtry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only. Otherwise inflate would return the
    // parent, and bind would search under the wrong view.
    View root = inflater.inflate(R.layout.activity_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both app_bar and toolbar are absent, the
      // message names app_bar.
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.listHistory;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvEmtry;
      CustomTextView tvEmtry = ViewBindings.findChildViewById(rootView, id);
      if (tvEmtry == null) {
        break missingId;
      }

      // The RelativeLayout cast checks the root's own type, which none of the five lookups
      // inspect; a different root fails with ClassCastException.
      return new ActivityPointHistoryBinding((RelativeLayout) rootView, appBar, listHistory, toolbar,
          toolbarTitle, tvEmtry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
