/*
 * Bundles unrelated helpers behind one class that implements several callback and factory
 * interfaces. The integer `type` only matters in `create()`, which uses it to pick one
 * `zzpb`/`zzpk` accessor. The companion object does most of the work: it copies bytes into a
 * `ByteString`, decodes hex, encodes UTF-8 and builds a fixed one-hour backoff `LocationRecord`
 * that `parse` returns. It also deletes text around a collapsed cursor, widening the range to
 * cover any `TextSpan` it touches. Two code-point walkers support that deletion by refusing to
 * stop inside a surrogate pair.
 */
package app.measurement

import android.animation.ValueAnimator
import android.text.Editable
import android.text.Selection
import app.backoff.JitterConfig
import app.cards.CardSwipeListener
import app.hex.HexUtil
import app.input.BatchEditor
import app.io.ByteString
import app.io.ByteStringUtil
import app.map.ByteArrayUtil
import app.model.JsonParser
import app.model.LocationRecord
import app.policy.PolicyFactory
import app.result.ResultListener
import app.text.TextSpan
import app.util.parcel.BackoffConfig
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzpk
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import phonenumber.metadata.DescriptorEntry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * `type` selects the branch in `create()`. The secondary constructor ignores its arguments and
 * always passes 9, which falls to the `else` branch.
 */
class PositionSelector(@JvmField val type: Int) : ValueSupplier, CardSwipeListener, SuccessContinuation<Void?, Boolean>, JsonParser, PolicyFactory, ResultListener, Callback<Any?> {

    constructor(values: IntArray, animator: ValueAnimator) : this(9)

    companion object {
        // A shared mutable slot for one instance; nothing in this class assigns it.
        @JvmField
        var instance: PositionSelector? = null


        // Wraps bytes 0 until `data.size`. The offset is 0 and the count is `data.size`, checked
        // against `data.size` itself.
        fun of(data: ByteArray): ByteString {
            val contentLength = data.size
            ByteStringUtil.checkOffsetAndCount(data.size.toLong(), 0, contentLength.toLong())

            return ByteString(ByteArrayUtil.copyOfRange(data, 0, contentLength))
        }

        // `configLayer` is not read, so every call builds the same policy except for `expiresAt`.
        // A call at time t ms gives t + 3,600,000, with base delay 10.0, multiplier 1.2 and retry
        // max 60.
        fun newBackoffPolicy(
            configLayer: RequestContext
        ): LocationRecord {
            val backoff = BackoffConfig(8)
            val jitter = JitterConfig(
                backoffEnabled = true,
                addToStartEnabled = false,
                addToEndEnabled = false
            )

            // 框架配置有效期为 1小时重新加载一次
            val expires = System.currentTimeMillis() + (1000L * 60 * 60);

            // 初始化框架配置
            return LocationRecord(
                expiresAt = expires,
                backoffConfig = backoff,
                jitterConfig = jitter,
                baseDelay = 10.0,
                multiplier = 1.2,
                retryMax = 60
            )
        }


        // Turns each pair of characters into one byte, high nibble first. An odd length fails the
        // `require` with `IllegalArgumentException`.
        fun decodeHex(hex: String): ByteString {
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = HexUtil.decodeHexDigit(hex[i * 2]) shl 4
                val d2 = HexUtil.decodeHexDigit(hex[i * 2 + 1])
                // If the digits decode to 10 and 5, this gives (10 shl 4) + 5 = 165, and `toByte`
                // keeps the low 8 bits, storing -91.
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        fun encodeUtf8(s: String): ByteString {
            // `utf8` is set to the source string next to its encoded bytes.
            val byteString = ByteString(s.toByteArray(Charsets.UTF_8))
            byteString.utf8 = s
            return byteString
        }

        /**
         * Deletes text around a collapsed cursor. The range is widened to cover every [TextSpan]
         * it touches, and nothing is deleted unless at least one such span is found.
         */
        fun deleteAroundCursor(
            tapExecutor: BatchEditor, content: Editable?,
            beforeLength: Int, afterLength: Int, requireGlyphBoundary: Boolean
        ): Boolean {
            // Rejected input returns false before the selection is read, so nothing is edited.
            if (content == null || beforeLength < 0 || afterLength < 0) {
                return false
            }

            var start = Selection.getSelectionStart(content)
            var end = Selection.getSelectionEnd(content)
            if (start == -1 || end == -1) {
                return false
            }

            // Only a collapsed cursor is handled; a real selection range returns false.
            if (start != end) {
                return false
            }

            if (requireGlyphBoundary) {
                // Counts code points rather than chars. Either walker returns -1 on a broken
                // surrogate pair, which aborts the whole deletion.
                start = findIndexBackward(content, start, beforeLength.coerceAtLeast(0))
                end = findIndexForward(content, end, afterLength.coerceAtLeast(0))
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Counts UTF-16 chars, clamped to the text. For example, cursor 3 with
                // `beforeLength` 5 gives start 0.
                start = (start - beforeLength).coerceAtLeast(0)
                end = (end + afterLength).coerceAtMost(content.length)
            }

            // Only spans overlapping the computed range matter. If none is found, the method
            // returns false and deletes nothing.
            val spans = content.getSpans(start, end, TextSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = content.getSpanStart(span)
                    val spanEnd = content.getSpanEnd(span)
                    // Widens the range to the union with each span. For example, range 4..6 and a
                    // span at 2..8 delete 2..8.
                    start = start.coerceAtMost(spanStart)
                    end = end.coerceAtLeast(spanEnd)
                }

                // Clamps again, since span edges come from the spans rather than from the earlier
                // bounds.
                start = start.coerceAtLeast(0)
                end = end.coerceAtMost(content.length)
                tapExecutor.beginBatchEdit()
                content.delete(start, end)
                tapExecutor.endBatchEdit()
                return true
            }
            return false
        }

        /**
         * Walks back [numCodePoints] code points from [from]; returns -1 on a broken surrogate pair.
         */
        private fun findIndexBackward(cs: CharSequence, from: Int, numCodePoints: Int): Int {
            // Steps left one char at a time. A non-surrogate counts as one code point, and a low
            // surrogate must be followed (leftward) by a high one to count. For example, with "a"
            // plus a pair at 1..2, walking from 3 by 1 sees the low surrogate at 2 and the high at
            // 1, and returns 1.
            var currentIndex = from
            var remaining = numCodePoints
            val length = cs.length
            // `from` must lie in 0..length and the count must not be negative.
            if (currentIndex < 0 || length < currentIndex || remaining < 0) {
                return -1
            }
            var waitingHighSurrogate = false
            while (true) {
                if (remaining == 0) {
                    return currentIndex
                }
                currentIndex--
                if (currentIndex < 0) {
                    // Reaching the start is fine unless a low surrogate is still waiting for its
                    // high half.
                    return if (waitingHighSurrogate) -1 else 0
                }
                val c = cs[currentIndex]
                if (waitingHighSurrogate) {
                    if (!Character.isHighSurrogate(c)) {
                        return -1
                    }
                    waitingHighSurrogate = false
                    remaining--
                    continue
                }
                if (!Character.isSurrogate(c)) {
                    remaining--
                    continue
                }
                // A high surrogate met with no low surrogate after it is unpaired.
                if (Character.isHighSurrogate(c)) {
                    return -1
                }
                waitingHighSurrogate = true
            }
        }

        /**
         * Walks forward [numCodePoints] code points from [from]; returns -1 on a broken surrogate pair.
         */
        private fun findIndexForward(cs: CharSequence, from: Int, numCodePoints: Int): Int {
            // Mirror of the backward walk. With a pair at 0..1, walking from 0 by 1 sees the high
            // surrogate, then the low one, and returns 2.
            var currentIndex = from
            var remaining = numCodePoints
            val length = cs.length
            if (currentIndex < 0 || length < currentIndex || remaining < 0) {
                return -1
            }
            var waitingLowSurrogate = false
            while (true) {
                if (remaining == 0) {
                    return currentIndex
                }
                if (currentIndex >= length) {
                    // Running off the end returns `length`, unless a high surrogate still lacks
                    // its low half.
                    return if (waitingLowSurrogate) -1 else length
                }
                val c = cs[currentIndex]
                if (waitingLowSurrogate) {
                    if (!Character.isLowSurrogate(c)) {
                        return -1
                    }
                    waitingLowSurrogate = false
                    remaining--
                    currentIndex++
                    continue
                }
                if (!Character.isSurrogate(c)) {
                    remaining--
                    currentIndex++
                    continue
                }
                // A low surrogate with no high surrogate before it is unpaired.
                if (Character.isLowSurrogate(c)) {
                    return -1
                }
                currentIndex++
                waitingLowSurrogate = true
            }
        }
    }

    override fun onRetry(attempt: Int) {
    }

    override fun onDone() {
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
    }

    /**
     * Returns the entry's `secondaryKey`.
     */
    override fun getValue(entry: DescriptorEntry): Any? {
        return entry.secondaryKey
    }

    /**
     * Types 0 to 6 map to fixed accessors, and any other value, including the 9 from the secondary
     * constructor, takes `else`. Branches 1 and 6 convert their results with `toInt()`.
     */
    override fun create(): Any? {
        // Touch the registry so it is initialized before any flag is read.
        FlagRegistry.flags
        return when (type) {
            0 -> zzpb.zzO()
            1 -> zzpb.zzq().toInt()
            2 -> zzpb.zzan()
            3 -> zzpb.zzak()
            4 -> zzpk.zzb()
            5 -> zzpb.zzM()
            6 -> zzpb.zzp().toInt()
            else -> zzpb.zzau()
        }
    }

    private fun onCallSuccess(call: Call<Any?>, response: Response<Any?>) {
    }

    private fun onCallRedirect(call: Call<Any?>, response: Response<Any?>) {
    }

    private fun onCallCache(call: Call<Any?>, response: Response<Any?>) {
    }

    private fun onCallPartial(call: Call<Any?>, response: Response<Any?>) {
    }

    private fun onCallEmpty(call: Call<Any?>, response: Response<Any?>) {
    }

    /**
     * Ignores `result` and returns an already-completed task holding true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    private fun onCallFailure(call: Call<Any?>, t: Throwable) {
    }

    private fun onCallError(call: Call<Any?>, t: Throwable) {
    }

    private fun onCallAbort(call: Call<Any?>, t: Throwable) {
    }

    private fun onCallTimeout(call: Call<Any?>, t: Throwable) {
    }

    private fun onCallDropped(call: Call<Any?>, t: Throwable) {
    }

    // Keeps the first and last 512 frames of traces longer than 1024 frames.
    override fun trimStackTrace(javaStack: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // At 1024 frames or fewer, the same array is returned unchanged. With 1500 frames, the
        // result holds indices 0..511 and 988..1499, 1024 entries in all, and the middle 476 are
        // dropped.
        if (javaStack.size <= 1024) return javaStack
        val head = 512
        val tail = 512
        val result = arrayOfNulls<StackTraceElement>(head + tail)
        System.arraycopy(javaStack, 0, result, 0, head)
        System.arraycopy(javaStack, javaStack.size - tail, result, head, tail)
        return result
    }

    /**
     * Both `configLayer` and `json` are ignored, so every parse yields the fixed policy from
     * `newBackoffPolicy`.
     */
    override fun parse(configLayer: RequestContext, json: JSONObject): LocationRecord {
        return newBackoffPolicy(configLayer)
    }

}
