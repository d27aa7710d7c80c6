package com.dalvaren.anwallpaper.ui.diy;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class BlurSliderTouchListener implements Slider.OnSliderTouchListener {
    public final DiyEditorFragment fragment;

    public BlurSliderTouchListener(DiyEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, "slider");
    }

    /**
     * On release the final radius is committed with a single undo snapshot, taken before the
     * update.
     */
    @Override
    public void onStopTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, "slider");

        DiyEditorViewModel viewModel = fragment.getViewModel();
        int radius = (int) slider.getValue();
        viewModel.saveToUndoStack();
        viewModel.updateState(new DiyEditorViewModel$setBlurRadius$1(radius));
        viewModel.updateDisplayBitmap();
    }
}
