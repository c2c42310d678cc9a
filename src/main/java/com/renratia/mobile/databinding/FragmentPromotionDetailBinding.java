/*
 * Binds fragment_promotion_detail, whose RelativeLayout root holds seven required children, among
 * them a CustomTextView title, two image views, a ScrollView and a WebView. inflate builds the
 * tree and hands the root to bind. bind finds each child by id in declaration order and constructs
 * the binding only once all seven are found. Every field is final and non-null after construction,
 * so callers can use any field without a null check.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class FragmentPromotionDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can return the concrete root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Named like a text view but typed WebView, matching the tvDesc view in fragment_product_detail.
   */
  @NonNull
  public final WebView tvDesc;

  /**
   * Takes the root plus seven children in field order; only bind calls it, after every lookup has
   * succeeded.
   */
  private FragmentPromotionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appBar, @NonNull CustomTextView headerTitle,
      @NonNull ImageView imgDetail, @NonNull AppCompatImageView imgExpand,
      @NonNull LinearLayout lyBack, @NonNull ScrollView scrollView, @NonNull WebView tvDesc) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerTitle = headerTitle;
    this.imgDetail = imgDetail;
    this.imgExpand = imgExpand;
    this.lyBack = lyBack;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the inflated root instead of parent;
    // when attachToParent is true, the addView call below attaches it.
    View root = inflater.inflate(R.layout.fragment_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup stops at the first absent id: if header_title is not found, imgDetail and the rest
    // are never searched and the exception names header_title.
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.header_title;
      CustomTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.lyBack;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      WebView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the child
      // lookups have already passed.
      return new FragmentPromotionDetailBinding((RelativeLayout) rootView, appBar, headerTitle,
          imgDetail, imgExpand, lyBack, scrollView, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
