/*
 * Runs one of many small, unrelated actions, chosen by an integer tag, on whatever thread executes
 * it. Each branch casts target and payload to the types that branch expects, so a caller must pair
 * each tag with matching objects or the cast throws ClassCastException. Any tag outside 0 to 25
 * falls through to the popup-repositioning branch. Several branches finish a TaskCompletionSource,
 * count down a latch or release a permit, which is what unblocks the code waiting on that task.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher as BackDispatcher
import app.adapters.VenueSectionAdapter
import app.callbacks.SerialExecutor
import app.dispatch.ValueLoader
import app.enums.VideoConfiguration
import app.errors.GalleryUiRunnable
import app.errors.UiThreadPoster
import app.executor.PriorityThreadFactory
import app.executor.SettableTaskFuture
import app.executor.ThrottledExecutor
import app.coroutine.ImageQuality
import app.coroutine.VideoSaver
import app.measurement.ServiceCallbacks
import app.telemetry.Dispatcher
import app.ui.drawable.PendingCallback
import appcheck.AppCheckLog
import appcheck.AppCheckManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.elnevio.android.R
import com.elnevio.android.data.models.ChatMember
import com.elnevio.android.data.models.UsersResponse
import com.elnevio.android.ui.activities.chat.ChatRequestsActivity
import com.elnevio.android.ui.activities.chat.SingleChatActivity
import com.elnevio.android.ui.activities.gallery.GalleryMediaActivity
import com.elnevio.android.ui.activities.gallery.TodayEventsActivity
import app.update.AppUtils
import ui.chat.ChatFragment
import diff.ListDiffCallback
import executors.FutureHolder
import listeners.ListenerTracker
import matchers.ItemMatcher
import com.google.android.datatransport.Priority as UploadPriority
import reports.ReportQueue
import requests.RequestHandler
import results.ResultListener
import com.google.android.datatransport.runtime.TransportContext as UploadContext
import com.google.android.datatransport.runtime.TransportRuntime as UploadRuntime
import dates.TextBuilder
import tokens.AppCheckToken
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch

/**
 * Holds the tag, the object to act on and the argument for that action; nothing is computed until
 * run() is called, and a task can be run more than once.
 */
class DispatchTask(val tag: Int, val target: Any?, val payload: Any?) : Runnable
{
    override fun run() {
        run {
            when (tag) {
                // Hands the back dispatcher to the activity's addObserverForBackInvoker;
                // InitAction posts this tag when it builds a dispatcher off the main thread.
                0 -> (target as ComponentActivity).addObserverForBackInvoker(payload as BackDispatcher)
                1 -> {
                    val command = payload as Runnable?
                    val mCallback = target as SerialExecutor
                    // The finally block calls scheduleNext even when the command throws, so one
                    // failing command does not stop the commands queued behind it.
                    try {
                        command!!.run()
                    } finally {
                        mCallback.scheduleNext()
                    }
                }
                // Delivers the loaded Typeface to the font callback on the thread that runs this
                // task.
                2 -> (target as androidx.core.content.res.ResourcesCompat.FontCallback).onFontRetrieved(payload as Typeface)
                3 -> {
                    val errorViewContainer = (target as com.google.android.material.datepicker.DateErrorSetter).textInputLayout
                    val context = errorViewContainer.context
                    val errorString = context.getString(R.string.mtrl_picker_invalid_format)
                    // Spaces in the expected pattern become non-breaking spaces, so the pattern is
                    // not split across lines inside the error text.
                    val useTemplate = String.format(
                        context.getString(R.string.mtrl_picker_invalid_format_use),
                        (payload as String).replace(' ', '\u00a0')
                    )
                    val exampleString = context.getString(R.string.mtrl_picker_invalid_format_example)
                    // The example line formats today's date with the same dateFormat the field
                    // parses with, so it always shows a value that would be accepted.
                    val day = com.google.android.material.datepicker.DateErrorSetter.todayCalendar().timeInMillis
                    val exampleTemplate = String.format(
                        exampleString,
                        target.dateFormat.format(Date(day)).replace(' ', '\u00a0')
                    )
                    // The error text is three lines: the invalid-format message, the expected
                    // pattern and today's date as an example; onInvalidDate is called only after
                    // the error is set.
                    errorViewContainer.error = errorString + "\n" + useTemplate + "\n" + exampleTemplate
                    target.onInvalidDate()
                }

                4 -> {

                    val lambda = (target as com.google.firebase.storage.TaskListenerImpl)
                    val key = payload
                    // A null key throws NullPointerException here, before the lock is taken or
                    // anything is removed.
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(key)
                    // The key is removed from the handler map, the listener queue and the shared
                    // ListenerTracker under one lock, so code that holds syncObject never sees it
                    // in only some of them.
                    synchronized(lambda.syncObject) {
                        (lambda.handlerMap as HashMap<Any?, Any?>).remove(key)
                        (lambda.listenerQueue as ConcurrentLinkedQueue<Any?>).remove(key)
                        ListenerTracker.INSTANCE.remove(key)
                    }
                }
                // Passing false as wantsReschedule tells JobScheduler the job is done and should
                // not run again.
                5 -> (target as JobInfoSchedulerService).jobFinished(
                    payload as JobParameters?,
                    false
                )
                6 -> {
                    val tokenHandler = (target as AppCheckManager)
                    val logTag = AppCheckLog.INSTANCE.tag
                    val storedTokenType =
                        (tokenHandler.storageHelper.preferences.get() as SharedPreferences).getString(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                            null
                        )
                    val storedToken =
                        (tokenHandler.storageHelper.preferences.get() as SharedPreferences).getString(
                            "com.google.firebase.appcheck.APP_CHECK_TOKEN", null
                        )
                    var appCheckToken: AppCheckToken? = null
                    // If either preference is missing, nothing is parsed and cachedToken keeps its
                    // current value.
                    if (storedTokenType != null && storedToken != null) {
                        try {
                            // 1 stands for the default token type, 2 for the unknown one
                            var tokenType = 2
                            if (storedTokenType == "DEFAULT_APP_CHECK_TOKEN") {
                                tokenType = 1
                            } else if (storedTokenType != "UNKNOWN_APP_CHECK_TOKEN") {
                                // Any stored type other than the two known names throws here; the
                                // catch below then deletes both stored entries, so the bad value
                                // is not read again.
                                throw java.lang.IllegalArgumentException(
                                    "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.$storedTokenType"
                                )
                            }

                            // The numeric type becomes an ordinal through TextBuilder.ordinalOf;
                            // ordinal 0 is parsed as a default token, ordinal 1 as an unknown-type
                            // token, and any other value is only logged.
                            val ordinal = dates.TextBuilder.ordinalOf(tokenType)
                            if (ordinal == 0) {
                                appCheckToken =
                                    AppCheckToken.parseDefault(storedToken)
                            } else if (ordinal == 1) {
                                appCheckToken =
                                    AppCheckToken.parseUnknown(storedToken)
                            } else {
                                Log.e(
                                    logTag,
                                    "Reached unreachable section in #retrieveAppCheckToken()",
                                    null
                                )
                            }
                        } catch (e: IllegalArgumentException) {
                            Log.e(
                                logTag,
                                TextBuilder.of(
                                    "Failed to parse TokenType of stored token  with type [",
                                    storedTokenType,
                                    "] with exception: "
                                ).append(e.message).toString(),
                                null
                            )
                            (tokenHandler.storageHelper.preferences.get() as SharedPreferences).edit()
                                .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()

                        }
                    }

                    // cachedToken is replaced only when parsing produced a token, so a failed or
                    // missing read never clears a token that is already cached.
                    if (appCheckToken != null) {
                        tokenHandler.cachedToken = appCheckToken
                    }
                    (payload as TaskCompletionSource<Void?>).setResult(null)
                }
                7 -> {

                    val registry = target as components.ListenerRegistry
                    val provider = payload as inject.TaskProvider
                    // Only a registry whose delegate is still EMPTY_PROVIDER accepts a provider; a
                    // second call throws before anything changes.
                    if (registry.delegate !== components.ListenerRegistry.EMPTY_PROVIDER) {
                        throw java.lang.IllegalStateException("provide() can be called only once.")
                    }
                    var callback: inject.ProviderHandler?
                    synchronized(registry) {
                        callback = registry.handler
                        registry.handler = null
                        registry.delegate = provider
                    }
                    callback!!.handle(provider)
                }
                8 -> {

                    val future = target as components.LazyProviderSet
                    val provider = payload as inject.TaskProvider
                    synchronized(future) {
                        // While values is still null, the provider is only queued; after that,
                        // each new provider is resolved at once with get() and its value appended,
                        // all under the set's lock.
                        if (future.values == null) {
                            future.providers.add(provider)
                        } else {
                            future.values.add(provider.get())
                        }
                    }
                }
                9 -> {
                    val executor = target as PriorityThreadFactory
                    // The priority and the optional StrictMode policy are set on the current
                    // thread before the runnable runs, so they stay in effect for that whole run.
                    android.os.Process.setThreadPriority(executor.threadPriority)
                    val policy = executor.threadPolicy
                    policy?.let { StrictMode.setThreadPolicy(it) }
                    (payload as Runnable?)!!.run()
                }
                10 -> {
                    val callback = target as Callable<*>
                    val latch = payload as FutureHolder
                    val task = latch.future as SettableTaskFuture

                    // Whatever call() returns completes the future, and any Exception it throws
                    // fails the future, so the waiter is released either way.
                    try {
                        task.set(callback.call())
                    } catch (e: Exception) {
                        task.setException(e)
                    }
                }
                11 -> {
                    val runnable = payload as Runnable?
                    val executor = target as ThrottledExecutor

                    val semaphore =
                        executor.permits

                    // The permit is released and the queue drained in finally, so a throwing
                    // runnable still frees its slot for the next queued task.
                    try {
                        runnable!!.run()
                    } finally {
                        semaphore.release()
                        executor.drainQueue()
                    }
                }
                12 -> {
                    val holder = target as PendingCallback
                    (holder.listener as ResultListener).onResult(holder.key as String?, payload as MutableList<*>?)
                }
                13 -> {
                    val requestor = target as RequestHandler
                    val ignoredResolves = java.lang.Boolean.FALSE
                    // The request string is always passed on with Boolean.FALSE as the second
                    // argument.
                    requestor.handle(payload as String?, ignoredResolves)
                }
                14 -> {
                    val tracker = target as ReportQueue

                    try {
                        val handle = tracker.transport
                        // The stored transport context is copied at HIGHEST priority and passed to
                        // the uploader's logAndUpdateState with 1 as the last argument.
                        val uploadContext = (handle.context as UploadContext).withPriority(UploadPriority.HIGHEST)
                        UploadRuntime.getInstance().uploader.logAndUpdateState(uploadContext, 1)
                    } catch (e: Exception) {
                        // Ignore
                    }
                    (payload as CountDownLatch).countDown()
                }
                15 -> {
                    val binding = target as ServiceCallbacks
                    // Passes the possibly null intent straight to the service callbacks.
                    binding.handleIntent(payload as Intent?)
                }
                16 -> {
                    val future = payload as TaskCompletionSource<Any?>
                    val executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
                    val firebaseMessaging = target as FirebaseMessaging

                    try {
                        // Tasks.await blocks the calling thread until the messaging token task
                        // ends, and it throws if called on the main thread; any exception,
                        // including a failed token task, is stored in the future.
                        future.setResult(com.google.android.gms.tasks.Tasks.await(firebaseMessaging.token))
                    } catch (e: Exception) {
                        future.setException(e as java.lang.Exception)
                    }
                }
                17 -> {
                    val future = payload as TaskCompletionSource<Any?>
                    val executor = target as ValueLoader?

                    try {
                        // A load() result completes the future and any thrown Exception fails it;
                        // a null loader throws inside the try, so it also ends up as the future's
                        // exception.
                        future.setResult(executor!!.load())
                    } catch (e: Exception) {
                        future.setException(e as java.lang.Exception)
                    }
                }
                18 -> {
                    val params: activation.ActivationListener = (target as activation.ActivationListener)
                    val activatedConfigs = payload as remoteconfig.ActivatedConfigs
                    val firebaseRemoteConfig = params.personalization
                    val loadedSettings =
                        ((firebaseRemoteConfig.analyticsProvider as inject.TaskProvider).get() as analytics.EventLogger?)
                            ?: return // don't perform personalization logging with a null listener
                    val fetchedConfigs = activatedConfigs.personalizationMetadata
                    val fetchedDefaults = activatedConfigs.configValues
                    // Logging stops early if there is no analytics logger, if either JSON object
                    // is empty, if there is no phoneAuthGreyList metadata or if its choiceId is
                    // empty.
                    if (fetchedConfigs.length() < 1 || fetchedDefaults.length() < 1) {
                        return
                    }
                    val personalizationMetadata = fetchedConfigs.optJSONObject("phoneAuthGreyList") ?: return
                    val choiceId = personalizationMetadata.optString("choiceId")
                    if (choiceId.isEmpty()) {
                        return
                    }
                    // The choiceId is checked and recorded under the loggedChoices lock before any
                    // event is sent, so the same choice is logged only once even when activations
                    // overlap.
                    synchronized(firebaseRemoteConfig.loggedChoices) {
                        if (choiceId == firebaseRemoteConfig.loggedChoices["phoneAuthGreyList"]) {
                            return
                        }
                        firebaseRemoteConfig.loggedChoices["phoneAuthGreyList"] = choiceId
                    }

                    val personalizationLogEvent = Bundle()
                    personalizationLogEvent.putString("arm_key", "phoneAuthGreyList")
                    personalizationLogEvent.putString("arm_value", fetchedDefaults.optString("phoneAuthGreyList"))
                    personalizationLogEvent.putString("personalization_id", personalizationMetadata.optString("personalizationId"))
                    // armIndex defaults to -1 when the metadata has no armIndex entry.
                    personalizationLogEvent.putInt("arm_index", personalizationMetadata.optInt("armIndex", -1))
                    personalizationLogEvent.putString("group", personalizationMetadata.optString("group"))
                    val eventLogger = loadedSettings as analytics.EventLoggerImpl
                    // Two events go out under origin fp: personalization_assignment with the arm
                    // details, then _fpc carrying only the choiceId.
                    eventLogger.logEvent("fp", "personalization_assignment", personalizationLogEvent)
                    val experimentPayloadLogEvent = Bundle()
                    experimentPayloadLogEvent.putString("_fpid", choiceId)
                    eventLogger.logEvent("fp", "_fpc", experimentPayloadLogEvent)
                }
                19 -> {
                    val data = payload as String?
                    val status = ChatRequestsActivity.PLACEHOLDER_UNUSED
                    val context = target as ChatRequestsActivity
                    // Types are matched ignoring case, unknown or null types are ignored, and any
                    // parse or handler exception is swallowed; message updates the request, and
                    // start_typing and end_typing call updateBlockedStatus with true and false.
                    try {
                        val userResponse = com.google.gson.Gson()
                            .fromJson<Any>(data, UsersResponse::class.java) as UsersResponse
                        val type = userResponse.type
                        if (type != null) {
                            if (type.equals("message", ignoreCase = true)) {
                                context.updateRequest(userResponse)
                            } else if (type.equals("start_typing", ignoreCase = true)) {
                                context.updateBlockedStatus(userResponse, true)
                            } else if (type.equals("end_typing", ignoreCase = true)) {
                                context.updateBlockedStatus(userResponse, false)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
                20 -> {
                    val data1 = SingleChatActivity.STATUS_NONE
                    val context = target as SingleChatActivity?

                    val jsonString = payload as String?

                    try {
                        // A null or empty message is ignored, and so is a message that parses to
                        // null or has no type.
                        if (jsonString != null && !jsonString.isEmpty()) {
                            val response = com.google.gson.Gson()
                                .fromJson<Any>(jsonString, UsersResponse::class.java) as UsersResponse?
                            val type = response?.type

                            if (response != null && type != null) {
                                if (type.equals("connect", ignoreCase = true)) {
                                    context!!.handlePresenceEvent(response)
                                } else if (type.equals("online", ignoreCase = true)) {
                                    // For online and left, the data is parsed as a ChatMember and
                                    // applied only when its id matches otherUserId ignoring case;
                                    // other users' presence changes are dropped.
                                    if (response.data != null) {
                                        val data = response.data.toString()
                                        val user = com.google.gson.Gson()
                                            .fromJson<Any>(data, ChatMember::class.java) as ChatMember
                                        if (context!!.otherUserId.equals(user.id, ignoreCase = true)) {
                                            context.updateUserStatus(user)
                                        }
                                    }
                                } else if (type.equals("left", ignoreCase = true)) {
                                    if (response.data != null) {
                                        val data = response.data.toString()
                                        val user = com.google.gson.Gson()
                                            .fromJson<Any>(data, ChatMember::class.java) as ChatMember
                                        if (context!!.otherUserId.equals(user.id, ignoreCase = true)) {
                                            context.updateUserStatus(user)
                                        }
                                    }
                                } else if (type.equals("start_typing", ignoreCase = true)) {
                                    context!!.handleTypingEvent(response, true)
                                } else if (type.equals("end_typing", ignoreCase = true)) {
                                    context!!.handleTypingEvent(response, false)
                                } else if (type.equals("message", ignoreCase = true)) {
                                    // An incoming message is shown first and a read receipt is
                                    // sent right after it.
                                    context!!.handleIncomingMessage(response)
                                    context.sendReadReceipt()
                                }
                            }

                        }
                    } catch (ignored: Exception) {

                    }
                }
                21 -> {
                    val path = payload as String?
                    val test = GalleryMediaActivity.DEFAULT_POSITION
                    val context = target as GalleryMediaActivity
                    try {
                        val uriList: MutableList<Uri> = ArrayList()
                        // The single file path becomes a one-item Uri list paired with one new
                        // file name from AppUtils.createImageFileName, so the two lists match by
                        // position.
                        uriList.add(Uri.fromFile(File(path)))
                        val fileNames: MutableList<String> = ArrayList()
                        fileNames.add(AppUtils.createImageFileName())
                        val quality = ImageQuality.MEDIUM
                        // The save result goes to a UiThreadPoster built with tag 0, which maps to
                        // the tag 22 branch of this class when it is run.
                        VideoSaver.saveVideos(
                            context.activity,
                            uriList,
                            com.google.gson.internal.StorageOptions(
                                context.getString(R.string.app_name),
                                4
                            ),
                            VideoConfiguration(fileNames),
                            UiThreadPoster(context, 0)
                        )
                    } catch (e: Exception) {
                        // Any exception while starting the save posts GalleryUiRunnable with tag 0
                        // to the UI thread instead of letting the exception escape.
                        context.runOnUiThread(GalleryUiRunnable(context, 0))
                    }
                }
                22 -> {
                    val wrapper = target as UiThreadPoster?
                    val context = wrapper!!.activity as GalleryMediaActivity?
                    val data4 = payload as String?

                    if (data4 != null && !data4.isEmpty()) {
                        context!!.uploadMedia(context.postId, data4)
                    } else {
                        context!!.appHelper.dismissProgress()
                        AppUtils.showSnackbar(
                            context.activity,
                            context.getString(R.string.use_another_media)
                        )
                    }
                }
                23 -> {
                    val wrapper = target as UiThreadPoster?
                    val context = wrapper!!.activity as TodayEventsActivity?
                    val data4 = payload as String?
                    val data3 = TodayEventsActivity.DEFAULT_PAGE_FLAG

                    // This is the same check as tag 22 for the events screen: a non-empty path is
                    // uploaded as event media, otherwise the progress is dismissed and a snackbar
                    // is shown.
                    if (data4 != null && !data4.isEmpty()) {
                        context!!.uploadEventMedia(data4)
                    } else {
                        context!!.appHelper.dismissProgress()
                        AppUtils.showSnackbar(
                            context.activity,
                            context.getString(R.string.use_another_media)
                        )
                    }
                }
                24 -> {
                    val data = payload as String?
                    val context = target as ChatFragment

                    try {
                        val userResponse = com.google.gson.Gson()
                            .fromJson<Any>(data, UsersResponse::class.java) as UsersResponse
                        val type = userResponse.type
                        if (type != null) {
                            // This follows the same parsing rules as tag 19: message updates the
                            // chat room, start_typing and end_typing set the online status to true
                            // and false, and failures are swallowed.
                            if (type.equals("message", ignoreCase = true)) {
                                context.handleChatRoomUpdate(userResponse)
                            } else if (type.equals("start_typing", ignoreCase = true)) {
                                context.updateUserOnlineStatus(userResponse, true)
                            } else if (type.equals("end_typing", ignoreCase = true)) {
                                context.updateUserOnlineStatus(userResponse, false)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
                25 -> {
                    val adapter = target as VenueSectionAdapter
                    val newDataSet = payload as List<Any>

                    // The old list is copied before extra is replaced, so the diff compares the
                    // previous items with the new ones rather than the new list with itself.
                    val oldDataSet: MutableList<Any> = ArrayList(adapter.extra as List<Any>)

                    adapter.extra = newDataSet
                    // DiffUtil compares the two lists through ListDiffCallback and ItemMatcher and
                    // sends only the changed positions to the adapter.
                    val callback = ListDiffCallback(oldDataSet, newDataSet, ItemMatcher(4))
                    androidx.recyclerview.widget.DiffUtil.calculateDiff(callback)
                        .dispatchUpdatesTo(adapter)

                }
                else -> {
                    val popupWindow = target as PopupWindow?

                    val valueAtDown = payload as Point?

                    val seed = IntArray(2)
                    // The popup's current top-left screen position is compared with the point
                    // saved in the payload; nothing happens if they are equal.
                    popupWindow!!.contentView.getLocationOnScreen(seed)
                    val valueAtUp = Point(seed[0], seed[1])
                    if (valueAtUp.x != valueAtDown!!.x || valueAtUp.y != valueAtDown.y) {
                        val popupWindowXOffset = valueAtUp.x - valueAtDown.x
                        val popupWindowYOffset: Int = valueAtUp.y - valueAtDown.y
                        // For example, saved (100, 200) and current (130, 200) give an x offset of
                        // 30; since 130 > 100, x = 100 - 30 = 70, while y stays 200 + 0 = 200. If
                        // the current x is 80 instead, the offset is -20 and x = 100 + (-20) = 80.
                        val popupWindowX =
                            if (valueAtUp.x > valueAtDown.x) valueAtDown.x - popupWindowXOffset else valueAtDown.x + popupWindowXOffset
                        val popupWindowY =
                            if (valueAtUp.y > valueAtDown.y) valueAtDown.y - popupWindowYOffset else valueAtDown.y + popupWindowYOffset
                        // Width and height of -1 keep the popup's current size, so only its
                        // position changes.
                        popupWindow.update(popupWindowX, popupWindowY, -1, -1)
                    }
                }
            }
        }
    }
}
