package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.elnevio.android.data.models.SerializedKey;
import com.elnevio.android.data.models.StringUtils;

/**
 * A post as the server returns it, with a nested venue, user, media, comments and orders. Almost
 * every scalar is kept as a String, including flags and counts such as is_liked and total_likes.
 * Callers therefore compare or parse text rather than read booleans or ints.
 */
public final class Post2 implements Parcelable {

    /**
     * Android finds this field by name when it recreates the object, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<Post2> CREATOR = new ModelCreator(18);

    @SerializedKey("attendees") ArrayList<PostParticipant> attendees;
    @SerializedKey("facility") Venue facility;
    @SerializedKey("tagged_users") ArrayList<UserProfile> taggedUsers;
    @SerializedKey("subscribed_users") ArrayList<UserProfile> subscribedUsers;
    @SerializedKey("start_date") String startDate;
    @SerializedKey("is_subscribed") String isSubscribed;
    @SerializedKey("order") ArrayList<Order> order;
    @SerializedKey("id") String recordId;
    @SerializedKey("title") String title;
    @SerializedKey("description") String description;
    @SerializedKey("user_id") String userId;
    @SerializedKey("latitude") String latitude;
    @SerializedKey("galleries") ArrayList<Post> galleries;
    @SerializedKey("longitude") String longitude;
    @SerializedKey("location") String location;
    @SerializedKey("is_public") String isPublic;
    @SerializedKey("post_type") String postType;
    @SerializedKey("currency") String currency;
    @SerializedKey("booking_type") String bookingType;
    @SerializedKey("payment_type") String paymentType;
    @SerializedKey("price") String price;
    @SerializedKey("start_time") String startTime;
    @SerializedKey("duration") String duration;
    @SerializedKey("end_date") String endDate;
    @SerializedKey("end_time") String endTime;
    @SerializedKey("heatmap_icon") String heatmapIcon;
    @SerializedKey("is_tournament") String isTournament;
    @SerializedKey("shared_with_all_followers") String sharedWithAllFollowers;
    @SerializedKey("minimum_players") String minimumPlayers;
    @SerializedKey("participant_count") String participantCount;
    @SerializedKey("venue_id") String venueId;
    @SerializedKey("category_id") String categoryId;
    @SerializedKey("parent_post_id") String parentPostId;
    @SerializedKey("player_combination_id") String playerCombinationId;
    @SerializedKey("is_capacity_based") String isCapacityBased;
    @SerializedKey("is_shared") String isShared;
    @SerializedKey("status_id") String statusId;
    @SerializedKey("created_at") String createdAt;
    @SerializedKey("updated_at") String updatedAt;
    @SerializedKey("status") String status;
    @SerializedKey("is_liked") String isLiked;
    @SerializedKey("total_requests") String totalRequests;
    @SerializedKey("formations") ArrayList<Formation> formations;
    @SerializedKey("event_id") String eventId;
    @SerializedKey("request_status") String requestStatus;
    @SerializedKey("total_comments") String totalComments;
    @SerializedKey("total_likes") String totalLikes;
    @SerializedKey("total_attendees") String totalAttendees;
    @SerializedKey("total_gallery_items") String totalGalleryItems;
    @SerializedKey("category") Service2 category;
    @SerializedKey("venue") Venue2 venue;
    @SerializedKey("player_combination") ServiceBooking playerCombination;
    @SerializedKey("user") UserProfile2 user;
    @SerializedKey("post_media") ArrayList<Media> postMedia;
    @SerializedKey("is_paid") String isPaid;
    @SerializedKey("ticket") String ticket;
    @SerializedKey("tickets") ArrayList<IssuedTicket> tickets;
    @SerializedKey("shared_products") ArrayList<OrderProduct> sharedProducts;
    @SerializedKey("comments") ArrayList<PostComment> comments;
    @SerializedKey("payment") PaymentTransaction payment;
    @SerializedKey("event") Event event;

    @SerializedKey("group") Group group;

    /**
     * The list getters return the stored list itself, neither checked nor copied, so changing it
     * changes this post. A list the response left out comes back null. The return type is a raw
     * ArrayList, so the element type, here PostParticipant, is not checked at compile time.
     */
    public final ArrayList getAttendees() {
        return this.attendees;
    }

    public final String getBookingType() {
        return this.bookingType;
    }

    public final Service2 getCategory() {
        return this.category;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final ArrayList getComments() {
        return this.comments;
    }

    public final ArrayList getGalleries() {
        return this.galleries;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final Event getEvent() {
        return this.event;
    }

    public final Venue getFacility() {
        return this.facility;
    }

    public final ArrayList getFormations() {
        return this.formations;
    }

    public final String getIsCapacityBased() {
        return this.isCapacityBased;
    }

    public final String getHeatmapIcon() {
        return heatmapIcon;
    }

    public final Group getGroup() {
        return group;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getIsLiked() {
        return this.isLiked;
    }

    public final String getIsPublic() {
        return this.isPublic;
    }

    public final String getIsShared() {
        return this.isShared;
    }

    public final String getIsSubscribed() {
        return this.isSubscribed;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getMinimumPlayers() {
        return this.minimumPlayers;
    }

    public final ArrayList getOrder() {
        return this.order;
    }

    public final String getParticipantCount() {
        return this.participantCount;
    }

    public final PaymentTransaction getPayment() {
        return this.payment;
    }

    public final String getPlayerCombinationId() {
        return this.playerCombinationId;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final ServiceBooking getPlayerCombination() {
        return this.playerCombination;
    }

    public final String getPostType() {
        return this.postType;
    }

    /**
     * This, setTotalLikes and setIsSubscribed are the only public ways to change a post after it
     * is built.
     */
    public final void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final Venue2 getVenue() {
        return this.venue;
    }

    public final String getVenueId() {
        return venueId;
    }

    /**
     * totalLikes is text, so a caller changing the count must parse it, adjust it and format it
     * back, for example "12" to "13".
     */
    public final void setTotalLikes(String totalLikes) {
        this.totalLikes = totalLikes;
    }

    public final void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public final UserProfile2 getUser() {
        return user;
    }

    public final String getIsPaid() {
        return this.isPaid;
    }

    public final String getRequestStatus() {
        return this.requestStatus;
    }

    public final String getSharedWithAllFollowers() {
        return this.sharedWithAllFollowers;
    }

    public final ArrayList getSharedProducts() {
        return this.sharedProducts;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final ArrayList getTaggedUsers() {
        return this.taggedUsers;
    }

    public final ArrayList getSubscribedUsers() {
        return subscribedUsers;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTotalComments() {
        return this.totalComments;
    }

    public final String getTotalLikes() {
        return this.totalLikes;
    }

    public final String getTotalAttendees() {
        return this.totalAttendees;
    }

    public final String getTotalGalleryItems() {
        return this.totalGalleryItems;
    }

    public final ArrayList getPostMedia() {
        return this.postMedia;
    }

    public final String getTicket() {
        return ticket;
    }

    public final ArrayList getTickets() {
        return this.tickets;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTotalRequests() {
        return this.totalRequests;
    }

    public final String getPrice() {
        return this.price;
    }
    /**
     * This order follows neither the field list nor any grouping: facility comes first, attendees
     * near the end and galleries last. The reading side must follow exactly this sequence. Many
     * neighbours are Strings, so swapping two of them raises no error; it silently exchanges their
     * values.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeParcelable(this.facility, flags);
        dest.writeString(this.isSubscribed);
        dest.writeTypedList(this.order);
        dest.writeString(this.recordId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // Only userId goes through StringUtils.nullSafe, so the reader receives what that returns,
        // not the raw field.
        dest.writeString(StringUtils.nullSafe(this.userId));
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.location);
        dest.writeString(this.isPublic);
        dest.writeString(this.postType);
        dest.writeString(this.currency);
        dest.writeString(this.bookingType);
        dest.writeString(this.paymentType);
        dest.writeString(this.price);
        dest.writeString(this.startDate);
        dest.writeString(this.startTime);
        dest.writeString(this.duration);
        dest.writeString(this.endDate);
        dest.writeString(this.endTime);
        dest.writeString(this.heatmapIcon);
        dest.writeString(this.isTournament);
        dest.writeString(this.sharedWithAllFollowers);
        dest.writeString(this.minimumPlayers);
        dest.writeString(this.participantCount);
        dest.writeString(this.venueId);
        dest.writeString(this.categoryId);
        dest.writeString(this.parentPostId);
        dest.writeString(this.playerCombinationId);
        dest.writeString(this.isCapacityBased);
        dest.writeString(this.isShared);
        dest.writeString(this.statusId);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.status);
        dest.writeString(this.isLiked);
        dest.writeString(this.totalRequests);
        dest.writeString(this.eventId);
        dest.writeString(this.requestStatus);
        dest.writeString(this.totalComments);
        dest.writeString(this.totalLikes);
        dest.writeString(this.totalAttendees);
        dest.writeString(this.totalGalleryItems);
        // writeParcelable stores each object's class name and accepts null, so an absent category,
        // venue, playerCombination or user survives. Reading needs a class loader that can find
        // each of those classes.
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.venue, flags);
        dest.writeParcelable(this.playerCombination, flags);
        dest.writeParcelable(this.user, flags);
        // writeTypedList writes a count and then each item without a class name. Reading therefore
        // needs each list's own element CREATOR: Media, UserProfile, Formation, PostParticipant
        // and PostComment, in that order. A null list is recorded as null.
        dest.writeTypedList(this.postMedia);
        dest.writeTypedList(this.taggedUsers);
        dest.writeTypedList(this.formations);
        dest.writeTypedList(this.attendees);
        dest.writeTypedList(this.comments);
        dest.writeString(this.isPaid);
        dest.writeString(this.ticket);
        // group, subscribedUsers, event and payment come after the ticket strings instead of
        // beside the other nested objects. Any reader must expect them here.
        dest.writeParcelable(this.group, flags);
        dest.writeTypedList(this.subscribedUsers);
        dest.writeParcelable(this.event, flags);
        dest.writeParcelable(this.payment, flags);
        // sharedProducts, tickets and galleries close the parcel. Anything added later has to go
        // after them on both the writing and the reading side.
        dest.writeTypedList(this.sharedProducts);
        dest.writeTypedList(this.tickets);
        dest.writeTypedList(this.galleries);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
