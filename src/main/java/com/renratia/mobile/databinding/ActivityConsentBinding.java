/*
 * Binds the activity_consent layout to two buttons and a WebView held under a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass its root to bind, which finds the three
 * views in order and throws for the first one missing. A binding therefore exists only with all
 * three fields non-null.
 */
package com.renratia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.mobile.R;

public final class ActivityConsentBinding implements ViewBinding {
    public final AppCompatButton btnAccept;
    public final AppCompatButton btnNotAccept;
    private final ConstraintLayout rootView;
    public final WebView webView;

    private ActivityConsentBinding(ConstraintLayout rootView2, AppCompatButton btnAccept2, AppCompatButton btnNotAccept2, WebView webView2) {
        this.rootView = rootView2;
        this.btnAccept = btnAccept2;
        this.btnNotAccept = btnNotAccept2;
        this.webView = webView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityConsentBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityConsentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root that bind needs. The optional addView
        // attaches it afterwards and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConsentBinding bind(View rootView2) {
        // id names the current lookup. If btnAccept is found but btnNotAccept is not, control
        // falls to the throw with id equal to R.id.btnNotAccept, and the WebView is never
        // searched.
        int id = R.id.btnAccept;
        AppCompatButton btnAccept2 = (AppCompatButton) ViewBindings.findChildViewById(rootView2, R.id.btnAccept);
        if (btnAccept2 != null) {
            id = R.id.btnNotAccept;
            AppCompatButton btnNotAccept2 = (AppCompatButton) ViewBindings.findChildViewById(rootView2, R.id.btnNotAccept);
            if (btnNotAccept2 != null) {
                id = R.id.webView;
                WebView webView2 = (WebView) ViewBindings.findChildViewById(rootView2, R.id.webView);
                if (webView2 != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found.
                    return new ActivityConsentBinding((ConstraintLayout) rootView2, btnAccept2, btnNotAccept2, webView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
