/*
 * Models a service or category node from JSON: display data (name, emoji, image paths), flags, and
 * a list of player combinations. It refers to its own type through category, so a service can nest
 * its parent category, and writeToParcel recurses into that nested object. A few setters and
 * markSeeMore let callers build or adjust items after parsing. The trailing getters expose the
 * same fields under other names.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class Service2 implements Parcelable {

    public static final Creator<Service2> CREATOR = new ModelParcelCreator2(4);
    @SerializedName("is_capacity_based")
    String capacityBased;
    /**
     * Same type as the enclosing class. Each nesting level is parcelled recursively, and a null
     * category ends the chain.
     */
    @SerializedName("category")
    Service2 category;
    @SerializedName("emoji")
    String emoji;
    @SerializedName("id")
    String id;
    @SerializedName("image_path")
    String imagePath;
    @SerializedName("name")
    String name;
    @SerializedName("order")
    String order;
    @SerializedName("player_combinations")
    ArrayList<ServiceBooking> playerCombinations;
    @SerializedName("post_default_image")
    String postDefaultImage;
    /**
     * Read from the camelCase key isSeeMore. As a primitive it is false unless the JSON supplies
     * true or markSeeMore is called.
     */
    @SerializedName("isSeeMore")
    boolean seeMore;
    @SerializedName("service_id")
    String serviceId;
    @SerializedName("service_type")
    String serviceType;
    @SerializedName("user_id")
    String userId;

    public final String getEmoji() {
        return this.emoji;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getCapacityBased() {
        return this.capacityBased;
    }

    public final String getName() {
        return this.name;
    }

    public final Service2 getCategory() {
        return this.category;
    }

    public final ArrayList<ServiceBooking> getPlayerCombinations() {
        return this.playerCombinations;
    }

    public final String getPostDefaultImage() {
        return this.postDefaultImage;
    }

    public final String getServiceType() {
        return this.serviceType;
    }

    public final boolean isSeeMore() {
        return this.seeMore;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setImagePath(String str) {
        this.imagePath = str;
    }

    /**
     * One-way: nothing here sets the flag back to false.
     */
    public final void markSeeMore() {
        this.seeMore = true;
    }

    public final void setServiceType(String str) {
        this.serviceType = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested category sits fourth, between serviceId and name. The boolean closes the
        // sequence as a single byte, 1 or 0, after the player combinations list.
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(serviceId);
        dest.writeParcelable(category, flags);
        dest.writeString(name);
        dest.writeString(capacityBased);
        dest.writeString(imagePath);
        dest.writeString(serviceType);
        dest.writeString(emoji);
        dest.writeString(postDefaultImage);
        dest.writeString(order);
        dest.writeTypedList(playerCombinations);
        dest.writeByte((byte) (seeMore ? 1 : 0));
    }

    /**
     * getImage returns imagePath. getCategoryImage and getImageUrl below both return
     * postDefaultImage, not imagePath.
     */
    public String getImage() {
        return imagePath;
    }
    /**
     * Returns the nested category, the same object getCategory gives.
     */
    public Service2 getService() {
        return category;
    }
    public String getCategoryImage() {
        return postDefaultImage;
    }
    public String getImageUrl() {
        return postDefaultImage;
    }
}
