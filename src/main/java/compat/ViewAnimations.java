package compat;

import android.view.View;
import android.view.ViewGroup;

import app.callbacks.CardViewHolder;

/** Tells a view tree that an animation starts. */
public final class ViewAnimations {

    private ViewAnimations() {
    }

    /** The view first, then its children in order: each one that is a ViewAnimation is told. */
    public static void dispatchStart(View view, CardViewHolder holder) {
        if (view instanceof ViewAnimation) {
            ((ViewAnimation) view).onAnimationStart(view, holder);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), holder);
            }
        }
    }
}
