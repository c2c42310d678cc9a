/*
 * Binds fragment_reminder, whose whole layout is a single RecyclerView. bind looks up no children:
 * it checks the given view for null and casts it, so rootView and listView refer to the same
 * object.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renratia.mobile.R;

import java.util.Objects;

public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listView;

  private FragmentReminderBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RecyclerView itself, which bind casts
    // directly.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is rootView; a non-null view that
    // is not a RecyclerView fails with ClassCastException on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    RecyclerView listView = (RecyclerView) rootView;

    return new FragmentReminderBinding((RecyclerView) rootView, listView);
  }
}
