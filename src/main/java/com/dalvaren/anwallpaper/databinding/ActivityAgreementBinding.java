package com.dalvaren.anwallpaper.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.PreferenceUtils;

/**
 * View binding for the agreement screen. Every field is a required child, and bind() fails on the
 * first one that is missing.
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
    
    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivityAgreementBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * The parent is passed to the inflater only for layout params and is never attached there, so
     * inflate returns the layout root that bind() needs; addView attaches it afterwards.
     * attachToParent true with a null parent throws NullPointerException.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivityAgreementBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131427356, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    /**
     * Looks up children in field order, and id always holds the last id tried, so the error names
     * the first missing view. rootView must be a ConstraintLayout or the cast throws
     * ClassCastException.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivityAgreementBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        int id = 2131230879;
        ImageView btnBack = (ImageView) PreferenceUtils.findChildViewById(id, rootView);
        if (btnBack != null) {
            id = 2131231282;
            ProgressBar progressBar = (ProgressBar) PreferenceUtils.findChildViewById(id, rootView);
            if (progressBar != null) {
                id = 2131231455;
                LinearLayout toolbar = (LinearLayout) PreferenceUtils.findChildViewById(id, rootView);
                if (toolbar != null) {
                    id = 2131231456;
                    TextView toolbarTitle = (TextView) PreferenceUtils.findChildViewById(id, rootView);
                    if (toolbarTitle != null) {
                        id = 2131231563;
                        WebView webView = (WebView) PreferenceUtils.findChildViewById(id, rootView);
                        if (webView != null) {
                            return new ActivityAgreementBinding((ConstraintLayout) rootView, btnBack, progressBar,
                                    toolbar, toolbarTitle, webView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
