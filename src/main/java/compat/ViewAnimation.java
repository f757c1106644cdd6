package compat;

import android.view.View;

import app.callbacks.CardViewHolder;

/**
 * A view told when an animation over it starts; the holder carries the animation's gradient
 * stops.
 */
public interface ViewAnimation {
    void onAnimationStart(View view, CardViewHolder holder);
}
