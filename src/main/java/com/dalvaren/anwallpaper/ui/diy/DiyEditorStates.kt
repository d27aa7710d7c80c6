/*
 * Helpers that derive a new EditorState. copy rebuilds the state with any fields replaced, and the
 * selection helpers set the layers' selected flags in place before recording the selected layer.
 */
package com.dalvaren.anwallpaper.ui.diy

import android.graphics.Bitmap
import app.diy.EditorState
import layer.CanvasLayer

/** The editor state with the given values changed. */
fun EditorState.copy(
    hasImage: Boolean = this.hasImage,
    originalBitmap: Bitmap? = this.originalBitmap,
    displayBitmap: Bitmap? = this.displayBitmap,
    currentTool: EditorTool = this.currentTool,
    brightness: Float = this.brightness,
    contrast: Float = this.contrast,
    saturation: Float = this.saturation,
    temperature: Float = this.temperature,
    blurRadius: Int = this.blurRadius,
    blurType: BlurType = this.blurType,
    layers: List<*> = this.layers,
    selectedLayer: CanvasLayer? = this.selectedLayer,
    isProcessing: Boolean = this.isProcessing,
    hasUnsavedChanges: Boolean = this.hasUnsavedChanges,
    canUndo: Boolean = this.canUndo,
    canRedo: Boolean = this.canRedo
) = EditorState(
    hasImage, originalBitmap, displayBitmap, currentTool, brightness, contrast, saturation, temperature,
    blurRadius, blurType, layers, selectedLayer, isProcessing, hasUnsavedChanges, canUndo, canRedo
)

/** No layer is selected. */
fun EditorState.clearSelectionOnly(): EditorState {
    // Flags are changed on the shared layer objects, so the old state's layers show the change
    // too; only selectedLayer differs between the old and new state.
    layers.filterIsInstance<CanvasLayer>().forEach { it.selected = false }
    return copy(selectedLayer = null)
}

/** The layer with this id is the selected one. */
fun EditorState.selectLayer(layer: CanvasLayer, id: String): EditorState {
    // With layers a, b and c and id "b", only b ends up flagged. selectedLayer is set to the layer
    // argument as given.
    layers.filterIsInstance<CanvasLayer>().forEach { it.selected = it.id == id }
    return copy(selectedLayer = layer)
}
