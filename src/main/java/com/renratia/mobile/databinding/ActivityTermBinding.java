/*
 * Gives typed access to the activity_term layout: a close image, a NestedScrollView, four
 * CustomTextView fields and a WebView, under a CoordinatorLayout root. A holder is created either
 * through inflate, which builds the tree and hands it to bind, or directly through bind for a tree
 * that already exists. bind resolves the seven ids one after another and builds the holder only
 * when all are present. Otherwise it throws with the resource name of the first id it could not
 * find.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ActivityTermBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvContentCon;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleCon;

  @NonNull
  public final WebView webView;

  /**
   * Private; every argument comes from a successful lookup in bind, so none is null.
   */
  private ActivityTermBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvContent, @NonNull CustomTextView tvContentCon,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTitleCon,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvContentCon = tvContentCon;
    this.tvTitle = tvTitle;
    this.tvTitleCon = tvTitleCon;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only later added with addView, so a caller passing true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id always holds the id of the lookup being tried, so after a break it names exactly the
      // missing view, and views later in the order are not looked at.
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentCon;
      CustomTextView tvContentCon = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCon;
      CustomTextView tvTitleCon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCon == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view of another class at any of these ids makes the assignment throw ClassCastException
      // rather than reach the missing-view path.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityTermBinding((CoordinatorLayout) rootView, imgClose, scrollView,
          tvContent, tvContentCon, tvTitle, tvTitleCon, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
