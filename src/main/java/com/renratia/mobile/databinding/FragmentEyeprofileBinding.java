/*
 * Holds typed references to the views of the fragment_eyeprofile layout, so callers read them as
 * fields instead of looking each one up by ID. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from bind called directly on a view tree that already
 * exists. bind looks up every required view in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. It calls the private constructor only after all lookups
 * succeed, so every field of an existing instance is set. The root must be a NestedScrollView, and
 * that same object is returned by getRoot() and held in scrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class FragmentEyeprofileBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot(); bind fills it with the same object it stores in
   * scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgEyeLeft;

  @NonNull
  public final ImageView imgEyeRight;

  @NonNull
  public final CustomTextView lPres;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout lyCYL;

  @NonNull
  public final LinearLayout lyCurrent;

  @NonNull
  public final RelativeLayout lyEyeLeft;

  @NonNull
  public final RelativeLayout lyEyeRight;

  @NonNull
  public final LinearLayout lyPres;

  @NonNull
  public final CustomTextView rPres;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvEyeLeft;

  @NonNull
  public final CustomTextView tvEyeRight;

  @NonNull
  public final CustomTextView tvLAX;

  @NonNull
  public final CustomTextView tvLCYL;

  @NonNull
  public final CustomTextView tvLCurrent;

  @NonNull
  public final CustomTextView tvLPres;

  @NonNull
  public final CustomTextView tvLTCurrent;

  @NonNull
  public final CustomTextView tvRAX;

  @NonNull
  public final CustomTextView tvRCYL;

  @NonNull
  public final CustomTextView tvRCurrent;

  @NonNull
  public final CustomTextView tvRPres;

  @NonNull
  public final CustomTextView tvRTCurrent;

  /**
   * Private, so instances come only from bind after each view has been checked as non-null; it
   * just stores the references, and bind must pass them in this parameter order.
   */
  private FragmentEyeprofileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgEyeLeft, @NonNull ImageView imgEyeRight, @NonNull CustomTextView lPres,
      @NonNull View line, @NonNull View line2, @NonNull View line3, @NonNull LinearLayout lyCYL,
      @NonNull LinearLayout lyCurrent, @NonNull RelativeLayout lyEyeLeft,
      @NonNull RelativeLayout lyEyeRight, @NonNull LinearLayout lyPres,
      @NonNull CustomTextView rPres, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvEyeLeft, @NonNull CustomTextView tvEyeRight,
      @NonNull CustomTextView tvLAX, @NonNull CustomTextView tvLCYL,
      @NonNull CustomTextView tvLCurrent, @NonNull CustomTextView tvLPres,
      @NonNull CustomTextView tvLTCurrent, @NonNull CustomTextView tvRAX,
      @NonNull CustomTextView tvRCYL, @NonNull CustomTextView tvRCurrent,
      @NonNull CustomTextView tvRPres, @NonNull CustomTextView tvRTCurrent) {
    this.rootView = rootView;
    this.imgEyeLeft = imgEyeLeft;
    this.imgEyeRight = imgEyeRight;
    this.lPres = lPres;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.lyCYL = lyCYL;
    this.lyCurrent = lyCurrent;
    this.lyEyeLeft = lyEyeLeft;
    this.lyEyeRight = lyEyeRight;
    this.lyPres = lyPres;
    this.rPres = rPres;
    this.scrollView = scrollView;
    this.tvEyeLeft = tvEyeLeft;
    this.tvEyeRight = tvEyeRight;
    this.tvLAX = tvLAX;
    this.tvLCYL = tvLCYL;
    this.tvLCurrent = tvLCurrent;
    this.tvLPres = tvLPres;
    this.tvLTCurrent = tvLTCurrent;
    this.tvRAX = tvRAX;
    this.tvRCYL = tvRCYL;
    this.tvRCurrent = tvRCurrent;
    this.tvRPres = tvRPres;
    this.tvRTCurrent = tvRTCurrent;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to the concrete NestedScrollView, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static FragmentEyeprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater so layout params can be made from it, but always with attach set
   * to false; attaching is done by addView afterwards. A null parent is therefore allowed only
   * when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static FragmentEyeprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eyeprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required ID beneath rootView inside the labeled block, and any null breaks out
   * with id still holding the ID that failed. Example: if imgEyeLeft and imgEyeRight are found but
   * lPres is not, id equals R.id.lPres at the break, and the message ends with that ID's resource
   * name. Only when all twenty-four lookups succeed is the binding built.
   */
  @NonNull
  public static FragmentEyeprofileBinding bind(@NonNull View rootView) {
    // Declared outside the block so the value last assigned survives the break and can name the
    // missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on a break it always identifies the view that
      // was not found, not the last one that was.
      id = R.id.imgEyeLeft;
      ImageView imgEyeLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeLeft == null) {
        break missingId;
      }

      id = R.id.imgEyeRight;
      ImageView imgEyeRight = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeRight == null) {
        break missingId;
      }

      id = R.id.lPres;
      CustomTextView lPres = ViewBindings.findChildViewById(rootView, id);
      if (lPres == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.lyCYL;
      LinearLayout lyCYL = ViewBindings.findChildViewById(rootView, id);
      if (lyCYL == null) {
        break missingId;
      }

      id = R.id.lyCurrent;
      LinearLayout lyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (lyCurrent == null) {
        break missingId;
      }

      id = R.id.lyEyeLeft;
      RelativeLayout lyEyeLeft = ViewBindings.findChildViewById(rootView, id);
      if (lyEyeLeft == null) {
        break missingId;
      }

      id = R.id.lyEyeRight;
      RelativeLayout lyEyeRight = ViewBindings.findChildViewById(rootView, id);
      if (lyEyeRight == null) {
        break missingId;
      }

      id = R.id.lyPres;
      LinearLayout lyPres = ViewBindings.findChildViewById(rootView, id);
      if (lyPres == null) {
        break missingId;
      }

      id = R.id.rPres;
      CustomTextView rPres = ViewBindings.findChildViewById(rootView, id);
      if (rPres == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among
      // rootView's descendants and would never return rootView itself. A root of any other type
      // throws ClassCastException here, before the remaining lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvEyeLeft;
      CustomTextView tvEyeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeLeft == null) {
        break missingId;
      }

      id = R.id.tvEyeRight;
      CustomTextView tvEyeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeRight == null) {
        break missingId;
      }

      id = R.id.tvLAX;
      CustomTextView tvLAX = ViewBindings.findChildViewById(rootView, id);
      if (tvLAX == null) {
        break missingId;
      }

      id = R.id.tvLCYL;
      CustomTextView tvLCYL = ViewBindings.findChildViewById(rootView, id);
      if (tvLCYL == null) {
        break missingId;
      }

      id = R.id.tvLCurrent;
      CustomTextView tvLCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLCurrent == null) {
        break missingId;
      }

      id = R.id.tvLPres;
      CustomTextView tvLPres = ViewBindings.findChildViewById(rootView, id);
      if (tvLPres == null) {
        break missingId;
      }

      id = R.id.tvLTCurrent;
      CustomTextView tvLTCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLTCurrent == null) {
        break missingId;
      }

      id = R.id.tvRAX;
      CustomTextView tvRAX = ViewBindings.findChildViewById(rootView, id);
      if (tvRAX == null) {
        break missingId;
      }

      id = R.id.tvRCYL;
      CustomTextView tvRCYL = ViewBindings.findChildViewById(rootView, id);
      if (tvRCYL == null) {
        break missingId;
      }

      id = R.id.tvRCurrent;
      CustomTextView tvRCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvRCurrent == null) {
        break missingId;
      }

      id = R.id.tvRPres;
      CustomTextView tvRPres = ViewBindings.findChildViewById(rootView, id);
      if (tvRPres == null) {
        break missingId;
      }

      id = R.id.tvRTCurrent;
      CustomTextView tvRTCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvRTCurrent == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and scrollView end up
      // holding the same object.
      return new FragmentEyeprofileBinding((NestedScrollView) rootView, imgEyeLeft, imgEyeRight,
          lPres, line, line2, line3, lyCYL, lyCurrent, lyEyeLeft, lyEyeRight, lyPres, rPres,
          scrollView, tvEyeLeft, tvEyeRight, tvLAX, tvLCYL, tvLCurrent, tvLPres, tvLTCurrent, tvRAX,
          tvRCYL, tvRCurrent, tvRPres, tvRTCurrent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. The layout and this class must
    // agree on every ID, or each bind call fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
