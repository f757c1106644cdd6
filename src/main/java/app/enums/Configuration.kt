/*
 * Holds compression settings for a video job; videoNames is the only property without a default.
 */
package app.enums

import app.coroutine.VideoQuality
import java.util.ArrayList

data class Configuration(
    val quality: VideoQuality = VideoQuality.MEDIUM,
    val isMinBitrateCheckEnabled: Boolean = false,
    val videoBitrateInMbps: Double? = null,
    val disableAudio: Boolean = false,
    val resizer: Any? = null,
    val videoNames: ArrayList<*>
)
