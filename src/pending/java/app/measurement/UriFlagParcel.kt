/*
 * Combines tab-indicator geometry, an `AsyncTimeout` queue and several interface implementations
 * in one open class. The queue is a singly linked list headed by the sentinel `AsyncTimeout.head`
 * and sorted by `timeoutAt`. `scheduleTimeout` inserts nodes into it, creating the head and a
 * daemon watchdog thread on first use, and `awaitNextTimeout` waits on `AsyncTimeout.condition`
 * and detaches expired nodes from the front. Neither method takes a lock itself.
 * `setIndicatorBounds` relies on `getTabBounds` for the start and end tabs, and `create()` chooses
 * a flag accessor by `kind`.
 */
package app.measurement

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import app.animation.IndicatorMath
import app.callbacks.ListenerB
import app.components.ComponentContainer
import app.config.ConfigHolder
import app.events.ListenerA
import app.factory.ComponentFactory
import app.io.AsyncTimeout
import app.io.WatchdogThread
import app.result.ResultListener
import app.tabs.ContentView
import app.textcompat.SpannedText
import app.viewutil.DensityAware
import app.viewutil.DensityUtil
import app.viewutil.PaddingState
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzph
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import compat.WindowInsetsCompat
import phonenumber.metadata.DescriptorEntry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * `kind` is only read by `create()`. The secondary constructor ignores its config and passes 23,
 * which takes the `else` branch.
 */
open class UriFlagParcel(@JvmField val kind: Int) : ValueSupplier, DensityAware, ListenerA, ListenerB, ComponentFactory, ResultListener, Callback<Any?> {

    constructor(config: ConfigHolder) : this(23)

    companion object {

        @JvmField
        var instance: UriFlagParcel? = null

        // Returns an empty rect for a null tab. If `tabs.Oooo0o` is set or the tab is not a
        // `ContentView`, it returns the tab's full frame; otherwise it returns a content-sized
        // rect centred in the tab.
        fun getTabBounds(tabs: TabLayout, tab: View?): RectF {
            if (tab == null) {
                return RectF()
            }

            if (tabs.Oooo0o || tab !is ContentView) {
                return RectF(
                    tab.left.toFloat(), tab.top.toFloat(), tab.right.toFloat(), tab.bottom.toFloat()
                )
            }

            var contentWidth = tab.contentWidth
            val contentHeight = tab.contentHeight

            // Pad narrow tabs out to a minimum width so their indicators can still be drawn.
            val minWidth = DensityUtil.dpToPx(tab.context, 24).toInt()
            contentWidth = if (contentWidth < minWidth) {
                minWidth
            } else {
                contentWidth
            }

            // Integer division is used throughout. For example, with left 100, right 300, content
            // width 50 and `minWidth` coming to 72, the width becomes 72, `centerX` is 200, and
            // the edges are 164 and 236.
            val centerX = (tab.left + tab.right) / 2
            val centerY = (tab.top + tab.bottom) / 2

            val left = centerX - contentWidth / 2
            val top = centerY - contentHeight / 2
            val right = centerX + contentWidth / 2
            val bottom = centerY + contentHeight / 2

            return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        }

        fun scheduleTimeout(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                WatchdogThread("Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }

            val now = System.nanoTime()
            // Covers four cases. A zero timeout with no deadline throws `AssertionError`, so
            // callers must supply at least one.
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline.
                node.timeoutAt = now + min(timeoutNanos, node.deadlineNanoTime() - now)
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = now + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = node.timeoutAt - now
            var prev = AsyncTimeout.head!!
            while (true) {
                if (prev.next == null || remainingNanos < prev.next!!.timeoutAt - now) {
                    break
                }
                prev = prev.next!!
            }
            node.next = prev.next
            prev.next = node
            if (prev === AsyncTimeout.head) {
                AsyncTimeout.condition.signal() // Wake up the watchdog when inserting at the front.
            }
        }

        @Throws(InterruptedException::class)
        fun awaitNextTimeout(): AsyncTimeout? {
            // Get the next eligible node.
            val node = AsyncTimeout.head!!.next
            if (node == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // An early wake, or a node added meanwhile, yields null instead of the idle
                // signal.
                return if (AsyncTimeout.head!!.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                    AsyncTimeout.head // The idle timeout elapsed.
                } else null
            }

            val waitNanos = node.timeoutAt - System.nanoTime()

            // After waiting, it returns null rather than the node, so the caller re-checks the
            // front, which may have changed.
            return if (waitNanos > 0) {
                // The head of the queue hasn't timed out yet. Await that.
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                null
            } else {
                // Unlinks the front node and clears its `next`, so it no longer points into the
                // queue.
                AsyncTimeout.head!!.next = node.next
                node.next = null
                node.state = 2
                node
            }
        }
    }

    /**
     * Each horizontal edge is passed with `distanceCovered` to `IndicatorMath.lerp` between the
     * start and end tab bounds, after truncation to Int. Top and bottom are taken from the
     * drawable's current bounds.
     */
    fun setIndicatorBounds(
        tabs: TabLayout,
        start: View?,
        end: View?,
        distanceCovered: Float,
        indicatorDrawable: Drawable
    ) {
        val startBounds = getTabBounds(tabs, start)
        val endBounds = getTabBounds(tabs, end)
        indicatorDrawable.setBounds(
            IndicatorMath.lerp(
                startBounds.left.toInt(), distanceCovered, endBounds.left.toInt()
            ),
            indicatorDrawable.bounds.top,
            IndicatorMath.lerp(
                startBounds.right.toInt(), distanceCovered, endBounds.right.toInt()
            ),
            indicatorDrawable.bounds.bottom
        )
    }

    fun isSpannedText(text: CharSequence?): Boolean {
        return text is SpannedText
    }

    override fun getLabel(): String? {
        return null
    }

    override fun onMetric(
        name: String,
        value: Long
    ) {
    }

    /**
     * Returns `primaryKey`, unlike `PositionSelector`, which returns `secondaryKey`.
     */
    override fun getValue(entry: DescriptorEntry): Any? {
        return entry.primaryKey
    }

    /**
     * Adds insets to the values already in `deco`, so repeated calls keep accumulating. With
     * direction 1 (RTL), left 10 and right 30 add 30 to `start` and 10 to `end`, and `top` is left
     * as is.
     */
    override fun applyRelativePadding(
        view: View,
        insets: WindowInsetsCompat,
        deco: PaddingState
    ): WindowInsetsCompat {
        deco.bottom += insets.getSystemWindowInsetBottom()
        val rtl = view.layoutDirection == 1
        val insetStart = insets.getSystemWindowInsetLeft()
        val insetEnd = insets.getSystemWindowInsetRight()
        deco.start += if (rtl) insetEnd else insetStart
        deco.end += if (rtl) insetStart else insetEnd
        view.setPaddingRelative(
            deco.start,
            deco.top,
            deco.end,
            deco.bottom
        )
        return insets
    }

    override fun logSkippedAnalyticsEvent(params: Bundle?) {
        // Logs only when DEBUG is enabled for the tag; `params` is never read.
        if (Log.isLoggable(
                "FirebaseCrashlytics", Log.DEBUG
            )
        ) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    override fun onAttached() {

    }

    override fun getComponents(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }


    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(m: PackageManager, pn: String): Array<Signature>? {
        // `getPackageInfo` throws `NameNotFoundException` for a package that is not installed.
        return m.getPackageInfo(pn, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * Kinds 0 to 7 map to fixed accessors, and any other value, including the 23 from the
     * secondary constructor, uses `zzph.zzc()`. Kinds 5 and 6 convert their results with
     * `toInt()`.
     */
    override fun create(): Any? {
        // Touch the registry so it is initialized before any flag is read.
        FlagRegistry.flags
        return when (kind) {
            0 -> zzpb.zzN()
            1 -> zzpb.zzag()
            2 -> zzpb.zzaq()
            3 -> zzpb.zzf()
            4 -> zzpb.zzai()
            5 -> zzpb.zzT().toInt()
            6 -> zzpb.zzL().toInt()
            7 -> zzpb.zzat()
            else -> zzph.zzc()
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
    }

    private fun onFailedCall(call: Call<Any?>, t: Throwable) {

    }

    private fun onFailedRetry(call: Call<Any?>, t: Throwable) {

    }

    private fun onFailedTimeout(call: Call<Any?>, t: Throwable) {

    }

    private fun onFailedAbort(call: Call<Any?>, t: Throwable) {

    }

    private fun onResponseOk(call: Call<Any?>, response: Response<Any?>) {

    }

    private fun onResponseRedirect(call: Call<Any?>, response: Response<Any?>) {

    }

    private fun onResponseCache(call: Call<Any?>, response: Response<Any?>) {

    }

    private fun onResponsePartial(call: Call<Any?>, response: Response<Any?>) {

    }
}
