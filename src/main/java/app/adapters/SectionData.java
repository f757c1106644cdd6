/*
 * Bundles what one ServiceListAdapter section row gives its inner item adapter: the section
 * response, the row's copied item list, the row holder and the page values.
 */
package app.adapters;

import java.util.ArrayList;

import com.elnevio.android.data.models.PagedResponse;

public final class SectionData {

    /**
     * These are one-element arrays for the current and total page, so every holder of this object
     * shares and can change the same values.
     */
    public final int[] startPositions;
    public final int[] endPositions;
    public final PagedResponse section;
    public final ArrayList items;
    public final ServiceViewHolder holder;
    public final ServiceListAdapter adapter;

    public SectionData(ServiceListAdapter adapter, int[] startPositions, int[] endPositions, PagedResponse section, ArrayList items, ServiceViewHolder holder) {
        this.adapter = adapter;
        this.startPositions = startPositions;
        this.endPositions = endPositions;
        this.section = section;
        this.items = items;
        this.holder = holder;
    }

}
