/*
 * Binds the permission rationale dialog layout, a FrameLayout root with a title, a message and
 * cancel and continue controls, to typed fields. inflate inflates
 * R.layout.dialog_permission_rationale, and bind checks the four children in order, throwing for
 * the first one missing and otherwise returning the binding.
 */
package com.dalvaren.anwallpaper.databinding;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class DialogPermissionRationaleBinding implements androidx.viewbinding.ViewBinding {
    @org.jetbrains.annotations.NotNull()
    private final android.widget.FrameLayout rootView;
    /**
     * The cancel and continue controls are bound as TextView rather than Button, so callers get
     * only TextView methods on them.
     */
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
        // No parent and no attaching: the caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogPermissionRationaleBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation from attaching; the root is added below only when
        // attachToParent is true, and parent must then be non-null.
        View view = inflater.inflate(R.layout.dialog_permission_rationale, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogPermissionRationaleBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // The order is btn_cancel, btn_continue, tv_message, tv_title, and id is updated before
        // each lookup; if btn_continue is absent, id ends as R.id.btn_continue and the later two
        // are never searched.
        int id = R.id.btn_cancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btn_continue;
            TextView btnContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue != null) {
                id = R.id.tv_message;
                TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvMessage != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // Throws ClassCastException unless the layout root is a FrameLayout.
                        return new DialogPermissionRationaleBinding((FrameLayout) rootView, btnCancel, btnContinue,
                                tvMessage, tvTitle);
                    }
                }
            }
        }
        // Only a failed lookup reaches this point, and the thrown exception names that view's
        // resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
