/*
 * Handles the add-text button. With an image loaded and non-blank text in the panel, it saves an
 * undo snapshot, adds a text layer with fixed defaults through the view model, clears the input
 * and toasts a confirmation. Without an image it only toasts the image-needed message.
 */
package com.dalvaren.anwallpaper.ui.diy;

import com.dalvaren.anwallpaper.R;
import app.diy.EditorState;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import layer.TextLayer;

import toast.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AddTextClickListener implements android.view.View.OnClickListener {
    public final DiyEditorFragment fragment;
    public final View container;

    public AddTextClickListener(DiyEditorFragment fragment, LinearLayout container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(container, "$this_apply");

        String message;
        if (!fragment.getViewModel().state.getValue().hasImage) {
            message = fragment.getString(R.string.diy_image_needed);
        } else {
            EditText editText = container.findViewById(R.id.etTextInput);
            String text = (editText == null || editText.getText() == null) ? null : editText.getText().toString();

            // Blank input, such as only spaces, returns with no toast, no snapshot and no new
            // layer.
            if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                return;
            }

            DiyEditorViewModel viewModel = fragment.getViewModel();
            // The snapshot is saved before the layer is added, so undo returns to the state
            // without the new text.
            viewModel.saveToUndoStack();

            TextLayer textLayer = new TextLayer();
            textLayer.text = text;
            // New text starts at size 32 and position (100, 300) whatever the canvas size.
            textLayer.textSize = 32.0f;
            textLayer.textColor = -1;
            textLayer.x = 100.0f;
            textLayer.y = 300.0f;
            viewModel.updateState(new AddTextLayer(textLayer));

            Editable inputText = editText.getText();
            if (inputText != null) {
                inputText.clear();
            }
            message = "\u6587\u5b57\u5df2\u6dfb\u52a0";
        }
        ToastHelper.show(message);
    }
}
