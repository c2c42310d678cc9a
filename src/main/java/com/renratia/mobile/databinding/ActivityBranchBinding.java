/*
 * Binds the activity_branch layout to typed, final references for five views under a
 * RelativeLayout root. Both inflate overloads end in bind, which can also be called on a view tree
 * that already exists. bind looks up each required view in a fixed order and builds the object
 * only once all five are found, so every public field is non-null for the binding's lifetime.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;
import com.renratia.mobile.view.CustomTextView;

public final class ActivityBranchBinding implements ViewBinding {
    public final LinearLayout appBar;
    public final RecyclerView listBranch;
    private final RelativeLayout rootView;
    public final Toolbar toolbar;
    public final CustomTextView toolbarTitle;
    public final CustomTextView tvEmtry;

    private ActivityBranchBinding(RelativeLayout rootView2, LinearLayout appBar2, RecyclerView listBranch2, Toolbar toolbar2, CustomTextView toolbarTitle2, CustomTextView tvEmtry2) {
        this.rootView = rootView2;
        this.appBar = appBar2;
        this.listBranch = listBranch2;
        this.toolbar = toolbar2;
        this.toolbarTitle = toolbarTitle2;
        this.tvEmtry = tvEmtry2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // The return type is narrowed to RelativeLayout, so callers get the concrete root without
        // a cast.
        return this.rootView;
    }

    public static ActivityBranchBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and stays
        // detached, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ActivityBranchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which is the view bind expects. A given parent still supplies layout params.
        // Attaching happens below, and passing true with a null parent throws a
        // NullPointerException in addView.
        View root = inflater.inflate(R.layout.activity_branch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBranchBinding bind(View rootView2) {
        // id always holds the ID being looked up. When a lookup returns null, control falls out of
        // the nested ifs with id naming that view, so only the first missing view in this order is
        // reported.
        int id = R.id.app_bar;
        LinearLayout appBar2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.app_bar);
        if (appBar2 != null) {
            id = R.id.listBranch;
            RecyclerView listBranch2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.listBranch);
            if (listBranch2 != null) {
                id = R.id.toolbar;
                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                if (toolbar2 != null) {
                    id = R.id.toolbar_title;
                    CustomTextView toolbarTitle2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.toolbar_title);
                    if (toolbarTitle2 != null) {
                        id = R.id.tvEmtry;
                        CustomTextView tvEmtry2 = (CustomTextView) ViewBindings.findChildViewById(rootView2, R.id.tvEmtry);
                        if (tvEmtry2 != null) {
                            // The root is cast only after all children are found, so a root of
                            // another type gives a ClassCastException, not the missing-view
                            // exception.
                            return new ActivityBranchBinding((RelativeLayout) rootView2, appBar2, listBranch2, toolbar2, toolbarTitle2, tvEmtry2);
                        }
                    }
                }
            }
        }
        // For example, if app_bar is found but listBranch is not, id is R.id.listBranch, and the
        // message ends with its full resource name in "package:type/entry" form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
