/*
 * A sticky-header layout manager whose scrollToPosition puts the target item flush with the top
 * edge.
 */
package com.elnevio.android.utils;

import com.brandongogetap.stickyheaders.StickyLayoutManager;

public final class TopSnappedStickyLayoutManager extends StickyLayoutManager {

    public TopSnappedStickyLayoutManager(int orientation) {
        super(orientation);
    }

    @Override
    public final void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }
}
