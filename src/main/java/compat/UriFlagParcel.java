package compat;

import android.view.View;

/**
 * A view handle of the given kind; the view may be set again after construction.
 */
public final class UriFlagParcel {
    public View view;
    public final int kind;

    public UriFlagParcel(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
