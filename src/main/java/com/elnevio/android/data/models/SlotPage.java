package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One date of a paged slots list. Every entry carries the page numbers; the screen reads them
 * from the first entry.
 */
public final class SlotPage {
    @SerializedName("current_page") String currentPage;
    @SerializedName("total_pages") String totalPages;
    @SerializedName("date") String date;
    @SerializedName("slots") ArrayList<SlotOption> slots;

    public final String getCurrentPage() {
        return this.currentPage;
    }

    public final String getTotalPages() {
        return this.totalPages;
    }

    public final String getDate() {
        return this.date;
    }

    public final ArrayList<SlotOption> getSlots() {
        return this.slots;
    }
}
