package app.view

/**
 * A view that flings from a motion's velocity; scrollFactor turns motion into pixels.
 */
interface FlingTarget {

    val scrollFactor: Float

    fun flingScroll(velocity: Float): Boolean

    fun stopScroll()
}
