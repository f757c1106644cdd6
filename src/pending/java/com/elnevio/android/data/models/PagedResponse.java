package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.elnevio.android.data.models.SerializedKey;

/**
 * One page of services with paging counters kept as strings. total has no getter and is only
 * carried through the parcel.
 */
public final class PagedResponse implements Parcelable {

    public static final Creator<PagedResponse> CREATOR = new ModelParcelCreator2(5);
    @SerializedKey("current_page")
    String currentPage;
    @SerializedKey("data")
    ArrayList<Service2> data;
    @SerializedKey("total")
    String total;
    @SerializedKey("total_pages")
    String totalPages;
    @SerializedKey("type")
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

    /**
     * Counters go first in type, total, totalPages, currentPage order, with the service list last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(total);
        dest.writeString(totalPages);
        dest.writeString(currentPage);
        dest.writeTypedList(data);
    }
}
