package com.google.android.material.behavior;

/**
 * Reads the swipe direction a SwipeDismissBehavior was given with setSwipeDirection; the
 * library keeps it package-private and has no getter.
 */
public final class SwipeDirections {

    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
