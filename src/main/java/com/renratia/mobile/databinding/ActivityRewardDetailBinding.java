/*
 * Holds typed references to the views of the reward detail layout, so callers reach them through
 * final fields instead of repeated lookups. Either inflate method inflates
 * R.layout.activity_reward_detail and hands the new root to bind. Bind looks up 41 child views in
 * a fixed order and passes them, with the root cast to RelativeLayout, to the private constructor.
 * The first view that cannot be found stops bind with a NullPointerException naming its id, so a
 * binding object exists only when every one of those views was present. The object keeps no state
 * beyond these final references.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final, so a binding always points at the views of the one tree it was built from.
 */
public final class ActivityRewardDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot. Bind casts it to
   * RelativeLayout, so a layout whose top view is another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is one child view, marked non-null because bind refuses to build the
   * binding if any of them is missing. A field's declared class must match the view the layout
   * puts at that id.
   */
  @NonNull
  public final CustomTextView etSelect;

  @NonNull
  public final SeekBar eyeL;

  @NonNull
  public final SeekBar eyeR;

  @NonNull
  public final ImageView imgArtwork;

  @NonNull
  public final ImageView imgArtworkBarcode;

  /**
   * imgBack, imgNext, imgTypeGift and imgUseLater are typed AppCompatImageView rather than plain
   * ImageView, so the layout must supply that class or a subclass at those ids.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final ImageView imgPrivilege;

  @NonNull
  public final AppCompatImageView imgTypeGift;

  @NonNull
  public final AppCompatImageView imgUseLater;

  @NonNull
  public final ScrollView lyArtwork;

  @NonNull
  public final RelativeLayout lyBG;

  @NonNull
  public final LinearLayout lyBarcode;

  @NonNull
  public final LinearLayout lyConfirm;

  @NonNull
  public final LinearLayout lyEyeSight;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final RelativeLayout lyMenu;

  @NonNull
  public final RelativeLayout lyNoti;

  @NonNull
  public final RelativeLayout lyQRCode;

  @NonNull
  public final ScrollView lyTrial;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spEyeSight;

  @NonNull
  public final CustomTextView tvArtworkCode;

  @NonNull
  public final CustomTextView tvArtworkDetail;

  @NonNull
  public final CustomTextView tvBack;

  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvBranch;

  @NonNull
  public final CustomTextView tvCode;

  @NonNull
  public final CustomTextView tvEnd;

  /**
   * tvEyeSight is the only text field typed AppCompatTextView; etSelect and every other tv field
   * use CustomTextView.
   */
  @NonNull
  public final AppCompatTextView tvEyeSight;

  @NonNull
  public final CustomTextView tvNext;

  @NonNull
  public final CustomTextView tvNoti;

  @NonNull
  public final CustomTextView tvTrial;

  @NonNull
  public final CustomTextView tvType;

  @NonNull
  public final CustomTextView tvUse;

  @NonNull
  public final CustomTextView tvUsePoint;

  /**
   * wvDetail is the last view bind looks up, so it is checked only after all forty other children
   * were found.
   */
  @NonNull
  public final WebView wvDetail;

  /**
   * Takes the root and the 41 children in the same order bind looks them up. The parameters are
   * positional, so a mismatched order between this list and the call in bind could swap views of
   * the same type without a compile error. For example, eyeL and eyeR are both SeekBar.
   */
  private ActivityRewardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView etSelect, @NonNull SeekBar eyeL, @NonNull SeekBar eyeR,
      @NonNull ImageView imgArtwork, @NonNull ImageView imgArtworkBarcode,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgCoupon, @NonNull ImageView imgDay, @NonNull ImageView imgFacebook,
      @NonNull AppCompatImageView imgNext, @NonNull ImageView imgPrivilege,
      @NonNull AppCompatImageView imgTypeGift, @NonNull AppCompatImageView imgUseLater,
      @NonNull ScrollView lyArtwork, @NonNull RelativeLayout lyBG,
      @NonNull LinearLayout lyBarcode, @NonNull LinearLayout lyConfirm,
      @NonNull LinearLayout lyEyeSight, @NonNull LinearLayout lyHeader,
      @NonNull RelativeLayout lyMenu, @NonNull RelativeLayout lyNoti,
      @NonNull RelativeLayout lyQRCode, @NonNull ScrollView lyTrial,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spEyeSight,
      @NonNull CustomTextView tvArtworkCode, @NonNull CustomTextView tvArtworkDetail,
      @NonNull CustomTextView tvBack, @NonNull CustomTextView tvBarcode,
      @NonNull CustomTextView tvBranch, @NonNull CustomTextView tvCode,
      @NonNull CustomTextView tvEnd, @NonNull AppCompatTextView tvEyeSight,
      @NonNull CustomTextView tvNext, @NonNull CustomTextView tvNoti,
      @NonNull CustomTextView tvTrial, @NonNull CustomTextView tvType,
      @NonNull CustomTextView tvUse, @NonNull CustomTextView tvUsePoint,
      @NonNull WebView wvDetail) {
    // Stores each argument unchanged; nothing is checked here because bind already rejected every
    // null.
    this.rootView = rootView;
    this.etSelect = etSelect;
    this.eyeL = eyeL;
    this.eyeR = eyeR;
    this.imgArtwork = imgArtwork;
    this.imgArtworkBarcode = imgArtworkBarcode;
    this.imgBack = imgBack;
    this.imgBarcode = imgBarcode;
    this.imgCoupon = imgCoupon;
    this.imgDay = imgDay;
    this.imgFacebook = imgFacebook;
    this.imgNext = imgNext;
    this.imgPrivilege = imgPrivilege;
    this.imgTypeGift = imgTypeGift;
    this.imgUseLater = imgUseLater;
    this.lyArtwork = lyArtwork;
    this.lyBG = lyBG;
    this.lyBarcode = lyBarcode;
    this.lyConfirm = lyConfirm;
    this.lyEyeSight = lyEyeSight;
    this.lyHeader = lyHeader;
    this.lyMenu = lyMenu;
    this.lyNoti = lyNoti;
    this.lyQRCode = lyQRCode;
    this.lyTrial = lyTrial;
    this.recyclerView = recyclerView;
    this.spEyeSight = spEyeSight;
    this.tvArtworkCode = tvArtworkCode;
    this.tvArtworkDetail = tvArtworkDetail;
    this.tvBack = tvBack;
    this.tvBarcode = tvBarcode;
    this.tvBranch = tvBranch;
    this.tvCode = tvCode;
    this.tvEnd = tvEnd;
    this.tvEyeSight = tvEyeSight;
    this.tvNext = tvNext;
    this.tvNoti = tvNoti;
    this.tvTrial = tvTrial;
    this.tvType = tvType;
    this.tvUse = tvUse;
    this.tvUsePoint = tvUsePoint;
    this.wvDetail = wvDetail;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, narrowed to RelativeLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * is not added to any view group.
   */
  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params and returns the inflated layout itself, not the parent. Attaching, when asked,
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_reward_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind then throws for a missing view, the root
    // stays added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a RelativeLayout containing all 41
   * ids; it performs no inflation itself.
   */
  @NonNull
  public static ActivityRewardDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // after the block. The only normal exit is the return at its end.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that failed
      // rather than the last one found.
      id = R.id.etSelect;
      // findChildViewById is generic, and its result is assigned to the declared type. A view of
      // an unrelated class at this id therefore fails here with a ClassCastException rather than
      // the missing-view error.
      CustomTextView etSelect = ViewBindings.findChildViewById(rootView, id);
      if (etSelect == null) {
        break missingId;
      }

      id = R.id.eyeL;
      SeekBar eyeL = ViewBindings.findChildViewById(rootView, id);
      if (eyeL == null) {
        break missingId;
      }

      id = R.id.eyeR;
      SeekBar eyeR = ViewBindings.findChildViewById(rootView, id);
      if (eyeR == null) {
        break missingId;
      }

      id = R.id.imgArtwork;
      ImageView imgArtwork = ViewBindings.findChildViewById(rootView, id);
      if (imgArtwork == null) {
        break missingId;
      }

      id = R.id.imgArtworkBarcode;
      ImageView imgArtworkBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgArtworkBarcode == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.imgCoupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      // Example: if etSelect through imgCoupon all exist but imgDay does not, the first eight
      // checks pass and this ninth one breaks with id equal to R.id.imgDay.
      id = R.id.imgDay;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrivilege;
      ImageView imgPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilege == null) {
        break missingId;
      }

      id = R.id.imgTypeGift;
      AppCompatImageView imgTypeGift = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeGift == null) {
        break missingId;
      }

      id = R.id.imgUseLater;
      AppCompatImageView imgUseLater = ViewBindings.findChildViewById(rootView, id);
      if (imgUseLater == null) {
        break missingId;
      }

      id = R.id.lyArtwork;
      ScrollView lyArtwork = ViewBindings.findChildViewById(rootView, id);
      if (lyArtwork == null) {
        break missingId;
      }

      id = R.id.lyBG;
      RelativeLayout lyBG = ViewBindings.findChildViewById(rootView, id);
      if (lyBG == null) {
        break missingId;
      }

      id = R.id.lyBarcode;
      LinearLayout lyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (lyBarcode == null) {
        break missingId;
      }

      id = R.id.lyConfirm;
      LinearLayout lyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lyConfirm == null) {
        break missingId;
      }

      id = R.id.lyEyeSight;
      LinearLayout lyEyeSight = ViewBindings.findChildViewById(rootView, id);
      if (lyEyeSight == null) {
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

      id = R.id.lyNoti;
      RelativeLayout lyNoti = ViewBindings.findChildViewById(rootView, id);
      if (lyNoti == null) {
        break missingId;
      }

      id = R.id.lyQRCode;
      RelativeLayout lyQRCode = ViewBindings.findChildViewById(rootView, id);
      if (lyQRCode == null) {
        break missingId;
      }

      id = R.id.lyTrial;
      ScrollView lyTrial = ViewBindings.findChildViewById(rootView, id);
      if (lyTrial == null) {
        break missingId;
      }

      // Only the first missing view is reported. If both recyclerView and wvDetail were absent,
      // the break here ends the search and wvDetail is never checked.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spEyeSight;
      Spinner spEyeSight = ViewBindings.findChildViewById(rootView, id);
      if (spEyeSight == null) {
        break missingId;
      }

      id = R.id.tvArtworkCode;
      CustomTextView tvArtworkCode = ViewBindings.findChildViewById(rootView, id);
      if (tvArtworkCode == null) {
        break missingId;
      }

      id = R.id.tvArtworkDetail;
      CustomTextView tvArtworkDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvArtworkDetail == null) {
        break missingId;
      }

      id = R.id.tvBack;
      CustomTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      CustomTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      CustomTextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvCode;
      CustomTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      CustomTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvEyeSight;
      AppCompatTextView tvEyeSight = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeSight == null) {
        break missingId;
      }

      id = R.id.tvNext;
      CustomTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNoti;
      CustomTextView tvNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvNoti == null) {
        break missingId;
      }

      id = R.id.tvTrial;
      CustomTextView tvTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUse;
      CustomTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvUsePoint;
      CustomTextView tvUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoint == null) {
        break missingId;
      }

      id = R.id.wvDetail;
      WebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. The cast of rootView to RelativeLayout happens
      // last, so a root of the wrong type shows up as a ClassCastException only after every child
      // was found.
      return new ActivityRewardDetailBinding((RelativeLayout) rootView, etSelect, eyeL, eyeR,
          imgArtwork, imgArtworkBarcode, imgBack, imgBarcode, imgCoupon, imgDay, imgFacebook,
          imgNext, imgPrivilege, imgTypeGift, imgUseLater, lyArtwork, lyBG, lyBarcode, lyConfirm,
          lyEyeSight, lyHeader, lyMenu, lyNoti, lyQRCode, lyTrial, recyclerView, spEyeSight,
          tvArtworkCode, tvArtworkDetail, tvBack, tvBarcode, tvBranch, tvCode, tvEnd, tvEyeSight,
          tvNext, tvNoti, tvTrial, tvType, tvUse, tvUsePoint, wvDetail);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:id/entry. The message then reads with a name such as imgDay instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object; the
    // message carries the name of the single view that broke the search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
