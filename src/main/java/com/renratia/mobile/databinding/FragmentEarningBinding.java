/*
 * Binds the fragment_earning layout, whose root is a CoordinatorLayout, to a floating action
 * button, a NestedScrollView and a WebView. Both inflate methods end in bind, which resolves the
 * three ids in order and either returns the holder or throws, naming the first one it could not
 * find.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEarningBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The binding only stores the WebView and configures nothing on it.
   */
  @NonNull
  public final WebView webView;

  private FragmentEarningBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabMenu, @NonNull NestedScrollView nestedScrollView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.fabMenu = fabMenu;
    this.nestedScrollView = nestedScrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the parent only supplies layout params. addView attaches
    // the root afterward when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still naming it: R.id.webView when
    // the button and scroll view were found but the web view was not.
    missingId: {
      id = R.id.fabMenu;
      FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentEarningBinding((CoordinatorLayout) rootView, fabMenu, nestedScrollView,
          webView);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
