/*
 * Binds fragment_product_detail, a LinearLayout root with nine required children: layouts, image
 * views, a CustomTextView, a ScrollView, a WebView and a FrameLayout. inflate creates the tree and
 * defers to bind, which checks the children one at a time and builds the binding only when all
 * nine were found. Callers then reach each view through a public final field. The binding adds no
 * behaviour beyond holding these references and returning the root.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout appBar is a plain LinearLayout, unlike the AppBarLayout that the same app_bar
   * id resolves to in fragment_product and fragment_promotion.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final ImageView imgDes;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final ScrollView scrollView;

  /**
   * tvDesc holds a WebView, so its content goes in through WebView loading calls rather than
   * setText.
   */
  @NonNull
  public final WebView tvDesc;

  @NonNull
  public final FrameLayout vdoView;

  private FragmentProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appBar, @NonNull CustomTextView headerTitle,
      @NonNull ImageView imgDes, @NonNull ImageView imgDetail,
      @NonNull AppCompatImageView imgExpand, @NonNull LinearLayout lyBack,
      @NonNull ScrollView scrollView, @NonNull WebView tvDesc, @NonNull FrameLayout vdoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerTitle = headerTitle;
    this.imgDes = imgDes;
    this.imgDetail = imgDetail;
    this.imgExpand = imgExpand;
    this.lyBack = lyBack;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.vdoView = vdoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while keeping the
    // returned view the layout's own root; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id left on that view; if both
    // imgDes and vdoView were absent, only imgDes would be reported.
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

      id = R.id.imgDes;
      ImageView imgDes = ViewBindings.findChildViewById(rootView, id);
      if (imgDes == null) {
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

      id = R.id.vdoView;
      FrameLayout vdoView = ViewBindings.findChildViewById(rootView, id);
      if (vdoView == null) {
        break missingId;
      }

      // Every one of the nine views is non-null by this point; the cast requires the root view
      // passed in to be a LinearLayout.
      return new FragmentProductDetailBinding((LinearLayout) rootView, appBar, headerTitle, imgDes,
          imgDetail, imgExpand, lyBack, scrollView, tvDesc, vdoView);
    }
    // Runs only after a break; getResourceName gives the id's full package:type/entry name, so the
    // exception points at the exact view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
