/*
 * Turns the source bitmap into the editor's display picture. A colour-matrix pass applies
 * saturation, contrast, brightness and temperature, then an optional box blur follows, either
 * uniform or blended radially with the sharp image. Every step writes a new bitmap, so the source
 * is never changed.
 */
package com.dalvaren.anwallpaper.ui.diy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import app.diy.EditorState
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/** The DIY editor's picture processing: colour adjustments (-100..100 each), then blur. */
object DiyImageProcessor {

    fun process(source: Bitmap, state: EditorState): Bitmap {
        var result = adjust(source, state)
        if (state.blurRadius > 0) {
            val blurred = boxBlur(result, state.blurRadius)
            result = if (state.blurType == BlurType.RADIAL) radial(result, blurred) else blurred
        }
        return result
    }

    private fun adjust(source: Bitmap, state: EditorState): Bitmap {
        val matrix = ColorMatrix()
        // Saturation -100 gives factor 0 (grey), and 100 gives factor 2.
        matrix.setSaturation(1f + state.saturation / 100f)
        val c = 1f + state.contrast / 100f
        // Shifting by 128(1 − c) keeps mid-grey fixed: with contrast 50, c = 1.5 and 128 × 1.5 −
        // 64 = 128. Brightness 100 adds 255.
        val shift = state.brightness * 2.55f + 128f * (1f - c)
        // Temperature raises red and lowers blue by half its value: 100 gives +50 red and −50
        // blue, applied after the saturation matrix.
        val t = state.temperature * 0.5f
        matrix.postConcat(ColorMatrix(floatArrayOf(
            c, 0f, 0f, 0f, shift + t,
            0f, c, 0f, 0f, shift,
            0f, 0f, c, 0f, shift - t,
            0f, 0f, 0f, 1f, 0f
        )))
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(source, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
        return out
    }

    /** Two passes of a box blur (horizontal, then vertical) approximate a gaussian one. */
    private fun boxBlur(source: Bitmap, radius: Int): Bitmap {
        val w = source.width
        val h = source.height
        val pixels = IntArray(w * h)
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        val horizontal = blurLine(pixels, w, h, radius, true)
        val both = blurLine(horizontal, w, h, radius, false)
        return Bitmap.createBitmap(both, w, h, Bitmap.Config.ARGB_8888)
    }

    private fun blurLine(src: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean): IntArray {
        val out = IntArray(src.size)
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // The window is clipped at the ends, so n shrinks there: with r = 2 and i = 0, it
                // averages indices 0 to 2, so n = 3.
                for (k in max(0, i - r)..min(length - 1, i + r)) {
                    val p = src[if (horizontal) line * w + k else k * w + line]
                    a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF; n++
                }
                // Integer division truncates each channel, alpha included. Each output pixel reads
                // at most 2r + 1 pixels per pass.
                out[if (horizontal) line * w + i else i * w + line] = (a / n shl 24) or (red / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
        return out
    }

    /** Sharp in the centre, fully blurred at the corners. */
    private fun radial(sharp: Bitmap, blurred: Bitmap): Bitmap {
        val w = sharp.width
        val h = sharp.height
        val s = IntArray(w * h).also { sharp.getPixels(it, 0, w, 0, 0, w, h) }
        val b = IntArray(w * h).also { blurred.getPixels(it, 0, w, 0, 0, w, h) }
        // reach is the half-diagonal, so f runs from 0 at the centre to 1 at the corners. On a
        // 100×100 image, the edge midpoint (0, 50) gets f ≈ 0.71.
        val reach = hypot(w / 2.0, h / 2.0)
        for (y in 0 until h) for (x in 0 until w) {
            val f = (hypot(x - w / 2.0, y - h / 2.0) / reach).toFloat()
            val i = y * w + x
            var p = 0
            for (shift in intArrayOf(24, 16, 8, 0)) {
                // Each of the four channels, alpha included, is a linear mix: at f = 0.5, a sharp
                // value of 200 and a blurred value of 100 give 150.
                val v = ((s[i] ushr shift and 0xFF) * (1 - f) + (b[i] ushr shift and 0xFF) * f).toInt()
                p = p or (v shl shift)
            }
            // s is reused for the output; each pixel reads only its own index i.
            s[i] = p
        }
        return Bitmap.createBitmap(s, w, h, Bitmap.Config.ARGB_8888)
    }
}
