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
        // The drag's single undo snapshot is taken here, before BlurSliderListener's live preview
        // changes the radius.
        fragment.getViewModel().saveToUndoStack();
    }

    /**
     * On release the final radius is committed; its undo snapshot was taken when the drag began.
     */
    @Override
    public void onStopTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, "slider");

        DiyEditorViewModel viewModel = fragment.getViewModel();
        int radius = (int) slider.getValue();
        viewModel.updateState(new SetBlurRadius(radius));
        viewModel.updateDisplayBitmap();
    }
}
