/*
 * Binds the main activity layout, a FrameLayout root holding one required FragmentContainerView,
 * to a typed object; inflate builds the tree and bind checks that the child exists.
 */
package com.dalvaren.anwallpaper.databinding;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements androidx.viewbinding.ViewBinding {
    @org.jetbrains.annotations.NotNull()
    private final android.widget.FrameLayout rootView;
    @org.jetbrains.annotations.NotNull()
    public final androidx.fragment.app.FragmentContainerView hostFragment;
    
    private ActivityMainBinding(@org.jetbrains.annotations.NotNull()
    android.widget.FrameLayout rootView, @org.jetbrains.annotations.NotNull()
    androidx.fragment.app.FragmentContainerView hostFragment) {
        super();
        this.rootView = rootView;
        this.hostFragment = hostFragment;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivityMainBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivityMainBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the root is added to it afterwards and only when
        // attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.ActivityMainBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // The field is called hostFragment while the lookup uses the layout id nav_host_fragment.
        FragmentContainerView hostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment);
        // With one required child there is no id tracking; the exception always names
        // nav_host_fragment.
        if (hostFragment == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.nav_host_fragment);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Throws ClassCastException if the root of the bound layout is not a FrameLayout.
        return new ActivityMainBinding((FrameLayout) rootView, hostFragment);
    }
}
