/*
 * Holds the wallpaper editor's state in a StateFlow and keeps undo and redo history as two stacks
 * of EditorState snapshots. Most edits first call saveToUndoStack, which pushes a full copy of the
 * current state, trims the history and clears redo, then apply an updater object through
 * updateState. Adjustments, blur and crop then call updateDisplayBitmap, which cancels any running
 * render job and launches a new one in the viewModelScope. sourceBitmap is the image later edits
 * start from; undo and redo reset it from the restored snapshot's originalBitmap. Moving a sticker
 * or text layer changes only its position and saves no snapshot.
 */
package com.dalvaren.anwallpaper.ui.diy;

import app.diy.EditorState;

import android.graphics.Bitmap;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import layer.CanvasLayer;
import layer.StickerLayer;
import layer.TextLayer;

/**
 * 编辑器ViewModel
 */
public final class DiyEditorViewModel extends ViewModel {

    /**
     * The initial state has no image, no layers, EditorTool.NONE, zeroed numeric fields, Gaussian
     * blur and every flag false; the arguments are positional, so their order must match the
     * EditorState constructor.
     */
    public final MutableStateFlow<EditorState> mutableState = StateFlowKt.MutableStateFlow(new EditorState(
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

    /**
     * Read-only view for observers; every write goes through mutableState.
     */
    public final StateFlow<EditorState> state = FlowKt.asStateFlow(mutableState);

    /**
     * Holds EditorState snapshots with the oldest at index 0 and the newest at the end, which is
     * where undo pops from.
     */
    public final ArrayList undoStack = new ArrayList();
    /**
     * Filled only by undo and emptied by every new saveToUndoStack, so redo works only until the
     * next edit.
     */
    public final ArrayList redoStack = new ArrayList();
    /**
     * Because trimming happens right after each add, undoStack holds at most 20 snapshots.
     */
    public final int historyLimit = 20;

    public Bitmap sourceBitmap;
    /**
     * Incremented on every render request, even when no source is set, and the new value is handed
     * to the job it launches.
     */
    public final AtomicInteger updateCounter = new AtomicInteger(0);
    public Job updateJob;

    /**
     * Reads the current value, applies the updater and writes the result; restore is the only
     * state write in this class that bypasses it.
     */
    public final void updateState(Function1<? super EditorState, ? extends EditorState> updater) {
        mutableState.setValue(updater.invoke(mutableState.getValue()));
    }

    public final void setImage(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        sourceBitmap = bitmap;
        // The snapshot is taken before the new image goes into the state, so undo returns to the
        // previous picture.
        saveToUndoStack();
        updateState(new SetImage(bitmap));
    }

    public final void updateDisplayBitmap() {
        int counter = updateCounter.incrementAndGet();
        // State and source are captured now, so the job renders the values of this moment even if
        // they change before it runs.
        final EditorState state = mutableState.getValue();
        final Bitmap source = sourceBitmap;
        if (source == null) return;

        
        // Cancelling the previous job leaves at most one render running, the one for the latest
        // request.
        if (updateJob != null) {
        	updateJob.cancel(null);
        }
        updateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateDisplayBitmap(this, counter, source, state, null));
    }

    public final void saveToUndoStack() {
        // 掩码 65535 表示所有参数取默认值，即完整复制当前状态
        undoStack.add(EditorState.copyKeeping(mutableState.getValue(), false, null, null, null, 0f, 0f, 0f, 0f, 0, null, null, null, false, false, false, false, 65535));
        // After the 21st push the size is 21, so the oldest snapshot at index 0 is dropped and 20
        // remain.
        if (undoStack.size() > historyLimit) {
            undoStack.remove(0);
        }
        // A new edit starts a new branch of history, so older redo steps no longer apply.
        redoStack.clear();
        
        updateState(SaveToUndoStack.INSTANCE);
    }

    public final StickerLayer addStickerLayer(Bitmap bitmap) {
        saveToUndoStack();
        // A new sticker starts at the origin with scale 1 and visible.
        StickerLayer layer = new StickerLayer(bitmap);
        layer.x = 0f;
        layer.y = 0f;
        layer.scaleX = 1f;
        layer.scaleY = 1f;
        layer.visible = true;

        updateState(new AddStickerLayer(layer));
        return layer;
    }

    public final boolean removeSelectedLayer() {
        CanvasLayer selected = mutableState.getValue().selectedLayer;
        StickerLayer layerToRemove = null;

        // Only a selected sticker is removed here; a text layer or no selection returns false
        // without saving a snapshot.
        if (selected instanceof StickerLayer) {
            layerToRemove = (StickerLayer) selected;
        }

        if (layerToRemove != null) {
            removeLayerById(layerToRemove.id);
            return true;
        }
        return false;
    }

    public final void removeLayerById(String layerId) {
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        List layers = mutableState.getValue().layers;
        boolean found = false;
        // Scans the layers for the given id; an unknown id leaves both the layers and the history
        // untouched.
        if (!(layers instanceof Collection) || !layers.isEmpty()) {
            Iterator iterator = layers.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((CanvasLayer) iterator.next()).id, layerId)) {
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            saveToUndoStack();
            updateState(new RemoveLayerById(layerId));
        }
    }

    /** Steps back to the last snapshot; the current state can be redone. */
    public final void undo() {
        if (undoStack.isEmpty()) {
            return;
        }
        // The current state goes to redo first, so redo can come back to it.
        redoStack.add(mutableState.getValue());
        restore((EditorState) undoStack.remove(undoStack.size() - 1));
    }

    public final void redo() {
        if (redoStack.isEmpty()) {
            return;
        }
        // Mirror of undo: the current state is pushed to undo before the newest redo snapshot is
        // restored.
        undoStack.add(mutableState.getValue());
        restore((EditorState) redoStack.remove(redoStack.size() - 1));
    }

    /** Puts a snapshot back, with the image it was made from as the source of later edits. */
    private void restore(EditorState snapshot) {
        // Resetting the source keeps later adjustments and crops working on the image this
        // snapshot was made from.
        sourceBitmap = snapshot.originalBitmap;
        // With mask 16383 the first fourteen fields keep the snapshot's values, while the last two
        // flags take the arguments, computed from whether each stack still has entries after the
        // pop.
        mutableState.setValue(EditorState.copyKeeping(snapshot, false, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0, null, null, null, false, false, !undoStack.isEmpty(), !redoStack.isEmpty(), 16383));
    }

    /** An adjustment slider moved: brightness, contrast, saturation or temperature. */
    public final void updateAdjust(String tag, float value) {
        // Each call saves its own snapshot, so every slider change is a separate undo step, unlike
        // blur.
        saveToUndoStack();
        switch (tag) {
            case "brightness":
                updateState(new SetBrightness(value));
                break;
            case "contrast":
                updateState(new SetContrast(value));
                break;
            case "saturation":
                updateState(new SetSaturation(value));
                break;
            // Any tag other than the three named ones, including an unknown one, sets the
            // temperature.
            default:
                updateState(new SetTemperature(value));
                break;
        }
        updateDisplayBitmap();
    }

    /** True while the blur slider is dragged; the drag is one undo step. */
    private boolean blurDragging;

    /** The blur slider moves: the picture follows; the state before the drag is the undo step. */
    public final void updateBlur(float radius) {
        // Only the first call of a drag saves a snapshot; later calls skip it until finishBlur
        // clears the flag.
        if (!blurDragging) {
            blurDragging = true;
            saveToUndoStack();
        }
        // The radius is truncated, so 7.9 becomes 7.
        updateState(new SetBlurRadius((int) radius));
        updateDisplayBitmap();
    }

    /** The blur slider was let go; the picture already shows the last radius. */
    public final void finishBlur() {
        blurDragging = false;
    }

    /** Crops the picture to the screen's proportions, around its centre. */
    public final void applyCrop() {
        Bitmap source = sourceBitmap;
        if (source == null) {
            return;
        }
        // Width-to-height ratio of the device display, e.g. 1080 by 2400 gives 0.45.
        float screen = (float) Resources.getSystem().getDisplayMetrics().widthPixels
                / Resources.getSystem().getDisplayMetrics().heightPixels;
        int width = source.getWidth();
        int height = source.getHeight();
        // A picture wider than the screen keeps its height and is narrowed: 4000 by 3000 gives
        // 1.333, above 0.45, so width becomes round(3000 × 0.45) = 1350; otherwise the width is
        // kept and the height reduced.
        if ((float) width / height > screen) {
            // Math.max keeps each side at least 1 pixel for very narrow ratios.
            width = Math.max(1, Math.round(height * screen));
        } else {
            height = Math.max(1, Math.round(width / screen));
        }
        // The snapshot is saved only after the null check, so a crop with no image adds no
        // history.
        saveToUndoStack();
        // The offsets centre the crop; for the example, x = (4000 − 1350) / 2 = 1325 and y = 0,
        // with integer division rounding down.
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        sourceBitmap = cropped;
        updateState(new SetImage(cropped));
        updateDisplayBitmap();
    }

    public final void moveStickerLayer(String layerId, float x, float y, int width, int height, float rotation) {
        // Only x and y reach the state; width, height and rotation are not used, and no snapshot
        // is saved, so a move is not its own undo step.
        updateState(new UpdateLayerPosition(layerId, x, y));
    }

    public final void moveTextLayer(String layerId, float x, float y, float rotation) {
        // Rotation is not used, and as with stickers, a move saves no snapshot.
        updateState(new UpdateLayerPosition(layerId, x, y));
    }

    /** Adds a text layer near the top left of the canvas. */
    public final TextLayer addTextLayerWithAnimation(String text, float textSize, int textColor, int shadowColor, float shadowRadius) {
        saveToUndoStack();
        TextLayer layer = new TextLayer();
        layer.text = text;
        layer.textSize = textSize;
        layer.textColor = textColor;
        layer.shadowColor = shadowColor;
        layer.shadowRadius = shadowRadius;
        // Every new text layer starts at the same fixed point, 100 by 300, so repeated adds stack
        // on one another.
        layer.x = 100f;
        layer.y = 300f;
        updateState(new AddTextLayer(layer));
        return layer;
    }
}
