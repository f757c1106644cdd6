package textformat

import android.text.Html
import android.text.Spanned

/**
 * HTML text for API 24 and later, read in the legacy mode (paragraphs separated by blank lines).
 */
object HtmlText {
    @JvmStatic
    fun parse(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}
