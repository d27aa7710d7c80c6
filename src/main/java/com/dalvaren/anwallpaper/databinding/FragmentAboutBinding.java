package com.dalvaren.anwallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.PreferenceUtils;

/**
 * Binding for the about screen: two clickable rows, a back icon and three text views, all
 * required.
 */
public final class FragmentAboutBinding implements androidx.viewbinding.ViewBinding {
    @org.jetbrains.annotations.NotNull()
    private final android.widget.LinearLayout rootView;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.LinearLayout itemPrivacyPolicy;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.LinearLayout itemUserAgreement;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.ImageView ivBack;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView tvAppNameEn;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView tvIcp;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView tvVersion;
    
    private FragmentAboutBinding(@org.jetbrains.annotations.NotNull()
    android.widget.LinearLayout rootView, @org.jetbrains.annotations.NotNull()
    android.widget.LinearLayout itemPrivacyPolicy, @org.jetbrains.annotations.NotNull()
    android.widget.LinearLayout itemUserAgreement, @org.jetbrains.annotations.NotNull()
    android.widget.ImageView ivBack, @org.jetbrains.annotations.NotNull()
    android.widget.TextView tvAppNameEn, @org.jetbrains.annotations.NotNull()
    android.widget.TextView tvIcp, @org.jetbrains.annotations.NotNull()
    android.widget.TextView tvVersion) {
        super();
        this.rootView = rootView;
        this.itemPrivacyPolicy = itemPrivacyPolicy;
        this.itemUserAgreement = itemUserAgreement;
        this.ivBack = ivBack;
        this.tvAppNameEn = tvAppNameEn;
        this.tvIcp = tvIcp;
        this.tvVersion = tvVersion;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.FragmentAboutBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.FragmentAboutBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; addView attaches it only when asked.
        // A null parent with attachToParent true throws NullPointerException.
        View view = inflater.inflate(2131427385, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.FragmentAboutBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // Both rows are cast to LinearLayout. Changing their type in the layout makes these casts
        // throw ClassCastException.
        int id = 2131231082;
        LinearLayout itemPrivacyPolicy = (LinearLayout) PreferenceUtils.findChildViewById(id, rootView);
        if (itemPrivacyPolicy != null) {
            id = 2131231088;
            LinearLayout itemUserAgreement = (LinearLayout) PreferenceUtils.findChildViewById(id, rootView);
            if (itemUserAgreement != null) {
                id = 2131231091;
                ImageView ivBack = (ImageView) PreferenceUtils.findChildViewById(id, rootView);
                if (ivBack != null) {
                    id = 2131231474;
                    TextView tvAppNameEn = (TextView) PreferenceUtils.findChildViewById(id, rootView);
                    if (tvAppNameEn != null) {
                        id = 2131231498;
                        TextView tvIcp = (TextView) PreferenceUtils.findChildViewById(id, rootView);
                        if (tvIcp != null) {
                            id = 2131231537;
                            TextView tvVersion = (TextView) PreferenceUtils.findChildViewById(id, rootView);
                            if (tvVersion != null) {
                                // The root must also be a LinearLayout. It is cast only after all
                                // six children are found.
                                return new FragmentAboutBinding((LinearLayout) rootView, itemPrivacyPolicy,
                                        itemUserAgreement, ivBack, tvAppNameEn, tvIcp, tvVersion);
                            }
                        }
                    }
                }
            }
        }
        // id here is the first child id whose lookup returned null. getResourceName turns it into
        // a readable name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
