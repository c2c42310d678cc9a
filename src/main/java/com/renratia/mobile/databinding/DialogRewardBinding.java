/*
 * Binds the dialog_reward layout: a RelativeLayout root with an image, a header LinearLayout, a
 * nested RelativeLayout and a back text view. inflate produces the tree and calls bind, which
 * finds the four children in a fixed order. bind returns the holder once all exist and otherwise
 * throws with the resource name of the first missing one.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPrivilege;

  @NonNull
  public final LinearLayout lyHeader;

  /**
   * Also a RelativeLayout, like the root, but a separate child found by id; it is not the object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout lyMenu;

  @NonNull
  public final CustomTextView tvBack;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPrivilege,
      @NonNull LinearLayout lyHeader, @NonNull RelativeLayout lyMenu,
      @NonNull CustomTextView tvBack) {
    this.rootView = rootView;
    this.imgPrivilege = imgPrivilege;
    this.lyHeader = lyHeader;
    this.lyMenu = lyMenu;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; attaching is done by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the error: with imgPrivilege present and both lyHeader and tvBack
      // missing, the break happens at lyHeader and tvBack is never looked up.
      id = R.id.imgPrivilege;
      ImageView imgPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilege == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      LinearLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.lyMenu;
      RelativeLayout lyMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyMenu == null) {
        break missingId;
      }

      id = R.id.tvBack;
      CustomTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new DialogRewardBinding((RelativeLayout) rootView, imgPrivilege, lyHeader, lyMenu,
          tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
