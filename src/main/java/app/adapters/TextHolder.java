package app.adapters;

import android.widget.TextView;

/**
 * Plain holder keeping a single mutable TextView reference named label.
 */
public final class TextHolder {
     public TextView label;
}
