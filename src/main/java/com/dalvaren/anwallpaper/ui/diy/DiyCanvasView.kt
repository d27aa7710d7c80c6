package com.dalvaren.anwallpaper.ui.diy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import diy.LayerTransformListener
import app.diy.StickerGestureListener
import layer.CanvasLayer
import layer.StickerLayer
import layer.TextLayer

/**
 * 自定义画布视图
 * 背景以 FIT_CENTER 显示
 */
class DiyCanvasView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * FIT_CENTER scales the whole bitmap to fit inside the view, keeping its aspect ratio, so the
     * background may leave empty margins.
     */
    private val baseImageView: ImageView = ImageView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * The shown layers and their views, by layer id. LinkedHashMap keeps insertion order, so
     * iterating layers follows the order they were added.
     */
    @JvmField
    val layers = LinkedHashMap<String, Pair<View, CanvasLayer>>()

    private var onLayerClickListener: ((CanvasLayer?) -> Unit)? = null
    @JvmField
    var onLayerPressListener: ((CanvasLayer) -> Unit)? = null
    @JvmField
    var onLayerTransformListener: LayerTransformListener? = null
    var selectedLayer: CanvasLayer? = null

    /** The layer that the finger last went down on. */
    @JvmField
    var pressedLayer: CanvasLayer? = null

    // 状态标志
    @JvmField
    var isTracking = false
    @JvmField
    var isDragging = false
    @JvmField
    var activePointerId = -1
    @JvmField
    var onLayerTapListener: ((CanvasLayer, Boolean) -> Unit)? = null

    init {
        // Added first, so the background sits beneath any child views added later.
        addView(baseImageView)
        // A ViewGroup skips onDraw by default; clearing this flag lets onDraw run.
        setWillNotDraw(false) // 确保可以绘制
    }

    @JvmField
    val scaleDetector = ScaleGestureDetector(context, ScaleListener(this))
    @JvmField
    val gestureDetector = GestureDetector(context, StickerGestureListener())

    fun setOnLayerClickListener(listener: (CanvasLayer?) -> Unit) {
        onLayerClickListener = listener
    }

    fun setOnLayerPressListener(listener: (CanvasLayer) -> Unit) {
        onLayerPressListener = listener
    }

    fun setOnLayerTapListener(listener: (CanvasLayer, Boolean) -> Unit) {
        onLayerTapListener = listener
    }

    fun setOnLayerTransformListener(listener: LayerTransformListener) {
        onLayerTransformListener = listener
    }

    fun setBaseBitmap(bitmap: Bitmap?) {
        baseImageView.setImageBitmap(bitmap)
    }

    fun setBackgroundBitmap(bitmap: Bitmap?) = setBaseBitmap(bitmap)

    /**
     * Shows these layers, each in a view of its own that LayerTouchListener moves; views of layers
     * no longer in the list go, and the selected layer gets a border.
     */
    fun setLayers(newLayers: List<*>) {
        val wanted = newLayers.filterIsInstance<CanvasLayer>()
        val ids = wanted.map { it.id }.toSet()
        layers.keys.filter { it !in ids }.forEach { id -> removeView(layers.remove(id)!!.first) }
        wanted.forEach { layer ->
            val view = layers[layer.id]?.first ?: createLayerView(layer).also {
                addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                it.setOnTouchListener(LayerTouchListener(this, layer.id))
                layers[layer.id] = it to layer
            }
            layer.view = view
            view.background = if (layer.selected) context.getDrawable(com.dalvaren.anwallpaper.R.drawable.selected_layer_border) else null
            layer.refresh()
        }
    }

    private fun createLayerView(layer: CanvasLayer): View = when (layer) {
        is StickerLayer -> ImageView(context).apply { setImageBitmap(layer.bitmap) }
        is TextLayer -> TextView(context).apply {
            text = layer.text
            textSize = layer.textSize * layer.textScale / resources.displayMetrics.scaledDensity
            setTextColor(layer.textColor)
            setShadowLayer(layer.shadowRadius, 0f, 0f, layer.shadowColor)
        }
        else -> View(context)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 未被子视图处理的抬起事件视为点击空白处
        val handled = super.dispatchTouchEvent(ev)
        // null means no layer. A down that no layer took is kept here, so that its up arrives.
        if (!handled && ev.action == MotionEvent.ACTION_UP) {
            onLayerClickListener?.invoke(null)
        }
        return handled || ev.action == MotionEvent.ACTION_DOWN
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
