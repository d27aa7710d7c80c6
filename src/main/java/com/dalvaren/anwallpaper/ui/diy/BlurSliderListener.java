/*
 * Updates the blur radius live while the user drags the slider. The value is cut to an int, shown
 * in the value label when one exists, written into editor state, and the display bitmap is
 * redrawn. BlurSliderTouchListener commits the final value on release.
 */
package com.dalvaren.anwallpaper.ui.diy;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

/**
 * 模糊半径滑块监听器。
 */
public final class BlurSliderListener implements Slider.OnChangeListener {
    public final TextView valueText;
    public final DiyEditorFragment fragment;

    public BlurSliderListener(TextView valueText, DiyEditorFragment fragment) {
        this.valueText = valueText;
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");

        if (fromUser) {
            // The cast truncates, so 7.9 becomes radius 7.
            int radius = (int) value;
            if (valueText != null) {
                valueText.setText(String.valueOf(radius));
            }

            // Live preview only; the undo snapshot is taken once in BlurSliderTouchListener when
            // the thumb is touched.
            DiyEditorViewModel viewModel = fragment.getViewModel();
            viewModel.updateState(new SetBlurRadius(radius));
            viewModel.updateDisplayBitmap();
        }
    }
}
