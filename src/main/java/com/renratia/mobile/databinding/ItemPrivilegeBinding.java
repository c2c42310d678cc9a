/*
 * Binds the R.layout.item_privilege tree, rooted at a RelativeLayout, to thirteen required
 * children exposed as public final fields: three nested RelativeLayouts, one LinearLayout, six
 * ImageViews, two plain Views and one CustomTextView. Either inflate overload builds the tree and
 * passes its root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * looks up every child by id, stops at the first one not found and throws, so a returned binding
 * always has all thirteen references set. The fields are assigned once in the private constructor,
 * which ties each binding to the single view tree it was built from.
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

public final class ItemPrivilegeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type. It is the same
   * object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPrivilege;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id in the layout. The
   * same holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RelativeLayout lyRight;

  @NonNull
  public final RelativeLayout lyTop;

  @NonNull
  public final ImageView rewardMore;

  @NonNull
  public final CustomTextView tvPriEnd;

  private ItemPrivilegeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull ImageView imgDay, @NonNull ImageView imgEmail, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgInfo, @NonNull ImageView imgPrivilege, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout lyContent, @NonNull RelativeLayout lyRight,
      @NonNull RelativeLayout lyTop, @NonNull ImageView rewardMore,
      @NonNull CustomTextView tvPriEnd) {
    this.rootView = rootView;
    this.header = header;
    this.imgDay = imgDay;
    this.imgEmail = imgEmail;
    this.imgFacebook = imgFacebook;
    this.imgInfo = imgInfo;
    this.imgPrivilege = imgPrivilege;
    this.line1 = line1;
    this.line2 = line2;
    this.lyContent = lyContent;
    this.lyRight = lyRight;
    this.lyTop = lyTop;
    this.rewardMore = rewardMore;
    this.tvPriEnd = tvPriEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even though the view is not attached here, a non-null parent still supplies layout params
    // for the root during inflation. addView then attaches it only when asked, and a null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
    int id;
    // Lookups run in the same order as the constructor's parameters, and id is reassigned before
    // each one, so after a break it names exactly the missing child. For example, if header
    // through lyContent are present but lyRight is absent, the message names lyRight and the
    // remaining three are skipped.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgDay;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgPrivilege;
      ImageView imgPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilege == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lyContent;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.lyRight;
      RelativeLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.lyTop;
      RelativeLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.rewardMore;
      ImageView rewardMore = ViewBindings.findChildViewById(rootView, id);
      if (rewardMore == null) {
        break missingId;
      }

      id = R.id.tvPriEnd;
      CustomTextView tvPriEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriEnd == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemPrivilegeBinding((RelativeLayout) rootView, header, imgDay, imgEmail, imgFacebook, imgInfo, imgPrivilege, line1, line2, lyContent, lyRight, lyTop, rewardMore, tvPriEnd);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
