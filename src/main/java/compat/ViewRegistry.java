package compat;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Views known to be attached, held weakly.
 */
public final class ViewRegistry {

    public static final WeakHashMap<View, Boolean> attachedViews = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
