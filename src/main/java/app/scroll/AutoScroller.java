package app.scroll;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a list while a finger rests near its edge; each frame is one run of the scroll step.
 */
public class AutoScroller {

    public final ListView listView;
    public final View targetView;
    public final ScrollRamp scroller = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView listView) {
        this.listView = listView;
        this.targetView = listView;
    }

    /** Whether the list can still scroll the way the ramp is heading. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocityY);
        return direction != 0 && listView.canScrollList(direction);
    }
}
