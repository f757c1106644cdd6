package app.text;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML parsing for API 24 and up, where Html.fromHtml takes a mode; legacy mode keeps the
 * one-argument form's handling of block elements.
 */
public final class HtmlUtils {

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
