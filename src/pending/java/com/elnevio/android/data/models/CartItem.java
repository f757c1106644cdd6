package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevio.android.data.models.SerializedKey;

/**
 * quantity is kept as a String, like the ids. categoryId and trainerId have no setters here, so
 * outside the package they keep whatever value they were filled with.
 */
final public class CartItem implements Parcelable{
    @SerializedKey("product_id")
    String productId;

    @SerializedKey("quantity")
    String quantity;

    @SerializedKey("product_type_id")
    String productTypeId;

    @SerializedKey("event_id")
    String eventId;

    @SerializedKey("category_id")
    String categoryId;

    @SerializedKey("workshop_id")
    String workshopId;

    @SerializedKey("trainer_id")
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

    public static final Creator<CartItem> CREATOR = new ModelParcelCreator(20);

    @Override
    public int describeContents() {
        return 0;
}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order because trainerId goes before
        // workshopId. A reader that followed the field list would swap those two values.
        dest.writeString(this.productId);
        dest.writeString(this.quantity);
        dest.writeString(this.productTypeId);
        dest.writeString(this.eventId);
        dest.writeString(this.categoryId);
        dest.writeString(this.trainerId);
        dest.writeString(this.workshopId);
    }
}
