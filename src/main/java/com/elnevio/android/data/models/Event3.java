/*
 * Describes an event as delivered in JSON: scalar strings such as name, price and currency, lists
 * of addresses and timings, and a nested category. Gson fills the package-private fields through
 * the SerializedName keys. The getters return the stored references directly, so a caller that
 * changes a returned list changes this object too. writeToParcel flattens the whole graph, nested
 * parcelables included.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class Event3 implements Parcelable {

    public static final Creator<Event3> CREATOR = new ModelCreatorTwo(24);
    /**
     * The JSON key is the singular "address", but it holds an array of locations.
     */
    @SerializedName("address")
    ArrayList<Location2> addresses;
    @SerializedName("category")
    Service2 category;
    @SerializedName("currency")
    String currency;
    @SerializedName("description")
    String description;
    @SerializedName("id")
    String id;
    @SerializedName("image")
    String image;
    @SerializedName("name")
    String name;
    @SerializedName("price_from")
    String priceFrom;
    @SerializedName("timings")
    ArrayList<OpeningTime2> timings;
    @SerializedName("venue_service_id")
    String venueServiceId;

    public final ArrayList<Location2> getAddresses() {
        return this.addresses;
    }

    public final Service2 getCategory() {
        return this.category;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final ArrayList<OpeningTime2> getTimings() {
        return this.timings;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPriceFrom() {
        return this.priceFrom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings go first, then the two typed lists, then the category, and a reader must
        // follow this exact sequence. venueServiceId is written here even though no getter exposes
        // it.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(venueServiceId);
        dest.writeString(priceFrom);
        dest.writeString(currency);
        // writeTypedList records a null list as a length marker instead of failing, so absent
        // timings or addresses still produce a readable parcel.
        dest.writeTypedList(timings);
        dest.writeTypedList(addresses);
        dest.writeParcelable(category, flags);
    }
}
