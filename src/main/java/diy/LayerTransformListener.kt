/*
 * A single-method fun interface, so Kotlin callers can pass a lambda.
 */
package diy

/** Told where a layer ended after the user moved or scaled it, in view pixels. */
fun interface LayerTransformListener {
    fun onTransform(layerId: String, x: Float, y: Float, width: Int, height: Int, rotation: Float)
}
