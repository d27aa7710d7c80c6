/*
 * Binds the customer service dialog layout, a FrameLayout root with a copy button and an email
 * text view, to typed fields; bind checks both children and throws, naming the first one missing.
 */
package com.dalvaren.anwallpaper.databinding;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, so both child fields are always non-null.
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
        // Parent only supplies layout params to the inflated root; adding it happens below when
        // attachToParent is true, and parent must then not be null.
        View view = inflater.inflate(R.layout.dialog_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogCustomerServiceBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // btn_copy is looked up first; if it is missing, id stays R.id.btn_copy and tv_email is
        // never checked, while if only tv_email is missing, id has already moved to R.id.tv_email.
        int id = R.id.btn_copy;
        Button btnCopy = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCopy != null) {
            id = R.id.tv_email;
            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmail != null) {
                // The root must be a FrameLayout or this cast throws ClassCastException.
                return new DialogCustomerServiceBinding((FrameLayout) rootView, btnCopy, tvEmail);
            }
        }
        // getResourceName gives the full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
