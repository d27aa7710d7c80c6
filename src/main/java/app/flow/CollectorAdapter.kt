// Kind 0 ends collection with kotlinx's own AbortFlowException, as first() does; that class is
// internal to kotlinx.
@file:Suppress("INVISIBLE_REFERENCE")

package app.flow

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.datastore.state.StoreState
import app.datastore.state.ErrorState
import app.datastore.state.FinalErrorState
import app.datastore.state.ImmutableDataHolder
import app.datastore.state.UninitializedState
import app.diy.EditorState
import layer.StickerLayer
import layer.TextLayer

import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.ui.diy.DiyEditorFragment
import com.dalvaren.anwallpaper.ui.diy.LayerTouchListener
import com.google.android.material.slider.Slider

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Adapts a flow collector onto one of three targets, chosen by kind: 0 captures a single value, 1
 * unwraps store states into a downstream emitter, and any other value renders an editor state into
 * a fragment. The expected type of target depends on kind and is checked only by the casts in
 * emit, so a mismatched pair fails with a ClassCastException on the first emission.
 */
class CollectorAdapter<T, V>(val target : T, val kind: Int):Emitter<V> {

    override suspend fun emit(value: V) {
        when(kind){
            0-> {
                // The value is written into the ref so the caller can read it after the abort
                // exception unwinds the collection. The exception carries this adapter as owner,
                // so the catching site can tell its own abort from one thrown by another
                // collector.
                val outerTarget = target as Ref.ObjectRef<Any?>
               outerTarget.element = value
               throw AbortFlowException(this)
            }
            1-> {
                // Error states rethrow their stored exception into the collecting coroutine, and
                // the uninitialized state raises IllegalStateException through error(). A data
                // holder forwards only its value downstream.
                val data = value as StoreState<*>
                val outer = target as Emitter<V>
                when(data){
                    is ErrorState<*> -> throw (data).error
                    is FinalErrorState<*> -> throw (data).finalException
                    is UninitializedState ->  error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ImmutableDataHolder<*> -> outer.emit((data as ImmutableDataHolder<out V>).value)

                }
            }
            else->{
                // Every kind other than 0 and 1 lands here, so value must be an EditorState and
                // target must be the editor fragment.
                val s=value as EditorState
                val b: Bitmap? = s.displayBitmap
                val outer = target as DiyEditorFragment
                // A null bitmap leaves the canvas showing whatever base bitmap it had before.
                if (b != null) outer.binding.canvasView.setBaseBitmap(b)
                // Toolbar states
                outer.binding.btnUndo.isEnabled = s.canUndo
                outer.binding.btnRedo.isEnabled = s.canRedo
                // GONE rather than INVISIBLE, so the label gives up its space when there are no
                // unsaved changes.
                outer.binding.tvUnsaved.visibility = if (s.hasUnsavedChanges) View.VISIBLE else View.GONE
                // Sync empty state with the image presence
                outer.binding.layoutEmptyState.visibility =
                    if (s.hasImage) View.GONE else View.VISIBLE
                // The canvas and the empty-state layout always get opposite visibilities from the
                // same hasImage flag.
                outer.binding.canvasView.visibility =
                    if (s.hasImage) View.VISIBLE else View.GONE

// Sync sliders for the Adjust panel so they reflect the stored state
                outer.adjustPanel?.let { panel ->
                    panel.findViewById<Slider?>(R.id.slider_brightness)?.value = s.brightness
                    // Each lookup is null-safe, so a panel that lacks one of these sliders simply
                    // skips that value.
                    panel.findViewById<Slider?>(R.id.slider_contrast)?.value = s.contrast
                    panel.findViewById<Slider?>(R.id.slider_saturation)?.value = s.saturation
                    panel.findViewById<Slider?>(R.id.slider_temperature)?.value = s.temperature
                }

// Sync slider and buttons for the Blur panel so they reflect the stored state
                outer.blurPanel?.let { panel ->
                    panel.findViewById<Slider?>(R.id.slider_blur_strength)?.value = s.blurRadius.toFloat()
                    // The label shows the integer radius while the slider takes it as a Float; for
                    // example, radius 12 gives slider value 12.0 and the text "12".
                    panel.findViewById<TextView?>(R.id.tv_blur_value)?.text = s.blurRadius.toString()
                    outer.updateBlurButtons(s.blurType)
                }

// SYNC LAYERS
                val newIds: Set<String> = s.layers.map { it.id }.toSet()

// Guard selectedLayerId against layers that have been removed
val selId = outer.selectedLayerId
// Example: with layer "a" selected and new ids {"b"}, the selected layer and the sticker emoji are
// cleared. The adapter is redrawn only when it actually had an emoji selected.
if (selId != null && selId !in newIds) {
    outer.selectedLayerId = null
    outer.selectedStickerEmoji = null
    val adapter = outer.stickerAdapter
    if (adapter != null && adapter.selectedEmoji != null) {
        adapter.selectedEmoji = null
        adapter.notifyDataSetChanged()
    }
}

// Remove views for layers that disappeared
                outer.layerViews.keys.filter { it !in newIds }.forEach { id ->
                    outer.binding.canvasView.layers[id]?.let { pair ->
                        val view = pair.first
                        // The layer is released before its view is detached. layerViews drops the
                        // id even when the canvas had no entry for it, so stale ids never reach
                        // the creation loop below.
                        pair.second.release()
                        outer.binding.canvasView.removeView(view)
                        outer.binding.canvasView.layers.remove(id)
                    }
                    outer.layerViews.remove(id)
                }

// Add/update views for new/changed layers, keep views in sync (selection etc.)
                s.layers.forEach { layer ->
                    var view = outer.layerViews[layer.id]


                    // A view is rebuilt not only for new layer ids but also when a cached view has
                    // been detached from any parent.
                    if (view == null || view.parent == null) {
                        // Create a view for the layer
                        view = when (layer) {
                            is TextLayer -> {
                                val tv = TextView(outer.requireContext()).apply {
                                    text = layer.text
                                    textSize = layer.textSize
                                    setTextColor(layer.textColor)
                                    setShadowLayer(2f, 1f, 1f, Color.BLACK)
                                }
                                tv
                            }
                            is StickerLayer -> {
                                val iv = ImageView(outer.requireContext()).apply {
                                    setImageBitmap(layer.bitmap)
                                    scaleType = ImageView.ScaleType.FIT_CENTER
                                    layoutParams = FrameLayout.LayoutParams(layer.bitmap.width, layer.bitmap.height)
                                }
                                iv
                            }
                            else -> {
                                // Other layers get a plain view
                                View(outer.requireContext())
                            }
                        }

                        // The new view is cached before placement, so the next emission reuses it
                        // for as long as it stays attached.
                        outer.layerViews[layer.id] = view

                        // Place view: remove old view if exists
                        outer.binding.canvasView.layers[layer.id]?.let { pair ->
                            outer.binding.canvasView.removeView(pair.first)
                        }

                        // These params replace any set while building the view, because addView
                        // below applies lp.
                        val lp = when (layer) {
                            is StickerLayer -> {
                                // For stickers, lock to the bitmap's intrinsic size
                                val w = layer.bitmap.width.coerceAtLeast(1)
                                // coerceAtLeast keeps an empty bitmap from producing 0-sized
                                // params; for example, a 0x40 bitmap gives 1x40.
                                val h = layer.bitmap.height.coerceAtLeast(1)
                                FrameLayout.LayoutParams(w, h)
                            }
                            is TextLayer -> {
                                // Fixed default size for text
                                FrameLayout.LayoutParams(280, 80)
                            }
                            else -> {
                                // Fractional bounds are truncated before clamping; for example, a
                                // width of 0.6 becomes 0 and then 1.
                                val b = layer.bounds()
                                FrameLayout.LayoutParams(
                                    b.width().toInt().coerceAtLeast(1),
                                    b.height().toInt().coerceAtLeast(1)
                                )
                            }
                        }
                        outer.binding.canvasView.addView(view, lp)
                        // The canvas map pairs each id with its view and the latest layer object,
                        // while the touch listener receives only the id.
                        outer.binding.canvasView.layers[layer.id] = Pair(view, layer)

                        // Attach touch listener for the layer
                        view.setOnTouchListener(LayerTouchListener(outer.binding.canvasView, layer.id))
                        view.isClickable = true
                        // Sync view to layer state
                        layer.attachTo(view)
                        layer.refresh()
                        // attachTo and refresh run on every emission for new and reused views
                        // alike. Calling bringToFront in list order leaves the last layer in
                        // s.layers on top.
                        view.bringToFront()
                    } else {
                        // Re-register the existing view and sync it to the latest layer state
                        outer.binding.canvasView.layers[layer.id] = Pair(view, layer)
                        layer.attachTo(view)
                        layer.refresh()
                        view.bringToFront()
                    }
                    // Update selection visual
                    if (layer.isSelected) {
                        // Selection is shown by a border drawable as foreground plus an elevation
                        // of 8. Both are reset for unselected layers, so a deselected view loses
                        // its highlight.
                        view.foreground = ContextCompat.getDrawable(
                            outer.requireContext(),
                            R.drawable.selected_layer_border
                        )
                        view.elevation = 8f
                    } else {
                        view.foreground = null
                        view.elevation = 0f
                    }
                }


    }
        }
    }
}
