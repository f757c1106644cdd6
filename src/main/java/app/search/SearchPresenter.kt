package app.search

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.vanniktech.emoji.Emoji
import com.vanniktech.emoji.search.SearchEmoji
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

/**
 * The emoji search dialog. A query typed in its field is searched on [scheduler] once the text has
 * rested (InputWatcher), the results come back on [handler] (DeferredTask), and a picked result is
 * handed to the emoji panel through [panelDelegate] before the dialog closes (ListClickHandler).
 */
class SearchPresenter : DialogFragment() {

    @JvmField var panelDelegate: PanelDelegate? = null
    // Nothing is searched while there is no source.
    @JvmField var searchSource: SearchEmoji? = null
    @JvmField val handler = Handler(Looper.getMainLooper())
    // The pending search, cancelled when the query changes again.
    @JvmField var future: ScheduledFuture<*>? = null
    @JvmField val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /** The main-thread [handler], under the name the search task posts its results with. */
    val mainHandler: Handler get() = handler

    fun close(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        future?.cancel(true)
        scheduler.shutdownNow()
    }

    /** Links the dialog to the emoji panel it was opened from. */
    class PanelDelegate(@JvmField val panel: EmojiPanel)

    /** The emoji panel a picked result goes to: its input field and the pages of emojis it shows. */
    interface EmojiPanel {
        val editText: EditText?
        val emojiPagerAdapter: Pages
        fun onEmojiPicked(emoji: Emoji, addWhitespace: Boolean)
    }

    interface Pages {
        // Refreshes the pages, so the recent emojis include the one just picked.
        fun update()
    }
}
