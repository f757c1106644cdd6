// Stand-in for the emoji font loader of androidx.emoji2 (not served by Maven Central): loads the
// downloadable font that a FontRequest names through the font provider, on the loading executor.
package fontloading

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import java.util.concurrent.Executor

/** The loader's state (its lock and executor) and its font provider are one object. */
typealias EmojiCompatState = FontRequestLoader
typealias FontProvider = FontRequestLoader

class FontRequestLoader(private val context: Context, private val request: FontRequest) {
    val lock = Any()
    var executor: Executor? = null

    /** Fetches the requested font on [executor] (the calling thread when none is set). */
    fun fetchFonts(callback: FontLoadCallback) {
        val runner = synchronized(lock) { executor } ?: Executor { it.run() }
        runner.execute {
            try {
                val result = FontsContractCompat.fetchFonts(context, null, request)
                if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                    throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
                }
                val fonts = result.fonts
                if (fonts.isEmpty() || fonts[0].resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                    throw RuntimeException("fetchFonts result is not OK")
                }
                val typeface = FontsContractCompat.buildTypeface(context, null, arrayOf(fonts[0]))
                    ?: throw RuntimeException("Unable to open file.")
                callback.onLoaded(typeface)
            } catch (t: Throwable) {
                callback.onFailed(t)
            }
        }
    }

    companion object {
        /** A loader for [request], or null when no installed provider answers its authority. */
        @JvmStatic
        fun create(context: Context, request: FontRequest?): FontRequestLoader? {
            if (request == null) return null
            return try {
                FontsContractCompat.getProvider(context.packageManager, request, context.resources)
                    ?.let { FontRequestLoader(context, request) }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }
}

/** Hears how a font load ended. */
interface FontLoadCallback {
    fun onLoaded(typeface: Typeface)
    fun onFailed(throwable: Throwable?)
}

/** Hands the outcome on to [callback], then shuts the loading executor down. */
class LoaderCallback(
    private val callback: FontLoadCallback,
    private val executor: java.util.concurrent.ThreadPoolExecutor
) : FontLoadCallback {
    override fun onLoaded(typeface: Typeface) {
        try {
            callback.onLoaded(typeface)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
