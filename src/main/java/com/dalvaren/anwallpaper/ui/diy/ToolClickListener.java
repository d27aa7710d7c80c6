package com.dalvaren.anwallpaper.ui.diy;

import app.diy.EditorState;

import android.view.View;

import toast.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * action: 0 adjust, 1 text, 2 sticker, 3 blur, 4 crop, anything else resets adjustments.
 */
public final class ToolClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final DiyEditorFragment fragment;

    public ToolClickListener(DiyEditorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DiyEditorFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().updateState(new DiyEditorViewModel$selectTool$1(EditorTool.ADJUST));
                fragment.showPanel(fragment.adjustPanel);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().updateState(new DiyEditorViewModel$selectTool$1(EditorTool.TEXT));
                fragment.showPanel(fragment.textPanel);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The sticker tool and panel are selected even without an image; the user is only
                // told by a toast.
                fragment.getViewModel().updateState(new DiyEditorViewModel$selectTool$1(EditorTool.STICKER));
                fragment.showPanel(fragment.stickerPanel);
                if (!((EditorState) fragment.getViewModel().state.getValue()).hasImage) {
                    ToastHelper.show(fragment.getString(2131886270));
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Blur is refused without an image, and the tool and panel stay unchanged.
                if (!((EditorState) fragment.getViewModel().state.getValue()).hasImage) {
                    ToastHelper.show(fragment.getString(2131886266));
                    return;
                } else {
                    fragment.getViewModel().updateState(new DiyEditorViewModel$selectTool$1(EditorTool.BLUR));
                    fragment.showPanel(fragment.blurPanel);
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().updateState(new DiyEditorViewModel$selectTool$1(EditorTool.CROP));
                fragment.showPanel(fragment.cropPanel);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DiyEditorViewModel viewModel = fragment.getViewModel();
                // The undo snapshot is taken before the reset so undo restores the previous
                // adjustment values; the display is then re-rendered.
                viewModel.saveToUndoStack();
                viewModel.updateState(DiyEditorViewModel$resetAdjustments$1.INSTANCE);
                viewModel.updateDisplayBitmap();
                return;
        }
    }
}
