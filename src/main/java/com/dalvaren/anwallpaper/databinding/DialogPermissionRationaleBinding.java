package com.dalvaren.anwallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import util.PreferenceUtils;

/**
 * Binding for the permission rationale dialog. Both buttons are typed as TextView, so they bind
 * whether the layout uses TextView or a subclass such as Button.
 */
public final class DialogPermissionRationaleBinding implements androidx.viewbinding.ViewBinding {
    @org.jetbrains.annotations.NotNull()
    private final android.widget.FrameLayout rootView;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView btnCancel;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView btnContinue;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView tvMessage;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView tvTitle;
    
    private DialogPermissionRationaleBinding(@org.jetbrains.annotations.NotNull()
    android.widget.FrameLayout rootView, @org.jetbrains.annotations.NotNull()
    android.widget.TextView btnCancel, @org.jetbrains.annotations.NotNull()
    android.widget.TextView btnContinue, @org.jetbrains.annotations.NotNull()
    android.widget.TextView tvMessage, @org.jetbrains.annotations.NotNull()
    android.widget.TextView tvTitle) {
        super();
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogPermissionRationaleBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogPermissionRationaleBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; addView attaches it only when asked.
        // A null parent with attachToParent true throws NullPointerException.
        View view = inflater.inflate(2131427384, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogPermissionRationaleBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // Lookups follow field order, and id is updated before each one so the exception names the
        // first missing child.
        int id = 2131230882;
        TextView btnCancel = (TextView) PreferenceUtils.findChildViewById(id, rootView);
        if (btnCancel != null) {
            id = 2131230886;
            TextView btnContinue = (TextView) PreferenceUtils.findChildViewById(id, rootView);
            if (btnContinue != null) {
                id = 2131231504;
                TextView tvMessage = (TextView) PreferenceUtils.findChildViewById(id, rootView);
                if (tvMessage != null) {
                    // Same id as tvTitle in DialogCityPickerBinding.
                    id = 2131231527;
                    TextView tvTitle = (TextView) PreferenceUtils.findChildViewById(id, rootView);
                    if (tvTitle != null) {
                        // The root must be a FrameLayout or the cast throws ClassCastException.
                        return new DialogPermissionRationaleBinding((FrameLayout) rootView, btnCancel, btnContinue,
                                tvMessage, tvTitle);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
