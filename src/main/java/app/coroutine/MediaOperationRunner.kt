/*
 * Builds a VideoCompressor for one URI on the IO dispatcher, giving it a CompressionTracker around
 * the UiThreadPoster. That object is returned as the OperationResult whose success and path the
 * loader checks.
 */
package app.coroutine

import android.content.Context
import android.net.Uri
import app.enums.VideoConfiguration
import app.errors.UiThreadPoster
import app.coroutine.CompressionTracker
import app.sample.OperationResult
import app.video.VideoCompressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaOperationRunner(
    private val indexArg: Int,
    private val contextArg: Context,
    private val uriArg: Uri,
    private val pathArg: String,
    private val nameArg: String?,
    private val nameListArg: VideoConfiguration,
    private val cacheArg: UiThreadPoster
) {

    suspend fun execute(): OperationResult {
        // A new tracker is created on each execute call.
        val tracker = CompressionTracker(cacheArg)
        return withContext(Dispatchers.IO) {
            VideoCompressor(
                contextArg,
                uriArg,
                indexArg,
                nameListArg,
                pathArg,
                nameArg,
                tracker
            )
        }
    }
}
