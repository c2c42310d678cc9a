/*
 * Binds the R.layout.item_product tree to typed references for its twelve required children: four
 * ImageViews, two plain Views, three nested RelativeLayouts and three CustomTextViews. inflate
 * produces the view tree and always finishes in bind. bind resolves the children one by one, then
 * either hands all of them to the private constructor or throws, naming the first absent id.
 * Nothing is cached or shared between instances, so each call yields a new binding over the view
 * it was given.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ItemProductBinding implements ViewBinding {
  /**
   * getRoot returns this same object typed as RelativeLayout, and every child field lies beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout lyBoton;

  @NonNull
  public final RelativeLayout lyRight;

  @NonNull
  public final RelativeLayout lyTop;

  @NonNull
  public final CustomTextView tvCert;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvProduct;

  private ItemProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEmail,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgInfo, @NonNull ImageView imgProduct,
      @NonNull View line1, @NonNull View line2, @NonNull RelativeLayout lyBoton,
      @NonNull RelativeLayout lyRight, @NonNull RelativeLayout lyTop, @NonNull CustomTextView tvCert,
      @NonNull CustomTextView tvDetail, @NonNull CustomTextView tvProduct) {
    this.rootView = rootView;
    this.imgEmail = imgEmail;
    this.imgFacebook = imgFacebook;
    this.imgInfo = imgInfo;
    this.imgProduct = imgProduct;
    this.line1 = line1;
    this.line2 = line2;
    this.lyBoton = lyBoton;
    this.lyRight = lyRight;
    this.lyTop = lyTop;
    this.tvCert = tvCert;
    this.tvDetail = tvDetail;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching, so root
    // layout attributes that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // addView is called only on request. With attachToParent true the parent must be non-null, or
    // this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
    int id;
    // Each step stores the id first and then looks it up, so a break always leaves id on the
    // failed lookup. For example, if only tvDetail is missing, every earlier view is found, id
    // equals R.id.tvDetail, and tvProduct is never checked.
    missingId: {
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

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are fetched as plain View, so any view class carrying these ids satisfies
      // the check.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lyBoton;
      RelativeLayout lyBoton = ViewBindings.findChildViewById(rootView, id);
      if (lyBoton == null) {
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

      id = R.id.tvCert;
      CustomTextView tvCert = ViewBindings.findChildViewById(rootView, id);
      if (tvCert == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      CustomTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      CustomTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the bound root to be of that class, as the rootView field
      // and getRoot's return type expect.
      return new ItemProductBinding((RelativeLayout) rootView, imgEmail, imgFacebook, imgInfo,
          imgProduct, line1, line2, lyBoton, lyRight, lyTop, tvCert, tvDetail, tvProduct);
    }
    // This line is reached only by a break, so id is the missing child's id, and the thrown
    // NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
