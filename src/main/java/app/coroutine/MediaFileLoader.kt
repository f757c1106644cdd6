/*
 * Resolves one selected video URI to a local path, saves it, runs a media operation on the saved
 * copy and posts the outcome to the screen. Control moves from UriFileCopier to VideoSaver, then
 * to MediaOperationRunner, then to a second save and a DispatchTask on the activity chosen by the
 * poster's actionId. A null first save ends the load without posting anything.
 */
package app.coroutine

import android.content.Context
import android.net.Uri
import app.enums.VideoConfiguration
import app.errors.UiThreadPoster
import app.tasks.DispatchTask
import com.google.gson.internal.StorageOptions
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

class MediaFileLoader(
    private val appContextRef: Context,
    private val cacheRef: StorageOptions,
    private val nameHolder: VideoConfiguration,
    private val uriIndexArg: Int,
    private val fileRef: Ref.ObjectRef<File?>,
    private val uris: ArrayList<Uri>,
    private val activityRef: UiThreadPoster
) {

    suspend fun CoroutineScope.load() {
        val copier = UriFileCopier(appContextRef, uris, uriIndexArg)
        // Calling async and then await at once runs the copy in this scope but waits for it, so
        // the save below always gets a path.
        val filePath = async {
            copier.copy()
        }.await()

        val fileVideo = VideoSaver.saveVideo(
            appContextRef,
            filePath,
            cacheRef,
            false,
            nameHolder.videoNames[uriIndexArg],
            false
        )
        if (fileVideo == null)
            return
        val result = withContext(Dispatchers.IO) {
            MediaOperationRunner(
                uriIndexArg,
                appContextRef,
                uris[uriIndexArg],
                fileVideo.path,
                fileRef.element?.path,
                nameHolder,
                activityRef
            ).execute()
        }
        if (result.success) {
            val fileVideo1 = VideoSaver.saveVideo(appContextRef, result.path, cacheRef, false, nameHolder.videoNames[uriIndexArg], true)
            // An actionId of 0 sends task 22 to a GalleryMediaActivity, and any other value sends
            // task 23 to a TodayEventsActivity; the path is null when the second save returns
            // null.
            when (activityRef.actionId) {
                0 -> {
                    (activityRef.activity as GalleryMediaActivity).runOnUiThread(DispatchTask(22, activityRef, if (fileVideo1 == null) null else fileVideo1.path))
                }
                else -> {
                    (activityRef.activity as TodayEventsActivity).runOnUiThread(DispatchTask(23, activityRef, if (fileVideo1 == null) null else fileVideo1.path))
                }
            }
        } else {
            // A failed operation skips the second save and leaves the UI report to the poster.
            activityRef.postToUi()
        }
    }
}
