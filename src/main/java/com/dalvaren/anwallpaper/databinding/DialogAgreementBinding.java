/*
 * Binds the agreement dialog layout, a FrameLayout root with two buttons, a consent checkbox and
 * three text views, to typed fields. inflate inflates R.layout.dialog_agreement and hands the tree
 * to bind, which checks the six children in a fixed order and throws for the first one missing;
 * otherwise it returns a binding whose getRoot gives back that FrameLayout.
 */
package com.dalvaren.anwallpaper.databinding;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * Constructed only through bind; its fields are final and set once, so an instance always refers
 * to the same view tree.
 */
public final class DialogAgreementBinding implements androidx.viewbinding.ViewBinding {
    @org.jetbrains.annotations.NotNull()
    private final android.widget.FrameLayout rootView;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.Button btnAgree;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.Button btnDisagree;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.CheckBox cbConsent;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView tvContent;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView tvPrivacyPolicy;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView tvUserAgreement;
    
    private DialogAgreementBinding(@org.jetbrains.annotations.NotNull()
    android.widget.FrameLayout rootView, @org.jetbrains.annotations.NotNull()
    android.widget.Button btnAgree, @org.jetbrains.annotations.NotNull()
    android.widget.Button btnDisagree, @org.jetbrains.annotations.NotNull()
    android.widget.CheckBox cbConsent, @org.jetbrains.annotations.NotNull()
    android.widget.TextView tvContent, @org.jetbrains.annotations.NotNull()
    android.widget.TextView tvPrivacyPolicy, @org.jetbrains.annotations.NotNull()
    android.widget.TextView tvUserAgreement) {
        super();
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.cbConsent = cbConsent;
        this.tvContent = tvContent;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogAgreementBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogAgreementBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added right after,
        // which requires parent to be non-null.
        View view = inflater.inflate(R.layout.dialog_agreement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogAgreementBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // Lookups run in the order btn_agree, btn_disagree, cb_consent, tv_content,
        // tv_privacy_policy, tv_user_agreement, and each one sets id first; for example, if the
        // first three exist but tv_content does not, the nested ifs fall through with id equal to
        // R.id.tv_content.
        int id = R.id.btn_agree;
        Button btnAgree = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnAgree != null) {
            id = R.id.btn_disagree;
            Button btnDisagree = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDisagree != null) {
                id = R.id.cb_consent;
                CheckBox cbConsent = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (cbConsent != null) {
                    id = R.id.tv_content;
                    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvContent != null) {
                        id = R.id.tv_privacy_policy;
                        TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvPrivacyPolicy != null) {
                            id = R.id.tv_user_agreement;
                            TextView tvUserAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvUserAgreement != null) {
                                // The root cast requires the layout's top element to be a
                                // FrameLayout.
                                return new DialogAgreementBinding((FrameLayout) rootView, btnAgree, btnDisagree,
                                        cbConsent, tvContent, tvPrivacyPolicy, tvUserAgreement);
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported, even when several are absent, because the
        // lookups stop at the first null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
