/*
 * Binds the activity_contact layout to thirteen typed, final views under a CoordinatorLayout root.
 * These include an app bar with a collapsing toolbar, two image views, a PercentRelativeLayout,
 * two RelativeLayouts and five text views. Both inflate overloads end in bind, which resolves the
 * thirteen IDs strictly in the order they are nested and builds the binding only when none is
 * null. Callers get either a fully populated object or an exception naming the first missing view.
 * The binding holds no state beyond these references.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityContactBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CustomTextView etName;
    public final AppCompatImageView imgContact;
    public final AppCompatImageView imgPage;
    public final PercentRelativeLayout lyBottom;
    public final RelativeLayout lyContact;
    public final RelativeLayout lyPage;
    /**
     * Private so the root is read through getRoot, which returns it typed as a CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final CustomTextView tvContact;
    public final CustomTextView tvName;
    public final CustomTextView tvPage;
    public final CustomTextView tvPhone;

    /**
     * Private: instances come only from bind, which guarantees every argument is non-null before
     * calling it.
     */
    private ActivityContactBinding(CoordinatorLayout rootView2, AppBarLayout appBar2, CollapsingToolbarLayout collapsingToolbarLayout2, CustomTextView etName2, AppCompatImageView imgContact2, AppCompatImageView imgPage2, PercentRelativeLayout lyBottom2, RelativeLayout lyContact2, RelativeLayout lyPage2, Toolbar toolbar2, CustomTextView tvContact2, CustomTextView tvName2, CustomTextView tvPage2, CustomTextView tvPhone2) {
        this.rootView = rootView2;
        this.appBar = appBar2;
        this.collapsingToolbarLayout = collapsingToolbarLayout2;
        this.etName = etName2;
        this.imgContact = imgContact2;
        this.imgPage = imgPage2;
        this.lyBottom = lyBottom2;
        this.lyContact = lyContact2;
        this.lyPage = lyPage2;
        this.toolbar = toolbar2;
        this.tvContact = tvContact2;
        this.tvName = tvName2;
        this.tvPage = tvPage2;
        this.tvPhone = tvPhone2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller gets a detached root with no parent layout
        // params and must attach it itself.
        return inflate(inflater, null, false);
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because true would make inflate return the parent and bind would
        // then search the wrong tree. A non-null parent still supplies layout params, and
        // attaching is done by addView below. Passing true with a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContactBinding bind(View rootView2) {
        // id is overwritten before each lookup, so at the throw it holds the ID of the lookup that
        // returned null. Because each check sits inside the previous one, a missing early view
        // hides any later missing views from the message.
        int id = R.id.app_bar;
        AppBarLayout appBar2 = (AppBarLayout) ViewBindings.findChildViewById(rootView2, R.id.app_bar);
        if (appBar2 != null) {
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout2 = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView2, R.id.collapsingToolbarLayout);
            if (collapsingToolbarLayout2 != null) {
                id = R.id.etName;
                // etName is cast to CustomTextView. A view of another class under this ID throws
                // ClassCastException rather than being reported as missing.
                CustomTextView etName2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.etName);
                if (etName2 != null) {
                    id = R.id.imgContact;
                    AppCompatImageView imgContact2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.imgContact);
                    if (imgContact2 != null) {
                        id = R.id.imgPage;
                        AppCompatImageView imgPage2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.imgPage);
                        if (imgPage2 != null) {
                            id = R.id.lyBottom;
                            // lyBottom is the one view expected to be a PercentRelativeLayout, and
                            // the cast fails if the layout declares it as another class.
                            PercentRelativeLayout lyBottom2 = (PercentRelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.lyBottom);
                            if (lyBottom2 != null) {
                                id = R.id.lyContact;
                                RelativeLayout lyContact2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.lyContact);
                                if (lyContact2 != null) {
                                    id = R.id.lyPage;
                                    RelativeLayout lyPage2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.lyPage);
                                    if (lyPage2 != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                                        if (toolbar2 != null) {
                                            id = R.id.tvContact;
                                            CustomTextView tvContact2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvContact);
                                            if (tvContact2 != null) {
                                                id = R.id.tvName;
                                                CustomTextView tvName2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvName);
                                                if (tvName2 != null) {
                                                    id = R.id.tvPage;
                                                    CustomTextView tvPage2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvPage);
                                                    if (tvPage2 != null) {
                                                        id = R.id.tvPhone;
                                                        CustomTextView tvPhone2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvPhone);
                                                        if (tvPhone2 != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root cast to CoordinatorLayout is done last,
                                                            // so a wrong root type surfaces here as a
                                                            // ClassCastException.
                                                            return new ActivityContactBinding((CoordinatorLayout) rootView2, appBar2, collapsingToolbarLayout2, etName2, imgContact2, imgPage2, lyBottom2, lyContact2, lyPage2, toolbar2, tvContact2, tvName2, tvPage2, tvPhone2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first twelve views are found and only tvPhone is absent, id is
        // R.id.tvPhone, and the message ends with that ID's resource name in "package:id/tvPhone"
        // form. If lyBottom were also missing, only lyBottom would be named, because it is checked
        // earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
