/*
 * Runs one of four deferred jobs, chosen by id, on whatever thread executes it. Each branch casts
 * owner, input and target to the types it needs, so the caller must pair the id with matching
 * objects. The jobs are: handling an intent and then completing a task, opening a camera after
 * permission checks, searching emoji keywords and posting the results to the main thread, and
 * starting a font fetch on a given executor.
 */
package app.dispatch

import android.content.Intent
import android.hardware.camera2.CameraManager
import fontloading.FontRequestLoader
import androidx.fragment.app.FragmentActivity
import app.adapters.VenueSectionAdapter
import app.camera.CameraFragment
import app.tasks2.FontRequestWorker
import app.tasks.DispatchTask
import fontloading.FontLoadCallback
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService as IntentHandler
import androidx.core.content.ContextCompat
import drawing.model.CollectionUtils
import drawing.model.SequenceUtils
import emoji.index.SelectorComparator
import emoji.index.SelectorFunction
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.search.SearchEmojiResult
import com.vanniktech.emoji.Emoji as EmojiItem
import app.search.SearchPresenter
import fontloading.EmojiCompatState
import fontloading.FontProvider
import fontloading.LoaderCallback
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import permissions.PermissionUtils

class DeferredTask(
    @JvmField val owner: Any,
    @JvmField val input: Any,
    @JvmField val target: Any,
    @JvmField val id: Int
) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                val handler = owner as IntentHandler
                val intent = input as Intent
                @Suppress("UNCHECKED_CAST")
                val source = target as TaskCompletionSource<Any?>
                try {
                    // finally completes the TaskCompletionSource with null even when handleIntent
                    // throws, so its waiters are always released.
                    handler.handleIntent(intent)
                } finally {
                    source.setResult(null)
                }
            }
            1 -> {
                val camera = owner as CameraFragment
                val activity = input as FragmentActivity
                val manager = target as CameraManager

                try {
                    val perms = if (camera.isImage) PermissionUtils.imagePermissions() else PermissionUtils.videoPermissions()
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) only for granted
                    // permissions. If any permission is missing, this run never opens the camera.
                    if (!perms.all { ContextCompat.checkSelfPermission(activity, it) == 0 }) {
                        // A blocked permission ends the attempt without asking again.
                        if (PermissionUtils.isPermissionBlocked(activity, perms)) return
                        val requested = if (camera.isImage) PermissionUtils.imagePermissions() else PermissionUtils.videoPermissions()
                        // Only ask again when the system would show a rationale
                        val showRationale = requested.any { camera.hostActivity.shouldShowRequestPermissionRationale(it) }
                        if (showRationale) {
                            camera.cameraPermissionLauncher.launch(requested)
                        }
                        return
                    }

                    // Waits up to 2500 ms for the open/close lock and gives up silently on
                    // timeout. When openCamera succeeds, the lock stays held after this method
                    // returns.
                    if (!camera.cameraOpenCloseLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) return
                    try {
                        manager.openCamera(camera.cameraId, camera.deviceStateCallback, camera.backgroundHandler)
                    } catch (e: Exception) {
                        // Releases the lock only when openCamera fails, so a failed open does not
                        // leave it held. The rethrown exception is then swallowed by the outer
                        // catch.
                        camera.cameraOpenCloseLock.release()
                        throw e
                    }
                } catch (_: Exception) { }
            }
            2 -> {
                val presenter = owner as SearchPresenter
                val query = input as String
                val sectionAdapter = target as VenueSectionAdapter
                var matches: List<SearchEmojiResult>? = null
                // With no searchSource, matches stays null and an empty list is posted.
                if (presenter.searchSource != null) {
                    EmojiManager.ensureLoaded()
                    val index = EmojiManager.categories!!
                    // Queries of zero or one character give no results.
                    matches = if (query.length > 1) {
                        val all = buildList<EmojiItem> {
                            for (spec in index) SequenceUtils.addAll(this, CollectionUtils.iterableOf(spec.items))
                        }
                        val found = all.mapNotNull { symbol ->
                            symbol.keywords.firstNotNullOfOrNull { kw ->
                                val startIdx = kw.indexOf(query, ignoreCase = true)
                                // Keeps only the first keyword containing the query, ignoring
                                // case. For example, query "ca" in keyword "Cat" gives startIdx 0
                                // and range 0 until 2.
                                if (startIdx >= 0) SearchEmojiResult(symbol, kw, startIdx until startIdx + query.length) else null
                            }
                        }
                        val selectors = arrayOf<Function1<*, *>>(SelectorFunction(5), SelectorFunction(6))
                        CollectionUtils.sortedWith(found, SelectorComparator(selectors, 1))
                    } else {
                        emptyList<SearchEmojiResult>()
                    }
                }
                // Results are handed to the adapter through the presenter's main-thread handler.
                presenter.mainHandler.post(DispatchTask(25, sectionAdapter, matches ?: emptyList<SearchEmojiResult>()))
            }
            else -> {
                val worker = owner as FontRequestWorker
                val callback = input as FontLoadCallback
                val executor = target as ThreadPoolExecutor
                try {
                    // A device without the provider throws here. The catch then reports the
                    // failure.
                    val providerInfo = FontRequestLoader.create(worker.appContext, worker.request)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val compatState = providerInfo as EmojiCompatState
                    // The executor is assigned while holding the state's lock, before fetchFonts
                    // starts.
                    synchronized(compatState.lock) {
                        compatState.executor = executor
                    }
                    (providerInfo as FontProvider).fetchFonts(LoaderCallback(callback, executor))
                } catch (t: Throwable) {
                    // Any Throwable, including the failed casts above, reaches the callback, and
                    // the executor is shut down so its threads do not linger.
                    callback.onFailed(t)
                    executor.shutdown()
                }
            }
        }
    }
}
