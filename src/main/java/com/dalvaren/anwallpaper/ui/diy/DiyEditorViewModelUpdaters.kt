@file:Suppress("ClassName", "UNUSED_PARAMETER")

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

class `DiyEditorViewModel$setImage$1`(private val bitmap: Bitmap) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(hasImage = true, originalBitmap = bitmap, displayBitmap = bitmap)
}

class `DiyEditorViewModel$saveToUndoStack$1` private constructor() : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(canUndo = true, canRedo = false, hasUnsavedChanges = true)

    companion object {
        @JvmField
        val INSTANCE = `DiyEditorViewModel$saveToUndoStack$1`()
    }
}

class `DiyEditorViewModel$addStickerLayer$1`(private val layer: StickerLayer) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(layers = state.layers.toList() + layer, selectedLayer = layer)
}

class `DiyEditorViewModel$addTextLayer$1`(private val layer: TextLayer) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(layers = state.layers.toList() + layer, selectedLayer = layer)
}

class `DiyEditorViewModel$removeLayerById$2`(private val layerId: String) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(
        layers = state.layers.filterNot { (it as CanvasLayer).id == layerId },
        selectedLayer = state.selectedLayer?.takeIf { it.id != layerId }
    )
}

class `DiyEditorViewModel$setBrightness$1`(private val value: Float) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(brightness = value)
}

class `DiyEditorViewModel$setContrast$1`(private val value: Float) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(contrast = value)
}

class `DiyEditorViewModel$setSaturation$1`(private val value: Float) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(saturation = value)
}

class `DiyEditorViewModel$setTemperature$1`(private val value: Float) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(temperature = value)
}

class `DiyEditorViewModel$setBlurRadius$1`(private val radius: Int) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(blurRadius = radius)
}

class `DiyEditorViewModel$selectTool$1`(private val tool: EditorTool) : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(currentTool = tool)
}

class `DiyEditorViewModel$resetAdjustments$1` private constructor() : StateUpdate() {
    override fun invoke(state: EditorState) = state.copy(brightness = 0f, contrast = 0f, saturation = 0f, temperature = 0f)

    companion object {
        @JvmField
        val INSTANCE = `DiyEditorViewModel$resetAdjustments$1`()
    }
}

/**
 * Layers are moved in place, and their views follow at once: a new list of the same layers is an
 * equal state, which the state flow does not publish again.
 */
class `DiyEditorViewModel$updateLayerPosition$1`(private val layerId: String, private val x: Float, private val y: Float) : StateUpdate() {
    override fun invoke(state: EditorState): EditorState {
        state.layers.filterIsInstance<CanvasLayer>().find { it.id == layerId }?.let { it.x = x; it.y = y; it.refresh() }
        return state.copy(layers = state.layers.toList(), hasUnsavedChanges = true)
    }
}

class `DiyEditorViewModel$updateLayerScale$1`(private val layerId: String, private val scaleX: Float, private val scaleY: Float) : StateUpdate() {
    override fun invoke(state: EditorState): EditorState {
        state.layers.filterIsInstance<CanvasLayer>().find { it.id == layerId }?.let { it.scaleX = scaleX; it.scaleY = scaleY; it.refresh() }
        return state.copy(layers = state.layers.toList(), hasUnsavedChanges = true)
    }
}

/**
 * DiyEditorViewModel.updateDisplayBitmap's work: the source with the state's adjustments and blur,
 * published unless a newer update has started meanwhile.
 */
class `DiyEditorViewModel$updateDisplayBitmap$1`(
    private val viewModel: DiyEditorViewModel,
    private val counter: Int,
    private val source: Bitmap,
    private val state: EditorState,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = suspend {
        viewModel.updateState { it.copy(isProcessing = true) }
        val processed = withContext(Dispatchers.Default) { DiyImageProcessor.process(source, state) }
        if (viewModel.updateCounter.get() == counter) {
            viewModel.updateState { it.copy(displayBitmap = processed, isProcessing = false) }
        }
    }.startCoroutineUninterceptedOrReturn(completion)
}
