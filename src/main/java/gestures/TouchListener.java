package gestures;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the post forms' description fields (kind 1 the free post form, 2 the event
 * form, 3 the share form): while a finger is on the field, the scrolling parent leaves the drag
 * to the field so that long text scrolls inside it. The event is left unconsumed.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object host;
    public final int kind;

    public TouchListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null) {
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            v.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
