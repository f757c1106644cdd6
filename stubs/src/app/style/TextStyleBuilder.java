// Stand-in for the photo editor library's text style builder: applyStyle puts each value of the
// map on a text view.
package app.style;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.editor.TextStyleKey;

public final class TextStyleBuilder {
    /** Which use of the library's shared builder class this is; text styles are one. */
    public final int kind;
    public final Map<TextStyleKey, Object> values = new LinkedHashMap<>();

    public TextStyleBuilder(int kind) {
        this.kind = kind;
    }

    public void applyStyle(TextView textView) {
        for (Map.Entry<TextStyleKey, Object> entry : values.entrySet()) {
            switch (entry.getKey()) {
                case COLOR:
                    textView.setTextColor((Integer) entry.getValue());
                    break;
                case FONT_FAMILY:
                    textView.setTypeface((Typeface) entry.getValue());
                    break;
            }
        }
    }
}
