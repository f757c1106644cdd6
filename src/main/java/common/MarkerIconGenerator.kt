package common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.maps.android.ui.IconGenerator

/**
 * maps-utils' IconGenerator with its rotation container open to callers, so a screen can put its
 * own marker layout in it; makeIcon then draws that layout. marker and text keep the layout and its
 * text view.
 */
class MarkerIconGenerator(context: Context) : IconGenerator(context) {
    @JvmField
    val container: ViewGroup

    @JvmField
    var marker: View? = null

    @JvmField
    var text: TextView? = null

    init {
        // setContentView puts a view inside the rotation container, which is how it is reached.
        val probe = View(context)
        setContentView(probe)
        container = probe.parent as ViewGroup
        container.removeView(probe)
    }
}
