/*
 * Wraps the view tree of layout activity_new_home in an object whose final fields hold the root
 * plus twelve of its descendants. Both inflate overloads build the tree and pass its root to bind,
 * which can also be called directly on a tree inflated elsewhere. bind looks each id up under the
 * root in a fixed order and builds the object only when every lookup succeeds; otherwise it
 * throws, naming the first absent id. Fields are assigned once in the private constructor, so a
 * binding keeps pointing at the views found when it was made.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.common.AutoScrollViewPager;

public final class ActivityNewHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type is LinearLayout because bind casts the root to that
   * class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout lyBirthDay;

  @NonNull
  public final LinearLayout lyCheckIn;

  @NonNull
  public final LinearLayout lyEarning;

  @NonNull
  public final LinearLayout lyFindQr;

  @NonNull
  public final LinearLayout lyPoint;

  @NonNull
  public final LinearLayout lyReward;

  @NonNull
  public final LinearLayout lyStore;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final AutoScrollViewPager vpPromotion;

  /**
   * Reached only from bind, after all twelve lookups have returned non-null views.
   */
  private ActivityNewHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo,
      @NonNull ImageView logo, @NonNull LinearLayout lyBirthDay, @NonNull LinearLayout lyCheckIn,
      @NonNull LinearLayout lyEarning, @NonNull LinearLayout lyFindQr,
      @NonNull LinearLayout lyPoint, @NonNull LinearLayout lyReward,
      @NonNull LinearLayout lyStore, @NonNull TextView tvHistory, @NonNull TextView tvPoint,
      @NonNull AutoScrollViewPager vpPromotion) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.logo = logo;
    this.lyBirthDay = lyBirthDay;
    this.lyCheckIn = lyCheckIn;
    this.lyEarning = lyEarning;
    this.lyFindQr = lyFindQr;
    this.lyPoint = lyPoint;
    this.lyReward = lyReward;
    this.lyStore = lyStore;
    this.tvHistory = tvHistory;
    this.tvPoint = tvPoint;
    this.vpPromotion = vpPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; parent is
    // still passed so the inflater can give that root layout params suited to it.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with both logo and tvPoint absent, the block
      // exits at logo and tvPoint is never searched.
      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lyBirthDay;
      LinearLayout lyBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (lyBirthDay == null) {
        break missingId;
      }

      id = R.id.lyCheckIn;
      LinearLayout lyCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (lyCheckIn == null) {
        break missingId;
      }

      id = R.id.lyEarning;
      LinearLayout lyEarning = ViewBindings.findChildViewById(rootView, id);
      if (lyEarning == null) {
        break missingId;
      }

      id = R.id.lyFindQr;
      LinearLayout lyFindQr = ViewBindings.findChildViewById(rootView, id);
      if (lyFindQr == null) {
        break missingId;
      }

      id = R.id.lyPoint;
      LinearLayout lyPoint = ViewBindings.findChildViewById(rootView, id);
      if (lyPoint == null) {
        break missingId;
      }

      id = R.id.lyReward;
      LinearLayout lyReward = ViewBindings.findChildViewById(rootView, id);
      if (lyReward == null) {
        break missingId;
      }

      id = R.id.lyStore;
      LinearLayout lyStore = ViewBindings.findChildViewById(rootView, id);
      if (lyStore == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.vpPromotion;
      AutoScrollViewPager vpPromotion = ViewBindings.findChildViewById(rootView, id);
      if (vpPromotion == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException here even after every child was found.
      return new ActivityNewHomeBinding((LinearLayout) rootView, imgInfo, logo, lyBirthDay,
          lyCheckIn, lyEarning, lyFindQr, lyPoint, lyReward, lyStore, tvHistory, tvPoint,
          vpPromotion);
    }
    // getResourceName turns the numeric id into a full name such as com.renratia.mobile:id/logo,
    // so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
