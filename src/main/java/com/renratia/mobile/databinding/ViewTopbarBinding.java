/*
 * Gives typed access to the top bar layout's root and its seven required child views. Both inflate
 * overloads inflate R.layout.view_topbar and pass the resulting root to bind. bind looks up every
 * child by ID and either builds the holder or throws, naming the missing view. Instances come only
 * from bind, so each public field is set once and is non-null afterwards.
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

public final class ViewTopbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout lyMember;

  @NonNull
  public final ImageView play;

  @NonNull
  public final CustomTextView tvMember;

  @NonNull
  public final CustomTextView tvMemberId;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Private so that bind is the only way in, and bind reaches it only after every lookup has
   * succeeded.
   */
  private ViewTopbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView logo, @NonNull LinearLayout lyMember, @NonNull ImageView play,
      @NonNull CustomTextView tvMember, @NonNull CustomTextView tvMemberId,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.content = content;
    this.logo = logo;
    this.lyMember = lyMember;
    this.play = play;
    this.tvMember = tvMember;
    this.tvMemberId = tvMemberId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own RelativeLayout rather
    // than the parent, which bind needs for its cast. The parent is still passed so that
    // LayoutParams can be created for the root.
    View root = inflater.inflate(R.layout.view_topbar, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block reports that one. For example, if content is found but logo is
    // not, id is R.id.logo at the break.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lyMember;
      LinearLayout lyMember = ViewBindings.findChildViewById(rootView, id);
      if (lyMember == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.tvMember;
      CustomTextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberId;
      CustomTextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other view type fails here
      // with ClassCastException even when all children exist.
      return new ViewTopbarBinding((RelativeLayout) rootView, content, logo, lyMember, play,
          tvMember, tvMemberId, tvName);
    }
    // getResourceName yields the full package:type/entry name, which makes the message readable
    // where the raw integer ID would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
