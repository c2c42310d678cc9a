/*
 * Binds the imgDetail image view of the view_product_detail layout, which is inflated straight
 * into a caller-supplied parent. Unlike the detached inflate pattern, the parent itself becomes
 * the binding's root. bind requires imgDetail to be found under the view it is given.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;

public final class ViewProductDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgDetail;

  private ViewProductDetailBinding(@NonNull View rootView, @NonNull ImageView imgDetail) {
    this.rootView = rootView;
    this.imgDetail = imgDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be omitted, because the layout's views are added into it, and the parent
    // is then the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout to parent. bind then receives parent rather
    // than the inflated view, so getRoot returns that container.
    inflater.inflate(R.layout.view_product_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductDetailBinding bind(@NonNull View rootView) {
    // The root is kept as a plain View with no cast, so any container type works as long as
    // imgDetail is found beneath it.
    ImageView imgDetail = ViewBindings.findChildViewById(rootView, R.id.imgDetail);
    if (imgDetail == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imgDetail);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewProductDetailBinding(rootView, imgDetail);
  }
}
