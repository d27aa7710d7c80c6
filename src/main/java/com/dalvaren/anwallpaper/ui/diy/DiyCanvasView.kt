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
import diy.LayerTransformListener
import app.diy.StickerGestureListener
import layer.CanvasLayer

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
     * LinkedHashMap keeps insertion order, so iterating layers follows the order they were added.
     */
    private val layers = LinkedHashMap<CanvasLayer, View>()

    private var onLayerClickListener: ((CanvasLayer?) -> Unit)? = null
    private var onLayerPressListener: ((CanvasLayer?) -> Unit)? = null
    private var onLayerTransformListener: LayerTransformListener? = null
    var selectedLayer: CanvasLayer? = null

    // 状态标志
    var isScaling = false
    var isDragging = false
    var selectedLayerIndex = -1
    private var onLayerTapListener: ((CanvasLayer?, Int) -> Unit)? = null

    init {
        // Added first, so the background sits beneath any child views added later.
        addView(baseImageView)
        // A ViewGroup skips onDraw by default; clearing this flag lets onDraw run.
        setWillNotDraw(false) // 确保可以绘制
    }

    private val scaleDetector = ScaleGestureDetector(context, CanvasScaleListener(this))
    private val gestureDetector = GestureDetector(context, StickerGestureListener())

    fun setOnLayerClickListener(listener: (CanvasLayer?) -> Unit) {
        onLayerClickListener = listener
    }

    fun setOnLayerPressListener(listener: (CanvasLayer?) -> Unit) {
        onLayerPressListener = listener
    }

    fun setOnLayerTapListener(listener: (CanvasLayer?, Int) -> Unit) {
        onLayerTapListener = listener
    }

    fun setOnLayerTransformListener(listener: LayerTransformListener) {
        onLayerTransformListener = listener
    }

    fun setBaseBitmap(bitmap: Bitmap?) {
        baseImageView.setImageBitmap(bitmap)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 未被子视图处理的抬起事件视为点击空白处
        val handled = super.dispatchTouchEvent(ev)
        // null means no layer; the handled result is still returned unchanged to the parent.
        if (!handled && ev.action == MotionEvent.ACTION_UP) {
            onLayerClickListener?.invoke(null)
        }
        return handled
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
