/*
 * Wraps one page of services from a paged JSON response: the page's items in data, plus paging
 * counters and a type label. Several getters are aliases: getCategory and getCategoryName both
 * return type, getFacilities and getItems both return data, and getPageCount returns totalPages.
 * The setters let callers overwrite the paging counters after parsing.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class PagedResponse implements Parcelable {

    public static final Creator<PagedResponse> CREATOR = new ModelParcelCreator2(24);
    @SerializedName("current_page")
    String currentPage;
    @SerializedName("data")
    ArrayList<Service2> data;
    /**
     * total has no getter and is only carried through the parcel.
     */
    @SerializedName("total")
    String total;
    @SerializedName("total_pages")
    String totalPages;
    @SerializedName("type")
    String type;

    public final String getCurrentPage() {
        return this.currentPage;
    }

    public final ArrayList<Service2> getData() {
        return this.data;
    }

    public final String getTotalPages() {
        return this.totalPages;
    }

    public final String getType() {
        return this.type;
    }

    // The facility and category screens read the group's type and services under these names.
    public final String getCategory() {
        return this.type;
    }

    public final String getCategoryName() {
        return this.type;
    }

    public final ArrayList<Service2> getFacilities() {
        return this.data;
    }

    public final ArrayList<Service2> getItems() {
        return this.data;
    }

    public final String getPageCount() {
        return this.totalPages;
    }

    /**
     * Replaces the parsed value without parsing or range checks, so any string, null included, is
     * accepted.
     */
    public final void setCurrentPage(String str) {
        this.currentPage = str;
    }

    public final void setTotalPages(String str) {
        this.totalPages = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings come first and the list comes last: type, total, totalPages, currentPage,
        // then data. A reader must use the same sequence.
        dest.writeString(type);
        dest.writeString(total);
        dest.writeString(totalPages);
        dest.writeString(currentPage);
        dest.writeTypedList(data);
    }
}
