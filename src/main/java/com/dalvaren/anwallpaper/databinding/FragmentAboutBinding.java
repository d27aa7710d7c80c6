/*
 * Binds the about screen layout, a LinearLayout root with two row LinearLayouts, a back ImageView
 * and three TextViews, to typed fields. inflate inflates R.layout.fragment_about and passes the
 * tree to bind, which checks the six children in a fixed order and throws, naming the first one
 * missing; otherwise it returns a binding whose getRoot is that LinearLayout.
 */
package com.dalvaren.anwallpaper.databinding;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * Made only by bind; each field is final, non-null and tied to the one view tree bind received.
 */
public final class FragmentAboutBinding implements androidx.viewbinding.ViewBinding {
    @org.jetbrains.annotations.NotNull()
    private final android.widget.LinearLayout rootView;
    /**
     * The two rows are bound as LinearLayout containers, so their inner views are not exposed
     * here.
     */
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
        // Inflates with no parent and no attaching; the caller must place getRoot in a container.
        return inflate(inflater, null, false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.FragmentAboutBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the explicit addView below runs only when attachToParent is
        // true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.FragmentAboutBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // id moves forward before every lookup through item_privacy_policy, item_user_agreement,
        // iv_back, tv_app_name_en, tv_icp and tv_version; for example, if only tv_icp is missing,
        // the first four pass and id is R.id.tv_icp when the ifs fall through.
        int id = R.id.item_privacy_policy;
        LinearLayout itemPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (itemPrivacyPolicy != null) {
            id = R.id.item_user_agreement;
            LinearLayout itemUserAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemUserAgreement != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.tv_app_name_en;
                    TextView tvAppNameEn = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvAppNameEn != null) {
                        id = R.id.tv_icp;
                        TextView tvIcp = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvIcp != null) {
                            id = R.id.tv_version;
                            TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvVersion != null) {
                                // The root cast requires the layout's top element to be a
                                // LinearLayout.
                                return new FragmentAboutBinding((LinearLayout) rootView, itemPrivacyPolicy,
                                        itemUserAgreement, ivBack, tvAppNameEn, tvIcp, tvVersion);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; only the first missing view is named, since later
        // ones are never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
