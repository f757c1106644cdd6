package ui.emoji;

import android.view.ViewTreeObserver;

/**
 * A popup that follows its anchor's layout: the listener stays on the anchor's tree observer until
 * the anchor is detached.
 */
public class GlobalLayoutHost {

    public ViewTreeObserver treeObserver;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
