/*
 * Binds the expire-tab layout, whose only required child is the RecyclerView listHistory inside a
 * ConstraintLayout root. inflate builds R.layout.fragment_point_collect_expire and hands it to
 * bind. bind either returns a binding that holds both views or throws a NullPointerException
 * naming listHistory.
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

public final class FragmentPointCollectExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id, R.id.listHistory, as the history binding. The two classes differ only in the
   * layout resource their inflate method loads.
   */
  @NonNull
  public final RecyclerView listHistory;

  private FragmentPointCollectExpireBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPointCollectExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCollectExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. Attaching, when requested, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_point_collect_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCollectExpireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listHistory;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      return new FragmentPointCollectExpireBinding((ConstraintLayout) rootView, listHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
