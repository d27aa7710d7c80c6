/*
 * One click listener class serves the editor toolbar, chosen by action code. Codes 0 to 4 select
 * the adjust, text, sticker, blur or crop tool in editor state and show its panel, and any other
 * code resets the adjustments. Blur checks for an image first and only toasts when there is none.
 * Sticker opens its panel regardless and warns afterwards.
 */
package com.dalvaren.anwallpaper.ui.diy;

import com.dalvaren.anwallpaper.R;
import app.diy.EditorState;

import android.view.View;

import toast.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ToolClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final DiyEditorFragment fragment;

    public ToolClickListener(DiyEditorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().updateState(new SelectTool(EditorTool.ADJUST));
                fragment.showPanel(fragment.adjustPanel);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().updateState(new SelectTool(EditorTool.TEXT));
                fragment.showPanel(fragment.textPanel);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().updateState(new SelectTool(EditorTool.STICKER));
                fragment.showPanel(fragment.stickerPanel);
                if (!fragment.getViewModel().state.getValue().hasImage) {
                    ToastHelper.show(fragment.getString(R.string.diy_image_needed));
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Without an image the blur tool is not selected and the current panel stays
                // shown.
                if (!fragment.getViewModel().state.getValue().hasImage) {
                    ToastHelper.show(fragment.getString(R.string.diy_blur_need_image));
                    return;
                } else {
                    fragment.getViewModel().updateState(new SelectTool(EditorTool.BLUR));
                    fragment.showPanel(fragment.blurPanel);
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().updateState(new SelectTool(EditorTool.CROP));
                fragment.showPanel(fragment.cropPanel);
                return;
            default:
                // The reset can be undone: the snapshot is saved first, then the adjustments are
                // reset and the display bitmap redrawn.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DiyEditorViewModel viewModel = fragment.getViewModel();
                viewModel.saveToUndoStack();
                viewModel.updateState(ResetAdjustments.INSTANCE);
                viewModel.updateDisplayBitmap();
                return;
        }
    }
}
