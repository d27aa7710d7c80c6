/*
 * One slider listener class serves four adjustment sliders, chosen by action code: 0 brightness, 1
 * contrast, 2 saturation, and any other code temperature. For each user change it saves an undo
 * snapshot, writes the new value into editor state, then has the view model redraw the displayed
 * bitmap. Values set from code arrive with fromUser false and are ignored, so setting a slider
 * programmatically does not write back into state.
 */
package com.dalvaren.anwallpaper.ui.diy;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustSliderListener implements Slider.OnChangeListener {
    public final int action;
    public final DiyEditorFragment fragment;

    public AdjustSliderListener(DiyEditorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                if (fromUser) {
                    DiyEditorViewModel viewModel = fragment.getViewModel();
                    // Unlike the blur slider, which snapshots once per drag, a snapshot is saved
                    // on every reported change here.
                    viewModel.saveToUndoStack();
                    viewModel.updateState(new SetBrightness(value));
                    // State is updated before the redraw, so the bitmap is rendered with the new
                    // value.
                    viewModel.updateDisplayBitmap();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                if (fromUser) {
                    DiyEditorViewModel viewModel = fragment.getViewModel();
                    viewModel.saveToUndoStack();
                    viewModel.updateState(new SetContrast(value));
                    viewModel.updateDisplayBitmap();
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                if (fromUser) {
                    DiyEditorViewModel viewModel = fragment.getViewModel();
                    viewModel.saveToUndoStack();
                    viewModel.updateState(new SetSaturation(value));
                    viewModel.updateDisplayBitmap();
                }
                return;
            // default covers 3 and any other code, so an unknown code adjusts temperature.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                if (fromUser) {
                    DiyEditorViewModel viewModel = fragment.getViewModel();
                    viewModel.saveToUndoStack();
                    viewModel.updateState(new SetTemperature(value));
                    viewModel.updateDisplayBitmap();
                }
                return;
        }
    }
}
