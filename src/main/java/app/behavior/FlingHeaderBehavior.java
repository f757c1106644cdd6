package app.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;

import com.google.android.material.appbar.AppBarLayout;

/**
 * An app bar behaviour whose fling is stepped frame by frame (app.data.TaskRunnable case 14) over
 * its own scroller.
 */
public class FlingHeaderBehavior extends AppBarLayout.Behavior {
    public OverScroller scroller;

    public FlingHeaderBehavior() {
    }

    public FlingHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the header to the offset, kept between minus its scroll range and 0; returns the distance moved. */
    public int setHeaderOffset(CoordinatorLayout parent, View header, int offset) {
        int range = header instanceof AppBarLayout ? ((AppBarLayout) header).getTotalScrollRange() : header.getHeight();
        int clamped = Math.max(-range, Math.min(0, offset));
        int moved = getTopAndBottomOffset() - clamped;
        setTopAndBottomOffset(clamped);
        return moved;
    }

    /** A header whose first child snaps settles fully open or fully closed, whichever is nearer. */
    public void onFlingFinished(CoordinatorLayout parent, AppBarLayout layout) {
        if (layout.getChildCount() == 0) {
            return;
        }
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) layout.getChildAt(0).getLayoutParams();
        if ((params.getScrollFlags() & AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP) != 0) {
            layout.setExpanded(getTopAndBottomOffset() > -layout.getTotalScrollRange() / 2);
        }
    }

    /** The parent's first child that scrolls, or null. */
    public static View findScrollingChild(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof NestedScrollingChild || child instanceof ListView || child instanceof ScrollView) {
                return child;
            }
        }
        return null;
    }

    /** True when the scrolling view has content scrolled above its top. */
    public static boolean shouldLift(View scrollingView) {
        return scrollingView != null && (scrollingView.canScrollVertically(-1) || scrollingView.getScrollY() > 0);
    }
}
