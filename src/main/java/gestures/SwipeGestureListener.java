package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tells a tap on the view apart from a swipe: a single tap becomes a click on the view, swipes
 * are left to the view itself.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final View view;
    public final int kind;

    public SwipeGestureListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return view.performClick();
    }
}
