/*
 * Binds the activity_checkinlist layout to six typed, final views under a CoordinatorLayout root.
 * These are an app bar, a collapsing toolbar layout, a list, a toolbar and two text views. The
 * inflate overloads create the view tree and hand its root to bind. bind resolves the six IDs in a
 * fixed order and returns a binding only if all of them are present, so callers may use any field
 * without null checks.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCheckinlistBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final RecyclerView listCheck;
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final CustomTextView toolbarTitle;
    public final CustomTextView tvEmtry;

    private ActivityCheckinlistBinding(CoordinatorLayout rootView2, AppBarLayout appBar2, CollapsingToolbarLayout collapsingToolbarLayout2, RecyclerView listCheck2, Toolbar toolbar2, CustomTextView toolbarTitle2, CustomTextView tvEmtry2) {
        this.rootView = rootView2;
        this.appBar = appBar2;
        this.collapsingToolbarLayout = collapsingToolbarLayout2;
        this.listCheck = listCheck2;
        this.toolbar = toolbar2;
        this.toolbarTitle = toolbarTitle2;
        this.tvEmtry = tvEmtry2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        // The narrowed CoordinatorLayout return type satisfies the ViewBinding contract while
        // sparing callers a cast.
        return this.rootView;
    }

    public static ActivityCheckinlistBinding inflate(LayoutInflater inflater) {
        // Produces a detached tree with no parent layout params. The caller attaches getRoot()
        // itself, for example as the activity's content view.
        return inflate(inflater, null, false);
    }

    public static ActivityCheckinlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Using false keeps the inflated root as the return value, so bind receives the layout
        // root and not the parent. Attachment, if requested, is done separately by addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_checkinlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCheckinlistBinding bind(View rootView2) {
        // id tracks the lookup in progress. When any lookup returns null, the method falls through
        // to the throw with id naming the first absent view, and later views are not checked.
        int id = R.id.app_bar;
        AppBarLayout appBar2 = (AppBarLayout) ViewBindings.findChildViewById(rootView2, R.id.app_bar);
        if (appBar2 != null) {
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout2 = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView2, R.id.collapsingToolbarLayout);
            if (collapsingToolbarLayout2 != null) {
                id = R.id.listCheck;
                RecyclerView listCheck2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.listCheck);
                if (listCheck2 != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                    if (toolbar2 != null) {
                        id = R.id.toolbar_title;
                        CustomTextView toolbarTitle2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.toolbar_title);
                        if (toolbarTitle2 != null) {
                            id = R.id.tvEmtry;
                            CustomTextView tvEmtry2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvEmtry);
                            if (tvEmtry2 != null) {
                                // The cast of the root to CoordinatorLayout comes after the child
                                // checks, so a wrong root type surfaces as a ClassCastException.
                                return new ActivityCheckinlistBinding((CoordinatorLayout) rootView2, appBar2, collapsingToolbarLayout2, listCheck2, toolbar2, toolbarTitle2, tvEmtry2);
                            }
                        }
                    }
                }
            }
        }
        // For instance, if collapsingToolbarLayout is absent, id is R.id.collapsingToolbarLayout
        // and the message carries that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
