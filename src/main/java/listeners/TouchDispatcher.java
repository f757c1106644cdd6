package listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the feed's scroll view (kind 4). The feed's lists stop their parents from
 * taking a drag; a touch that starts on the scroll view itself gives the parents (the main
 * screen's page swiper) their say again. The event is left unconsumed, so the view still scrolls.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final Object host;
    public final int kind;

    public TouchDispatcher(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
