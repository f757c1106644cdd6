// Stand-in for the sticky-headers library's layout manager: a plain linear list, headers scroll
// with their rows.
package com.brandongogetap.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyLayoutManager extends LinearLayoutManager {

    public StickyLayoutManager(int orientation) {
        // LinearLayoutManager keeps no reference to the context.
        super(null, orientation, false);
    }
}
