package com.dalvaren.anwallpaper.ui.diy;

import app.diy.EditorState;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 编辑器ViewModel
 */
public final class DiyEditorViewModel extends ViewModel {

    public final kotlinx.coroutines.flow.f_2 mutableState = L4.j_2.a(new EditorState(
            false,
            null,
            null,
            EditorTool.NONE,
            0.0f,
            0f,
            0f,
            0f,
            0,
            BlurType.GAUSSIAN,
            EmptyList.INSTANCE,
            null,
            false,
            false,
            false,
            false
    ));

    public final L4.f_2 state = new L4.f_2(mutableState);

    /**
     * Each entry is a full EditorState snapshot, oldest at index 0; saveToUndoStack keeps the list
     * at no more than historyLimit entries.
     */
    public final ArrayList undoStack = new ArrayList();
    public final ArrayList redoStack = new ArrayList();
    public final int historyLimit = 20;

    public Bitmap sourceBitmap;
    public final AtomicInteger updateCounter = new AtomicInteger(0);
    public I4.Z_2 updateJob;

    /**
     * Publishes the updater's result, computed from the state value read at call time.
     */
    public final void updateState(Function1 updater) {
        mutableState.i(updater.invoke(mutableState.getValue()));
    }

    public final void setImage(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        sourceBitmap = bitmap;
        // The snapshot is taken before the new image goes into state, so undo returns to the
        // previous image.
        saveToUndoStack();
        updateState(new DiyEditorViewModel$setImage$1(bitmap));
    }

    public final void updateDisplayBitmap() {
        // The counter rises on every call, even when there is no source and nothing is launched.
        // The job gets this value plus the state and source read now.
        int counter = updateCounter.incrementAndGet();
        final EditorState state = (EditorState) mutableState.getValue();
        final Bitmap source = sourceBitmap;
        if (source == null) return;

        
        // Only the most recent job is kept in updateJob.
        if (updateJob != null) {
        	updateJob.b(null);
        }
        updateJob = kotlinx.coroutines.a_2.b(v_2.i(this), null, new DiyEditorViewModel$updateDisplayBitmap$1(this, counter, source, state, null), 3);
    }

    /**
     * Pushes a copy of the current state. The 21st push drops the oldest entry, so the size stays
     * 20. Any new edit empties the redo stack.
     */
    public final void saveToUndoStack() {
        // 掩码 65535 表示所有参数取默认值，即完整复制当前状态
        undoStack.add(EditorState.copy$default((EditorState) mutableState.getValue(), false, null, null, null, 0f, 0f, 0f, 0f, 0, null, null, null, false, false, false, false, 65535));
        if (undoStack.size() > historyLimit) {
            undoStack.remove(0);
        }
        redoStack.clear();
        
        updateState(DiyEditorViewModel$saveToUndoStack$1.INSTANCE);
    }

    public final model.StickerLayer addStickerLayer(Bitmap bitmap) {
        // Snapshot before the layer exists, so undo removes it.
        saveToUndoStack();
        model.StickerLayer layer = new model.StickerLayer(bitmap);
        // New stickers start at the origin, unscaled and visible.
        layer.x = 0f;
        layer.y = 0f;
        layer.scaleX = 1f;
        layer.scaleY = 1f;
        layer.visible = true;

        updateState(new DiyEditorViewModel$addStickerLayer$1(layer));
        return layer;
    }

    /**
     * Only sticker layers can be removed here. Returns false for no selection or any other layer
     * type.
     */
    public final boolean removeSelectedLayer() {
        model.CanvasLayer selected = ((EditorState) mutableState.getValue()).selectedLayer;
        model.StickerLayer layerToRemove = null;

        if (selected instanceof model.StickerLayer) {
            layerToRemove = (model.StickerLayer) selected;
        }

        if (layerToRemove != null) {
            removeLayerById(layerToRemove.id);
            return true;
        }
        return false;
    }

    public final void removeLayerById(String layerId) {
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        List layers = ((EditorState) mutableState.getValue()).layers;
        boolean found = false;
        // With an empty list, found stays false and nothing is recorded.
        if (!(layers instanceof Collection) || !layers.isEmpty()) {
            Iterator iterator = layers.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((model.CanvasLayer) iterator.next()).id, layerId)) {
                    found = true;
                    break;
                }
            }
        }
        // The undo snapshot is taken only when the id exists, so an unknown id leaves both stacks
        // untouched.
        if (found) {
            saveToUndoStack();
            updateState(new DiyEditorViewModel$removeLayerById$2(layerId));
        }
    }
}
