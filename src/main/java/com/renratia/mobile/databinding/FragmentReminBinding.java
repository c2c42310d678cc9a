/*
 * Binds fragment_remin, a RelativeLayout root with two LinearLayouts and a nested RelativeLayout.
 * inflate creates the tree and calls bind, which finds the three children by id. It throws on the
 * first child it cannot find, and otherwise wraps all three with the root in a new binding.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;

public final class FragmentReminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lyAdd;

  /**
   * Typed RelativeLayout, the same class as the root, but a separate child found by its own id.
   */
  @NonNull
  public final RelativeLayout lyEmpty;

  @NonNull
  public final LinearLayout lySetting;

  private FragmentReminBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lyAdd,
      @NonNull RelativeLayout lyEmpty, @NonNull LinearLayout lySetting) {
    this.rootView = rootView;
    this.lyAdd = lyAdd;
    this.lyEmpty = lyEmpty;
    this.lySetting = lySetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by the addView call when the flag
    // asks for it.
    View root = inflater.inflate(R.layout.fragment_remin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // With three lookups, a layout that has lyAdd but lacks lyEmpty ends here with id equal to
    // R.id.lyEmpty, and lySetting is not searched.
    missingId: {
      id = R.id.lyAdd;
      LinearLayout lyAdd = ViewBindings.findChildViewById(rootView, id);
      if (lyAdd == null) {
        break missingId;
      }

      id = R.id.lyEmpty;
      RelativeLayout lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }

      id = R.id.lySetting;
      LinearLayout lySetting = ViewBindings.findChildViewById(rootView, id);
      if (lySetting == null) {
        break missingId;
      }

      return new FragmentReminBinding((RelativeLayout) rootView, lyAdd, lyEmpty, lySetting);
    }
    // Reached only on a failed lookup; the resource name of id makes the message identify which
    // child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
