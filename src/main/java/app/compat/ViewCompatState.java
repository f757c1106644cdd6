package app.compat;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view state kept beside the views, held weakly.
 */
public final class ViewCompatState {

    /** The animator running on each view. */
    public static WeakHashMap<View, Object> animators = new WeakHashMap<>();

    private ViewCompatState() {
    }
}
