/*
 * Gives typed access to six buttons and a status TextView inside a LinearLayout root. inflate
 * creates the tree from the layout and passes it to bind, which looks up each of the seven
 * children by id in turn. At the first one not found it throws the exception built by missingId.
 * Only when all seven are present does it construct the binding, with every field set.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the notch / crop adaptation panel.
 */
public final class PanelCropBinding {

    /**
     * Private and returned by getRoot; every public field is a view that bind found under it.
     */
    private final LinearLayout rootView;
    public final MaterialButton btnApplyNotch;
    public final MaterialButton btnNotchNarrow;
    public final MaterialButton btnNotchNone;
    public final MaterialButton btnNotchPill;
    public final MaterialButton btnNotchPole;
    public final MaterialButton btnSmartAvoid;
    public final TextView tvNotchStatus;

    /**
     * Called only from bind, with arguments in the order bind resolves them, so each one has
     * already passed its null check.
     */
    private PanelCropBinding(
            LinearLayout rootView,
            MaterialButton btnApplyNotch,
            MaterialButton btnNotchNarrow,
            MaterialButton btnNotchNone,
            MaterialButton btnNotchPill,
            MaterialButton btnNotchPole,
            MaterialButton btnSmartAvoid,
            TextView tvNotchStatus) {
        this.rootView = rootView;
        this.btnApplyNotch = btnApplyNotch;
        this.btnNotchNarrow = btnNotchNarrow;
        this.btnNotchNone = btnNotchNone;
        this.btnNotchPill = btnNotchPill;
        this.btnNotchPole = btnNotchPole;
        this.btnSmartAvoid = btnSmartAvoid;
        this.tvNotchStatus = tvNotchStatus;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelCropBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent gives the inflated root matching layout params but does not receive it yet.
        // addView below attaches it and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.panel_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelCropBinding bind(@NonNull View rootView) {
        // Shared by all seven lookups, so each throw hands missingId the id that was just
        // searched.
        int viewId;

        viewId = R.id.btn_apply_notch;
        // Resolution order is apply, narrow, none, pill, pole, smart avoid, then status. A layout
        // missing several ids reports only the first, e.g. "Missing required view with ID:
        // com.dalvaren.anwallpaper:id/btn_apply_notch".
        MaterialButton btnApplyNotch = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (btnApplyNotch == null) throw missingId(rootView, viewId);

        viewId = R.id.btn_notch_narrow;
        MaterialButton btnNotchNarrow = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (btnNotchNarrow == null) throw missingId(rootView, viewId);

        viewId = R.id.btn_notch_none;
        MaterialButton btnNotchNone = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (btnNotchNone == null) throw missingId(rootView, viewId);

        viewId = R.id.btn_notch_pill;
        MaterialButton btnNotchPill = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (btnNotchPill == null) throw missingId(rootView, viewId);

        viewId = R.id.btn_notch_pole;
        MaterialButton btnNotchPole = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (btnNotchPole == null) throw missingId(rootView, viewId);

        viewId = R.id.btn_smart_avoid;
        MaterialButton btnSmartAvoid = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (btnSmartAvoid == null) throw missingId(rootView, viewId);

        viewId = R.id.tv_notch_status;
        // The status view is cast to TextView; a mismatched widget under this id throws
        // ClassCastException instead of reaching missingId.
        TextView tvNotchStatus = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvNotchStatus == null) throw missingId(rootView, viewId);

        // The root must be a LinearLayout, otherwise this cast fails after all seven children were
        // found.
        return new PanelCropBinding(
                (LinearLayout) rootView,
                btnApplyNotch,
                btnNotchNarrow,
                btnNotchNone,
                btnNotchPill,
                btnNotchPole,
                btnSmartAvoid,
                tvNotchStatus);
    }

    /**
     * Returns rather than throws, so call sites write "throw missingId(...)" and the compiler sees
     * the branch end. Example message: "Missing required view with ID:
     * com.dalvaren.anwallpaper:id/tv_notch_status".
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        // The numeric id is turned back into its resource name through the root's resources, so
        // the message points at the exact entry that is missing.
        return new java.lang.NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(viewId)));
    }
}
