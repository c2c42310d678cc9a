/*
 * Binds the history layout, a ConstraintLayout root holding one RecyclerView, listHistory. inflate
 * loads R.layout.fragment_point_collect_history, adds it to parent when asked, and calls bind.
 * bind returns a binding only if listHistory is found, and otherwise throws with that view's
 * resource name.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;

public final class FragmentPointCollectHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Has the same id as in the expire binding, so each class must be bound against its own inflated
   * tree to reach the right list.
   */
  @NonNull
  public final RecyclerView listHistory;

  private FragmentPointCollectHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listHistory) {
    this.rootView = rootView;
    this.listHistory = listHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointCollectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCollectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_point_collect_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCollectHistoryBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a failed lookup can report only listHistory.
    missingId: {
      id = R.id.listHistory;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      return new FragmentPointCollectHistoryBinding((ConstraintLayout) rootView, listHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
