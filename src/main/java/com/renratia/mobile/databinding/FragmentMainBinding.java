/*
 * Gives typed access to the views of the fragment_main layout, whose root is a CoordinatorLayout.
 * An instance comes from inflate, which builds the layout and passes its root to bind, or from
 * bind called on an existing tree. bind looks up twenty-seven required views in a fixed order and
 * throws a NullPointerException naming the first missing ID; it builds the instance only if all
 * are present. One entry, lyPromotion, is not kept as a view but wrapped in its own
 * ItemPromotionBinding, so its children are reached through that nested object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root, cast from the view bind receives; here scrollView is a separate
   * descendant found by ID, not the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityMore;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout headerActivity;

  @NonNull
  public final AppCompatImageView imgActivity;

  @NonNull
  public final AppCompatImageView imgActivityDetail;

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

  @NonNull
  public final LinearLayout layoutActivity;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RelativeLayout lyDetail;

  @NonNull
  public final LinearLayout lyPrivilage;

  /**
   * Holds a nested binding rather than the view with this ID. bind finds that view and passes it
   * to ItemPromotionBinding.bind, and callers reach the included views through the object it
   * returns.
   */
  @NonNull
  public final ItemPromotionBinding lyPromotion;

  @NonNull
  public final RelativeLayout lyRight;

  @NonNull
  public final RelativeLayout lyTop;

  @NonNull
  public final ImageView proMore;

  @NonNull
  public final ImageView rewardMore;

  /**
   * Found by ID beneath the root, so it is a different view from the one getRoot() returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CustomTextView tvActivityDetail;

  @NonNull
  public final CustomTextView tvActivityEnd;

  @NonNull
  public final CustomTextView tvPriEnd;

  /**
   * Private, so only bind calls it, with every argument already checked as non-null; bind's
   * argument order must match this parameter list.
   */
  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityMore, @NonNull FloatingActionButton fabMenu,
      @NonNull RelativeLayout header, @NonNull RelativeLayout headerActivity,
      @NonNull AppCompatImageView imgActivity, @NonNull AppCompatImageView imgActivityDetail,
      @NonNull ImageView imgDay, @NonNull ImageView imgEmail, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgInfo, @NonNull ImageView imgPrivilege,
      @NonNull LinearLayout layoutActivity, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout lyContent, @NonNull RelativeLayout lyDetail,
      @NonNull LinearLayout lyPrivilage, @NonNull ItemPromotionBinding lyPromotion,
      @NonNull RelativeLayout lyRight, @NonNull RelativeLayout lyTop, @NonNull ImageView proMore,
      @NonNull ImageView rewardMore, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull CustomTextView tvActivityDetail,
      @NonNull CustomTextView tvActivityEnd, @NonNull CustomTextView tvPriEnd) {
    this.rootView = rootView;
    this.activityMore = activityMore;
    this.fabMenu = fabMenu;
    this.header = header;
    this.headerActivity = headerActivity;
    this.imgActivity = imgActivity;
    this.imgActivityDetail = imgActivityDetail;
    this.imgDay = imgDay;
    this.imgEmail = imgEmail;
    this.imgFacebook = imgFacebook;
    this.imgInfo = imgInfo;
    this.imgPrivilege = imgPrivilege;
    this.layoutActivity = layoutActivity;
    this.line1 = line1;
    this.line2 = line2;
    this.lyContent = lyContent;
    this.lyDetail = lyDetail;
    this.lyPrivilage = lyPrivilage;
    this.lyPromotion = lyPromotion;
    this.lyRight = lyRight;
    this.lyTop = lyTop;
    this.proMore = proMore;
    this.rewardMore = rewardMore;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
    this.tvActivityDetail = tvActivityDetail;
    this.tvActivityEnd = tvActivityEnd;
    this.tvPriEnd = tvPriEnd;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to CoordinatorLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must place it.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach always false, so parent supplies only layout params; attaching happens by
   * addView when attachToParent is true. parent must then be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Every lookup sets id first and breaks out of the labeled block on null. Example: if
   * activityMore is found but fabMenu is not, id holds R.id.fabMenu at the break, and the thrown
   * message names that resource.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value survives the break and tells which view was
    // missing.
    int id;
    missingId: {
      id = R.id.activityMore;
      ImageView activityMore = ViewBindings.findChildViewById(rootView, id);
      if (activityMore == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerActivity;
      RelativeLayout headerActivity = ViewBindings.findChildViewById(rootView, id);
      if (headerActivity == null) {
        break missingId;
      }

      id = R.id.imgActivity;
      AppCompatImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.imgActivityDetail;
      AppCompatImageView imgActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityDetail == null) {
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

      id = R.id.layoutActivity;
      LinearLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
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

      id = R.id.lyDetail;
      RelativeLayout lyDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDetail == null) {
        break missingId;
      }

      id = R.id.lyPrivilage;
      LinearLayout lyPrivilage = ViewBindings.findChildViewById(rootView, id);
      if (lyPrivilage == null) {
        break missingId;
      }

      id = R.id.lyPromotion;
      // Fetched as a plain View because it is not stored itself, only handed to
      // ItemPromotionBinding.bind below.
      View lyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lyPromotion == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view. It also
      // runs before lyRight and the later lookups, so any failure inside it is raised before those
      // views are checked.
      ItemPromotionBinding binding_lyPromotion = ItemPromotionBinding.bind(lyPromotion);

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

      id = R.id.proMore;
      ImageView proMore = ViewBindings.findChildViewById(rootView, id);
      if (proMore == null) {
        break missingId;
      }

      id = R.id.rewardMore;
      ImageView rewardMore = ViewBindings.findChildViewById(rootView, id);
      if (rewardMore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Searched for among the root's descendants, so it must sit somewhere below the
      // CoordinatorLayout rather than be the root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvActivityDetail;
      CustomTextView tvActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetail == null) {
        break missingId;
      }

      id = R.id.tvActivityEnd;
      CustomTextView tvActivityEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityEnd == null) {
        break missingId;
      }

      id = R.id.tvPriEnd;
      CustomTextView tvPriEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriEnd == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a CoordinatorLayout
      // throws ClassCastException even when every view was found.
      return new FragmentMainBinding((CoordinatorLayout) rootView, activityMore, fabMenu, header,
          headerActivity, imgActivity, imgActivityDetail, imgDay, imgEmail, imgFacebook, imgInfo,
          imgPrivilege, layoutActivity, line1, line2, lyContent, lyDetail, lyPrivilage,
          binding_lyPromotion, lyRight, lyTop, proMore, rewardMore, scrollView, swipeContainer,
          tvActivityDetail, tvActivityEnd, tvPriEnd);
    }
    // Reached only through a break. getResourceName converts the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. The layout and this class must
    // agree on all twenty-seven IDs, or every bind call ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
