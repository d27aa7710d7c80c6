package com.dalvaren.anwallpaper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import util.PreferenceUtils;

/**
 * Binding for the customer service dialog: a copy button and an email text view, both required.
 */
public final class DialogCustomerServiceBinding implements androidx.viewbinding.ViewBinding {
    @org.jetbrains.annotations.NotNull()
    private final android.widget.FrameLayout rootView;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.Button btnCopy;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView tvEmail;
    
    private DialogCustomerServiceBinding(@org.jetbrains.annotations.NotNull()
    android.widget.FrameLayout rootView, @org.jetbrains.annotations.NotNull()
    android.widget.Button btnCopy, @org.jetbrains.annotations.NotNull()
    android.widget.TextView tvEmail) {
        super();
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.tvEmail = tvEmail;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogCustomerServiceBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogCustomerServiceBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; addView attaches it only when asked.
        // A null parent with attachToParent true throws NullPointerException.
        View view = inflater.inflate(2131427383, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogCustomerServiceBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // btnCopy is checked first, so if both children are missing the error names btnCopy's
        // resource.
        int id = 2131230887;
        Button btnCopy = (Button) PreferenceUtils.findChildViewById(id, rootView);
        if (btnCopy != null) {
            id = 2131231493;
            TextView tvEmail = (TextView) PreferenceUtils.findChildViewById(id, rootView);
            if (tvEmail != null) {
                // The root must be a FrameLayout or the cast throws ClassCastException.
                return new DialogCustomerServiceBinding((FrameLayout) rootView, btnCopy, tvEmail);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
