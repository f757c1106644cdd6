package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/** Reads and sets the insets a CollapsingToolbarLayout last recorded, which it keeps package-private. */
public final class CollapsingInsets {
    private CollapsingInsets() {}

    public static WindowInsetsCompat get(CollapsingToolbarLayout toolbar) {
        return toolbar.lastInsets;
    }

    public static void set(CollapsingToolbarLayout toolbar, WindowInsetsCompat insets) {
        toolbar.lastInsets = insets;
    }
}
