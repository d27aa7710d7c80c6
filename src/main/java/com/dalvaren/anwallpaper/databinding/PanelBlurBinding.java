/*
 * Gives typed access to three buttons, a slider and a TextView inside a LinearLayout root. inflate
 * produces the tree from the layout and hands it to bind. bind resolves the five children in a
 * fixed order and throws the exception from missingId at the first absent one, so a binding exists
 * only when all five were found.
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
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the blur panel: three blur type buttons and a strength slider.
 */
public final class PanelBlurBinding {

    /**
     * Kept private and read through getRoot; the public fields are all views found beneath it.
     */
    private final LinearLayout rootView;
    public final MaterialButton btnBrushBlur;
    public final MaterialButton btnGaussianBlur;
    public final MaterialButton btnRadialBlur;
    public final Slider sliderBlurStrength;
    public final TextView tvBlurValue;

    /**
     * Only bind calls this, and it passes views it has already null-checked, in the order they
     * were resolved.
     */
    private PanelBlurBinding(
            LinearLayout rootView,
            MaterialButton btnBrushBlur,
            MaterialButton btnGaussianBlur,
            MaterialButton btnRadialBlur,
            Slider sliderBlurStrength,
            TextView tvBlurValue) {
        this.rootView = rootView;
        this.btnBrushBlur = btnBrushBlur;
        this.btnGaussianBlur = btnGaussianBlur;
        this.btnRadialBlur = btnRadialBlur;
        this.sliderBlurStrength = sliderBlurStrength;
        this.tvBlurValue = tvBlurValue;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelBlurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelBlurBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent lets the inflater assign fitting layout params without attaching. The addView
        // call attaches the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.panel_blur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelBlurBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that a failed check reports the id just searched.
        int viewId;

        viewId = R.id.btn_brush_blur;
        // The order is brush, gaussian, radial, slider, then text, so with several ids missing the
        // message names the earliest, e.g. "Missing required view with ID:
        // com.dalvaren.anwallpaper:id/btn_brush_blur".
        MaterialButton btnBrushBlur = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (btnBrushBlur == null) throw missingId(rootView, viewId);

        viewId = R.id.btn_gaussian_blur;
        MaterialButton btnGaussianBlur = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (btnGaussianBlur == null) throw missingId(rootView, viewId);

        viewId = R.id.btn_radial_blur;
        MaterialButton btnRadialBlur = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (btnRadialBlur == null) throw missingId(rootView, viewId);

        viewId = R.id.slider_blur_strength;
        // The cast expects a Material Slider under this id; any other widget type causes
        // ClassCastException rather than the missing-view message.
        Slider sliderBlurStrength = (Slider) ViewBindings.findChildViewById(rootView, viewId);
        if (sliderBlurStrength == null) throw missingId(rootView, viewId);

        viewId = R.id.tv_blur_value;
        TextView tvBlurValue = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvBlurValue == null) throw missingId(rootView, viewId);

        // The layout's top view must be a LinearLayout for this cast, or binding fails after all
        // five children were found.
        return new PanelBlurBinding(
                (LinearLayout) rootView,
                btnBrushBlur,
                btnGaussianBlur,
                btnRadialBlur,
                sliderBlurStrength,
                tvBlurValue);
    }

    /**
     * Returns rather than throws, so call sites write "throw missingId(...)" and the compiler sees
     * the branch end. Example message: "Missing required view with ID:
     * com.dalvaren.anwallpaper:id/tv_blur_value".
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        // Resolving the id through the root's resources gives a readable package:type/entry name
        // for the message instead of a raw integer.
        return new java.lang.NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(viewId)));
    }
}
