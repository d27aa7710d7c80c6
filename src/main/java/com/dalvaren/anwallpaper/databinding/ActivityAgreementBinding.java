/*
 * Binds the agreement screen layout to typed fields: inflate builds the view tree from
 * R.layout.activity_agreement and passes it to bind, which looks up each required child by id and
 * either builds the binding or throws, naming the first id it did not find. getRoot returns the
 * ConstraintLayout the tree was bound from.
 */
package com.dalvaren.anwallpaper.databinding;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; every field is final, set once
 * and non-null.
 */
public final class ActivityAgreementBinding implements androidx.viewbinding.ViewBinding {
    @org.jetbrains.annotations.NotNull()
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.ImageView btnBack;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.ProgressBar progressBar;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.LinearLayout toolbar;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView toolbarTitle;
    @org.jetbrains.annotations.NotNull()
    public final android.webkit.WebView webView;
    
    private ActivityAgreementBinding(@org.jetbrains.annotations.NotNull()
    androidx.constraintlayout.widget.ConstraintLayout rootView, @org.jetbrains.annotations.NotNull()
    android.widget.ImageView btnBack, @org.jetbrains.annotations.NotNull()
    android.widget.ProgressBar progressBar, @org.jetbrains.annotations.NotNull()
    android.widget.LinearLayout toolbar, @org.jetbrains.annotations.NotNull()
    android.widget.TextView toolbarTitle, @org.jetbrains.annotations.NotNull()
    android.webkit.WebView webView) {
        super();
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivityAgreementBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container and the caller must add getRoot itself.
        return inflate(inflater, null, false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivityAgreementBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Parent only supplies the root's layout params here; attaching is done by hand below, so
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_agreement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivityAgreementBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // id is reassigned before each lookup, so when one returns null the exception names that
        // view: if btn_back and progress_bar are found but toolbar is not, the ifs fall through
        // with id equal to R.id.toolbar.
        int id = R.id.btn_back;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.toolbar;
                LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.toolbar_title;
                    TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (toolbarTitle != null) {
                        id = R.id.web_view;
                        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                        if (webView != null) {
                            // The cast requires the layout root to be a ConstraintLayout; any
                            // other root type throws ClassCastException here.
                            return new ActivityAgreementBinding((ConstraintLayout) rootView, btnBack, progressBar,
                                    toolbar, toolbarTitle, webView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the int id into its resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
