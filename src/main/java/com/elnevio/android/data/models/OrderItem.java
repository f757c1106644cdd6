/*
 * Describes one order line for a post: order id, post id, title, media, sequence number, date and
 * status, all strings filled by Gson. getDate and getImage return the same values as getOrderDate
 * and getPostMedia. writeToParcel writes the seven strings with status last.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public final class OrderItem implements Parcelable {
    public static final Parcelable.Creator<OrderItem> CREATOR = new ModelCreatorTwo(7);

    @SerializedName("order_id") String orderId;
    @SerializedName("post_id") String postId;
    @SerializedName("title") String title;
    @SerializedName("post_media") String postMedia;
    @SerializedName("order_seq_no") String orderSeqNo;
    @SerializedName("order_date") String orderDate;

    public final String getOrderDate() {
        return this.orderDate;
    }

    public final String getOrderSeqNo() {
        return this.orderSeqNo;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final String getPostMedia() {
        return this.postMedia;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.orderId);
        parcel.writeString(this.postId);
        parcel.writeString(this.title);
        parcel.writeString(this.postMedia);
        parcel.writeString(this.orderSeqNo);
        parcel.writeString(this.orderDate);
        // status is declared below this method but still belongs to the Parcel layout. It is
        // written seventh, so the creator must read it last.
        parcel.writeString(this.status);
    }

    /**
     * When the JSON has no status key this stays null, and getStatus returns it as is.
     */
    @SerializedName("status")
    String status;
    public String getDate() {
        return orderDate;
    }
    public String getImage() {
        return postMedia;
    }
    public String getStatus() {
        return status;
    }
}
