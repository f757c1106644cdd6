/*
 * Describes one cart line for a product, event, workshop, category or trainer. Even quantity is
 * held as a String. The fields are set through setters or Gson and written to a Parcel as seven
 * strings in a fixed order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


final public class CartItem implements Parcelable{
    @SerializedName("product_id")
    String productId;

    @SerializedName("quantity")
    String quantity;

    @SerializedName("product_type_id")
    String productTypeId;

    @SerializedName("event_id")
    String eventId;

    /**
     * categoryId and trainerId have no setters in this class. Only Gson fills them, so a cart item
     * built by hand leaves them null and writes nulls.
     */
    @SerializedName("category_id")
    String categoryId;

    @SerializedName("workshop_id")
    String workshopId;

    @SerializedName("trainer_id")
    String trainerId;


    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setWorkshopId(String workshopId) {
        this.workshopId = workshopId;
    }

    public static final Creator<CartItem> CREATOR = new ModelParcelCreator2(20);

    @Override
    public int describeContents() {
        return 0;
}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.quantity);
        dest.writeString(this.productTypeId);
        dest.writeString(this.eventId);
        dest.writeString(this.categoryId);
        // trainerId goes in before workshopId, which is the reverse of their declaration order.
        // Whatever reads this parcel through CREATOR must take the sixth string as trainer and the
        // seventh as workshop.
        dest.writeString(this.trainerId);
        dest.writeString(this.workshopId);
    }
}
