/*
 * Binds the activity_checkin layout to typed, final references for nine views under a
 * CoordinatorLayout root, including an app bar with a collapsing toolbar, a list, a LinearLayout
 * and three text views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks the nine IDs one after another and constructs the binding only when every lookup
 * succeeds, otherwise it throws naming the first ID that failed. The object does no work of its
 * own; callers read the public fields to populate or wire up the screen.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCheckinBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final RecyclerView listCheck;
    public final LinearLayout lyCheckIn;
    /**
     * Kept private and exposed through getRoot, which returns it as a CoordinatorLayout rather
     * than a plain View.
     */
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final CustomTextView toolbarTitle;
    public final CustomTextView tvCheckIn;
    public final CustomTextView tvEmtry;
    public final CustomTextView tvLeft;

    private ActivityCheckinBinding(CoordinatorLayout rootView2, AppBarLayout appBar2, CollapsingToolbarLayout collapsingToolbarLayout2, RecyclerView listCheck2, LinearLayout lyCheckIn2, Toolbar toolbar2, CustomTextView toolbarTitle2, CustomTextView tvCheckIn2, CustomTextView tvEmtry2, CustomTextView tvLeft2) {
        this.rootView = rootView2;
        this.appBar = appBar2;
        this.collapsingToolbarLayout = collapsingToolbarLayout2;
        this.listCheck = listCheck2;
        this.lyCheckIn = lyCheckIn2;
        this.toolbar = toolbar2;
        this.toolbarTitle = toolbarTitle2;
        this.tvCheckIn = tvCheckIn2;
        this.tvEmtry = tvEmtry2;
        this.tvLeft = tvLeft2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCheckinBinding inflate(LayoutInflater inflater) {
        // Convenience form: no parent, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityCheckinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the inflated root instead of the parent, which
        // bind needs. If a parent is given, it is used only to build layout params until the
        // optional addView below. A true flag with a null parent fails in addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_checkin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCheckinBinding bind(View rootView2) {
        // Before each lookup, id is set to the ID about to be searched. A null result skips every
        // deeper branch and reaches the throw with id still naming the view that was not found.
        int id = R.id.app_bar;
        // Each cast assumes the view carrying this ID has this class. A view of a different type
        // under the same ID throws ClassCastException instead of being reported as missing.
        AppBarLayout appBar2 = (AppBarLayout) ViewBindings.findChildViewById(rootView2, R.id.app_bar);
        if (appBar2 != null) {
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout2 = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView2, R.id.collapsingToolbarLayout);
            if (collapsingToolbarLayout2 != null) {
                id = R.id.listCheck;
                RecyclerView listCheck2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.listCheck);
                if (listCheck2 != null) {
                    id = R.id.lyCheckIn;
                    // lyCheckIn is looked up as a LinearLayout, unlike the Material app bar types
                    // above.
                    LinearLayout lyCheckIn2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.lyCheckIn);
                    if (lyCheckIn2 != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                        if (toolbar2 != null) {
                            id = R.id.toolbar_title;
                            CustomTextView toolbarTitle2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.toolbar_title);
                            if (toolbarTitle2 != null) {
                                id = R.id.tvCheckIn;
                                CustomTextView tvCheckIn2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvCheckIn);
                                if (tvCheckIn2 != null) {
                                    id = R.id.tvEmtry;
                                    CustomTextView tvEmtry2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvEmtry);
                                    if (tvEmtry2 != null) {
                                        id = R.id.tvLeft;
                                        CustomTextView tvLeft2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvLeft);
                                        if (tvLeft2 != null) {
                                            // Reached only after all nine lookups return non-null
                                            // views. The root cast to CoordinatorLayout is the
                                            // last check made.
                                            return new ActivityCheckinBinding((CoordinatorLayout) rootView2, appBar2, collapsingToolbarLayout2, listCheck2, lyCheckIn2, toolbar2, toolbarTitle2, tvCheckIn2, tvEmtry2, tvLeft2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to tvCheckIn is found but tvEmtry is missing, id is
        // R.id.tvEmtry, and getResourceName turns it into its "package:id/tvEmtry" form for the
        // message. tvLeft is never looked up in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
