/*
 * Gives typed access to a reset button, four sliders and four value TextViews under a LinearLayout
 * root. inflate builds the tree from the layout and passes it to bind. bind looks up the nine
 * children one by one and throws the exception built by missingId at the first absent id, so the
 * instance is created only after every lookup succeeds. The fields are final and public, so a
 * binding refers to the same views for its whole lifetime.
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
 * Binding for the color adjust panel: sliders for brightness/contrast/saturation/temperature
 * and a reset button.
 */
public final class PanelAdjustBinding {

    /**
     * Private and read through getRoot; the nine public fields are all views that bind found
     * beneath this root.
     */
    private final LinearLayout rootView;
    public final MaterialButton btnResetAdjust;
    public final Slider sliderBrightness;
    public final Slider sliderContrast;
    public final Slider sliderSaturation;
    public final Slider sliderTemperature;
    public final TextView tvBrightnessValue;
    public final TextView tvContrastValue;
    public final TextView tvSaturationValue;
    public final TextView tvTemperatureValue;

    /**
     * Receives each view in the order bind resolves them. bind is the only caller, so every
     * argument has already passed its null check.
     */
    private PanelAdjustBinding(
            LinearLayout rootView,
            MaterialButton btnResetAdjust,
            Slider sliderBrightness,
            Slider sliderContrast,
            Slider sliderSaturation,
            Slider sliderTemperature,
            TextView tvBrightnessValue,
            TextView tvContrastValue,
            TextView tvSaturationValue,
            TextView tvTemperatureValue) {
        this.rootView = rootView;
        this.btnResetAdjust = btnResetAdjust;
        this.sliderBrightness = sliderBrightness;
        this.sliderContrast = sliderContrast;
        this.sliderSaturation = sliderSaturation;
        this.sliderTemperature = sliderTemperature;
        this.tvBrightnessValue = tvBrightnessValue;
        this.tvContrastValue = tvContrastValue;
        this.tvSaturationValue = tvSaturationValue;
        this.tvTemperatureValue = tvTemperatureValue;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelAdjustBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // The parent serves only to give the root layout params during inflation. addView attaches
        // the root afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.panel_adjust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelAdjustBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so each throw passes missingId the id that just
        // failed.
        int viewId;

        viewId = R.id.btn_reset_adjust;
        // Lookups run button, then sliders, then value texts. With several ids missing, only the
        // first in this order appears in the message, e.g. "Missing required view with ID:
        // com.dalvaren.anwallpaper:id/btn_reset_adjust".
        MaterialButton btnResetAdjust = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (btnResetAdjust == null) throw missingId(rootView, viewId);

        viewId = R.id.slider_brightness;
        // Each cast assumes the widget under the id has the expected type; a mismatch throws
        // ClassCastException, not the missing-view exception.
        Slider sliderBrightness = (Slider) ViewBindings.findChildViewById(rootView, viewId);
        if (sliderBrightness == null) throw missingId(rootView, viewId);

        viewId = R.id.slider_contrast;
        Slider sliderContrast = (Slider) ViewBindings.findChildViewById(rootView, viewId);
        if (sliderContrast == null) throw missingId(rootView, viewId);

        viewId = R.id.slider_saturation;
        Slider sliderSaturation = (Slider) ViewBindings.findChildViewById(rootView, viewId);
        if (sliderSaturation == null) throw missingId(rootView, viewId);

        viewId = R.id.slider_temperature;
        Slider sliderTemperature = (Slider) ViewBindings.findChildViewById(rootView, viewId);
        if (sliderTemperature == null) throw missingId(rootView, viewId);

        viewId = R.id.tv_brightness_value;
        TextView tvBrightnessValue = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvBrightnessValue == null) throw missingId(rootView, viewId);

        viewId = R.id.tv_contrast_value;
        TextView tvContrastValue = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvContrastValue == null) throw missingId(rootView, viewId);

        viewId = R.id.tv_saturation_value;
        TextView tvSaturationValue = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvSaturationValue == null) throw missingId(rootView, viewId);

        viewId = R.id.tv_temperature_value;
        TextView tvTemperatureValue = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvTemperatureValue == null) throw missingId(rootView, viewId);

        // The root cast requires a LinearLayout at the top of the panel's layout, otherwise it
        // fails after all nine children were found.
        return new PanelAdjustBinding(
                (LinearLayout) rootView,
                btnResetAdjust,
                sliderBrightness,
                sliderContrast,
                sliderSaturation,
                sliderTemperature,
                tvBrightnessValue,
                tvContrastValue,
                tvSaturationValue,
                tvTemperatureValue);
    }

    /**
     * Returns rather than throws, so call sites write "throw missingId(...)" and the compiler sees
     * the branch end. Example message: "Missing required view with ID:
     * com.dalvaren.anwallpaper:id/slider_contrast".
     */
    @NonNull
    private static java.lang.NullPointerException missingId(@NonNull View rootView, int viewId) {
        // getResourceName turns the numeric id back into its full package:type/entry form, so the
        // message names the view rather than a bare number.
        return new java.lang.NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(viewId)));
    }
}
