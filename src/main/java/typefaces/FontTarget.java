package typefaces;

import android.graphics.Typeface;
import android.widget.TextView;

/** A text view waiting for a font: pending until the loaded typeface is applied. */
public class FontTarget {
    public final TextView view;
    public boolean pending = true;

    public FontTarget(TextView view) {
        this.view = view;
    }

    /** Sets the typeface on the view; false when there is none to set. */
    public boolean applyTypeface(Typeface typeface) {
        if (typeface == null || view == null) {
            return false;
        }
        view.setTypeface(typeface);
        return true;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
