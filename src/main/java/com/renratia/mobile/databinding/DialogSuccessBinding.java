/*
 * Binds the dialog_success layout under a RelativeLayout root: a popup image, a header, a menu
 * RelativeLayout, a back text view and a WebView. inflate builds the tree and calls bind, which
 * looks the five ids up in order. bind builds the holder if all are present and otherwise throws
 * with the name of the first missing id.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPopup;

  @NonNull
  public final LinearLayout lyHeader;

  /**
   * A child RelativeLayout distinct from the root; getRoot never returns it.
   */
  @NonNull
  public final RelativeLayout lyMenu;

  @NonNull
  public final CustomTextView tvBack;

  @NonNull
  public final WebView wvDetail;

  /**
   * Private; the arguments come from bind after all five lookups have passed, so none is null.
   */
  private DialogSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPopup,
      @NonNull LinearLayout lyHeader, @NonNull RelativeLayout lyMenu,
      @NonNull CustomTextView tvBack, @NonNull WebView wvDetail) {
    this.rootView = rootView;
    this.imgPopup = imgPopup;
    this.lyHeader = lyHeader;
    this.lyMenu = lyMenu;
    this.tvBack = tvBack;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgPopup;
      ImageView imgPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgPopup == null) {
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

      id = R.id.wvDetail;
      // wvDetail is checked last, so it is reported only when the four views before it were found.
      WebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      return new DialogSuccessBinding((RelativeLayout) rootView, imgPopup, lyHeader, lyMenu,
          tvBack, wvDetail);
    }
    // The message carries the full resource name of the missing id, and the holder is never built
    // with only some of its views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
