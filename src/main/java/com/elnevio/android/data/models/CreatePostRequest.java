/*
 * Collects the choices a caller makes while creating or sharing a post, with one setter per field,
 * so the object can be sent as a JSON body under the SerializedName keys and handed between
 * screens as a Parcel. Setters do no checks, and list setters keep the caller's list itself, so
 * changing that list later changes the request too. Nothing here enforces which fields a given
 * post type needs. Any field that is never set stays null, 0 or false.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


/**
 * Request body for creating a post. Callers fill it through setters. Each field's JSON name comes
 * from its SerializedName, and the same fields travel between components as a Parcel.
 */
public final class CreatePostRequest implements Parcelable {

    /**
     * CREATOR is the reading half of writeToParcel below, and it must read the fields in exactly
     * the order they are written there.
     */
    public static final Creator<CreatePostRequest> CREATOR = new ModelCreatorTwo(20);

    @SerializedName("venue_id") String venueId;
    @SerializedName("post_type") String postType;
    @SerializedName("service_id") String serviceId;
    @SerializedName("category_id") String categoryId;
    @SerializedName("facility_id") String facilityId;

    @SerializedName("start_date") String startDate;
    @SerializedName("end_date") String endDate;

    @SerializedName("start_time") String startTime;
    @SerializedName("end_time") String endTime;

    @SerializedName("duration") String duration;

    @SerializedName("payment_type") String paymentType;

    /**
     * Counts and duration travel as text, so the caller converts numbers itself:
     * setMinimumPlayers(String.valueOf(4)) stores "4".
     */
    @SerializedName("minimum_players") String minimumPlayers;
    @SerializedName("participant_count") String participantCount;

    /**
     * Primitive booleans cannot be null, so a request built without setSaveCard or setPerCapacity
     * still carries false for both.
     */
    @SerializedName("save_card") boolean saveCard;
    @SerializedName("per_capacity") boolean perCapacity;

    @SerializedName("products") ArrayList<CartProduct> products;

    @SerializedName("description") String description;
    @SerializedName("tagged_user_ids") ArrayList<String> taggedUserIds;

    /**
     * is_public is an int rather than a boolean, and it stays 0 when setIsPublic is never called.
     */
    @SerializedName("is_public") int isPublic;
    @SerializedName("title") String title;
    @SerializedName("heatmap_icon") String heatmapIcon;
    @SerializedName("group_id") String groupId;
    @SerializedName("subscribed_user_ids") ArrayList<String> subscribedUserIds;
    @SerializedName("shared_with_all_followers") boolean sharedWithAllFollowers;
    @SerializedName("is_shared") boolean isShared;
    /**
     * Primitive doubles hold 0.0 until set, so a request whose location was never given carries
     * 0.0, 0.0 rather than no coordinates.
     */
    @SerializedName("latitude") double latitude;
    @SerializedName("longitude") double longitude;
    @SerializedName("location") String location;

    @SerializedName("player_combination_id") String playerCombinationId;

    @SerializedName("post_id") String postId;

    @SerializedName("card_token") String cardToken;

    @SerializedName("event_id") String eventId;

    /**
     * An int that reads 0 when setOwnerPosition is never called, which makes an explicit 0 look
     * the same as no value.
     */
    @SerializedName("owner_position") int ownerPosition;
    @SerializedName("teams") ArrayList<MatchNode> teams;

    public CreatePostRequest() {
        super();
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHeatmapIcon(String heatmapIcon) {
        this.heatmapIcon = heatmapIcon;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setLatitude(double lat) {
        this.latitude = lat;
    }

    /**
     * Can only set isShared to true. No method in this class clears it again.
     */
    public void markShared() {
        this.isShared = true;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double lon) {
        this.longitude = lon;
    }

    public void setMinimumPlayers(String minimumPlayers) {
        this.minimumPlayers = minimumPlayers;
    }

    public void setParticipantCount(String participantCount) {
        this.participantCount = participantCount;
    }

    public void setOwnerPosition(int ownerPosition) {
        this.ownerPosition = ownerPosition;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPerCapacity(boolean isPerCapacity) {
        this.perCapacity = isPerCapacity;
    }

    public void setPlayerCombinationId(String playerCombinationId) {
        this.playerCombinationId = playerCombinationId;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    /**
     * Stores the given list reference, and null is accepted. writeToParcel then writes it as a
     * null list, which is distinct from an empty one.
     */
    public void setProducts(ArrayList<CartProduct> products) {
        this.products = products;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSharedWithAllFollowers(boolean sharedWithAllFollowers) {
        this.sharedWithAllFollowers = sharedWithAllFollowers;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubscribedUserIds(ArrayList<String> subscribedUserIds) {
        this.subscribedUserIds = subscribedUserIds;
    }

    public void setTaggedUserIds(ArrayList<String> taggedUserIds) {
        this.taggedUserIds = taggedUserIds;
    }

    public void setTeams(ArrayList<MatchNode> teams) {
        this.teams = teams;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes follow declaration order, field for field. Adding or moving a field means
        // changing this method and the CREATOR reader together; otherwise every later value is
        // read into the wrong field.
        dest.writeString(this.venueId);
        dest.writeString(this.postType);
        dest.writeString(this.serviceId);
        dest.writeString(this.categoryId);
        dest.writeString(this.facilityId);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.duration);
        dest.writeString(this.paymentType);
        dest.writeString(this.minimumPlayers);
        dest.writeString(this.participantCount);
        // Each boolean takes one byte, 1 for true and 0 for false, so the reader has to turn that
        // byte back into a boolean.
        dest.writeByte(this.saveCard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.perCapacity ? (byte) 1 : (byte) 0);
        // writeTypedList writes the list size and then each CartProduct through its own
        // writeToParcel, or -1 when the list is null.
        dest.writeTypedList(this.products);
        dest.writeString(this.description);
        // writeStringList likewise writes a size, then the strings, with -1 standing for a null
        // list.
        dest.writeStringList(this.taggedUserIds);
        dest.writeInt(this.isPublic);
        dest.writeString(this.title);
        dest.writeString(this.heatmapIcon);
        dest.writeString(this.groupId);
        dest.writeStringList(this.subscribedUserIds);
        dest.writeByte(this.sharedWithAllFollowers ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShared ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.location);
        dest.writeString(this.playerCombinationId);
        dest.writeString(this.postId);
        dest.writeString(this.cardToken);
        dest.writeString(this.eventId);
        dest.writeInt(this.ownerPosition);
        dest.writeTypedList(this.teams);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }
}
