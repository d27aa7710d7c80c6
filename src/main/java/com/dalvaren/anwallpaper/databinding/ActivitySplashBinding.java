/*
 * Binds the splash layout, which exposes only its FrameLayout root, so bind does no child lookups
 * and inflate just inflates and wraps the tree.
 */
package com.dalvaren.anwallpaper.databinding;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.FrameLayout;

public final class ActivitySplashBinding implements androidx.viewbinding.ViewBinding {
    @org.jetbrains.annotations.NotNull()
    private final android.widget.FrameLayout rootView;
    
    private ActivitySplashBinding(@org.jetbrains.annotations.NotNull()
    android.widget.FrameLayout rootView) {
        super();
        this.rootView = rootView;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivitySplashBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivitySplashBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; when attachToParent is true the view is added
        // here, so parent must then be non-null.
        View view = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivitySplashBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // This is the only check bind makes, and its message is just the parameter name, unlike
        // the id-based messages in the bindings that have children.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than FrameLayout fails this cast.
        return new ActivitySplashBinding((FrameLayout) rootView);
    }
}
