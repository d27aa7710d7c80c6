/*
 * Models canvas layers as plain mutable state plus an optional bound View. Callers change x, y,
 * scale, rotation, alpha and visibility, then call refresh to copy them onto the view.
 * StickerLayer takes its size from its bitmap, and TextLayer estimates its size from the text's
 * length and size. refresh does nothing until attachTo has bound a view, and it does nothing again
 * after release drops the view.
 */
package layer

import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View
import java.util.UUID

/**
 * A layer on the DIY canvas, in view pixels: its position, scale and size, whether it is shown,
 * selected or locked, and the view that draws it while the canvas shows it.
 */
abstract class CanvasLayer {
    /**
     * Each instance gets a fresh random UUID, and the val cannot be changed later.
     */
    @JvmField val id: String = UUID.randomUUID().toString()
    @JvmField var x = 0f
    @JvmField var y = 0f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var rotation = 0f
    /**
     * Opacity from 0 to 255; refresh divides it by 255, so 128 gives the view an alpha of about
     * 0.5.
     */
    @JvmField var alpha = 255
    @JvmField var visible = true
    @JvmField var selected = false
    @JvmField var isLocked = false
    @JvmField var view: View? = null

    /** The unscaled size of the layer's content. */
    abstract val baseWidth: Int
    abstract val baseHeight: Int

    /**
     * The result is truncated toward zero: a base of 100 at scaleX 1.5 gives 150, and at 0.333
     * gives 33.
     */
    val width: Int get() = (baseWidth * scaleX).toInt()
    val height: Int get() = (baseHeight * scaleY).toInt()

    val isSelected: Boolean get() = selected

    /** The layer's rectangle on the canvas. */
    fun bounds() = RectF(x, y, x + width, y + height)

    /** The view that shows this layer from now on. */
    fun attachTo(view: View) {
        this.view = view
    }

    /** Lets go of the view once the layer leaves the canvas. */
    fun release() {
        view = null
    }

    /** Moves and sizes the layer's view to the layer's current values. */
    fun refresh() {
        val v = view ?: return
        v.translationX = x
        v.translationY = y
        // The pivot sits at the top-left, so scaling and rotation keep the view's top-left corner
        // fixed at x, y, the same corner that bounds() starts from.
        v.pivotX = 0f
        v.pivotY = 0f
        v.scaleX = scaleX
        v.scaleY = scaleY
        v.rotation = rotation
        v.alpha = alpha / 255f
        // INVISIBLE rather than GONE, so the hidden view keeps its place in the parent's layout.
        v.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}

/** A picture on the canvas (an emoji drawn into a bitmap, or an album image). */
class StickerLayer(@JvmField val bitmap: Bitmap) : CanvasLayer() {
    override val baseWidth get() = bitmap.width
    override val baseHeight get() = bitmap.height
}

/** A line of text on the canvas. */
class TextLayer : CanvasLayer() {
    @JvmField var text: String = ""
    @JvmField var textSize = 32f
    @JvmField var textColor = -1
    @JvmField var shadowColor = 0
    @JvmField var shadowRadius = 0f
    @JvmField var textScale = 1f

    /**
     * Estimates one textSize per character: 32f with five characters gives 160, and empty text
     * gives 0.
     */
    override val baseWidth get() = (textSize * text.length).toInt()
    override val baseHeight get() = textSize.toInt()
}
