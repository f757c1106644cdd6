package app.coroutine

import app.errors.UiThreadPoster
import app.video.CompressionListener

/**
 * Listener of one compression for poster's screen: keeps the latest progress. The outcome is
 * handled from the returned result, so success only completes the progress.
 */
class CompressionTracker(val poster: UiThreadPoster) : CompressionListener {
    @Volatile
    var percent = 0f

    override fun onProgress(index: Int, percent: Float) {
        this.percent = percent
    }

    override fun onSuccess(index: Int, size: Long, path: String?) {
        percent = 100f
    }
}
