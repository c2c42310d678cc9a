/*
 * Binds the activity_history layout: a RelativeLayout root with a bar, a toolbar and its title, a
 * RecyclerView list and a text view, all held as final fields. inflate inflates without attaching,
 * optionally adds the root to parent and passes it to bind. bind checks the five children in order
 * and builds the binding only when all of them exist. Otherwise it throws, naming the first id it
 * could not find.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appBar,
      @NonNull RecyclerView listHistory, @NonNull Toolbar toolbar,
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
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; any attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // Here app_bar must be a LinearLayout, so the assignment fails with ClassCastException if
      // the layout places an AppBarLayout at this id.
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

      // Filled from the id toolbar_title, so renaming that id changes what this lookup finds.
      id = R.id.toolbar_title;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found.
      id = R.id.tvEmtry;
      CustomTextView tvEmtry = ViewBindings.findChildViewById(rootView, id);
      if (tvEmtry == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityHistoryBinding((RelativeLayout) rootView, appBar, listHistory, toolbar,
          toolbarTitle, tvEmtry);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
