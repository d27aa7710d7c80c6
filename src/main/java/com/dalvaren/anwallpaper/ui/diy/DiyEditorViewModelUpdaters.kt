/*
 * Each state change is a StateUpdate, a function from the old EditorState to the new one, usually
 * a copy with a few fields replaced. Layer moves and scales instead change the layer objects
 * themselves and then pass a fresh copy of the list. UpdateDisplayBitmap is a coroutine body that
 * recomputes the shown picture off the main thread. It publishes the result through
 * viewModel.updateState only if updateCounter still equals the value captured when the task was
 * created.
 */
@file:Suppress("UNUSED_PARAMETER")

package com.dalvaren.anwallpaper.ui.diy

import android.graphics.Bitmap
import app.diy.EditorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layer.CanvasLayer
import layer.StickerLayer
import layer.TextLayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The state changes of DiyEditorViewModel, each a function from the old state to the new one. */
abstract class StateUpdate : Function1<EditorState, EditorState>

class SetImage(private val bitmap: Bitmap) : StateUpdate() {
    /**
     * Both fields hold the same bitmap until a processed bitmap replaces displayBitmap.
     */
    override fun invoke(state: EditorState) = state.copy(hasImage = true, originalBitmap = bitmap, displayBitmap = bitmap)
}

class SaveToUndoStack private constructor() : StateUpdate() {
    /**
     * Only flags change: undo becomes available, redo is cleared, and the picture counts as
     * edited. No snapshot is taken here.
     */
    override fun invoke(state: EditorState) = state.copy(canUndo = true, canRedo = false, hasUnsavedChanges = true)

    companion object {
        @JvmField
        val INSTANCE = SaveToUndoStack()
    }
}

class AddStickerLayer(private val layer: StickerLayer) : StateUpdate() {
    /**
     * toList copies the list before the append, and the new layer becomes the selection.
     */
    override fun invoke(state: EditorState) = state.copy(layers = state.layers.toList() + layer, selectedLayer = layer)
}

class AddTextLayer(private val layer: TextLayer) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(layers = state.layers.toList() + layer, selectedLayer = layer)
}

class RemoveLayerById(private val layerId: String) : StateUpdate() {
    /**
     * Each element is cast to CanvasLayer, so every layer must be one. The selection is kept
     * unless it was the removed layer.
     */
    override fun invoke(state: EditorState) = state.copy(
        layers = state.layers.filterNot { (it as CanvasLayer).id == layerId },
        selectedLayer = state.selectedLayer?.takeIf { it.id != layerId }
    )
}

class SetBrightness(private val value: Float) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(brightness = value)
}

class SetContrast(private val value: Float) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(contrast = value)
}

class SetSaturation(private val value: Float) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(saturation = value)
}

class SetTemperature(private val value: Float) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(temperature = value)
}

class SetBlurRadius(private val radius: Int) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(blurRadius = radius)
}

class SelectTool(private val tool: EditorTool) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(currentTool = tool)
}

class ResetAdjustments private constructor() : StateUpdate() {
    /**
     * Zero is the neutral value for each adjustment: DiyImageProcessor then uses contrast factor
     * 1, shift 0, tint 0 and saturation 1, so colours are unchanged.
     */
    override fun invoke(state: EditorState) = state.copy(brightness = 0f, contrast = 0f, saturation = 0f, temperature = 0f)

    companion object {
        @JvmField
        val INSTANCE = ResetAdjustments()
    }
}

/**
 * Layers are moved in place, and their views follow at once: a new list of the same layers is an
 * equal state, which the state flow does not publish again.
 */
class UpdateLayerPosition(private val layerId: String, private val x: Float, private val y: Float) : StateUpdate() {
    override fun invoke(state: EditorState): EditorState {
        // With an unknown id no layer changes, yet the state below is still marked as edited.
        state.layers.filterIsInstance<CanvasLayer>().find { it.id == layerId }?.let { it.x = x; it.y = y; it.refresh() }
        return state.copy(layers = state.layers.toList(), hasUnsavedChanges = true)
    }
}

class UpdateLayerScale(private val layerId: String, private val scaleX: Float, private val scaleY: Float) : StateUpdate() {
    override fun invoke(state: EditorState): EditorState {
        // The same in-place update as the move above, applied to the two scale factors.
        state.layers.filterIsInstance<CanvasLayer>().find { it.id == layerId }?.let { it.scaleX = scaleX; it.scaleY = scaleY; it.refresh() }
        return state.copy(layers = state.layers.toList(), hasUnsavedChanges = true)
    }
}

/**
 * DiyEditorViewModel.updateDisplayBitmap's work: the source with the state's adjustments and blur,
 * published unless a newer update has started meanwhile.
 */
class UpdateDisplayBitmap(
    private val viewModel: DiyEditorViewModel,
    private val counter: Int,
    private val source: Bitmap,
    private val state: EditorState,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        viewModel.updateState { it.copy(isProcessing = true) }
        // source and state were fixed when the task was created, so later edits do not reach this
        // run; the processing runs on the Default dispatcher.
        val processed = withContext(Dispatchers.Default) { DiyImageProcessor.process(source, state) }
        // Example: a run created with counter 3 finishes after another update has raised the
        // counter to 4. Its bitmap is dropped, and isProcessing stays true until the run with
        // counter 4 publishes.
        if (viewModel.updateCounter.get() == counter) {
            viewModel.updateState { it.copy(displayBitmap = processed, isProcessing = false) }
        }
    }.startCoroutineUninterceptedOrReturn(completion)
}
