/*
 * Holds one post as it arrives in JSON, read by Gson through the SerializedName keys: nested
 * venue, facility, user, category, event, group and payment objects plus several lists.
 * writeToParcel flattens all of it so a post can be handed between screens. Nearly every scalar,
 * flags and counts included, is kept as a String, so callers compare or parse the text and must
 * handle null for keys the response left out. Apart from three setters for like state, like count
 * and subscription, the methods only read; several getters return the same field under another
 * name.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class Post2 implements Parcelable {

    /**
     * The reader behind CREATOR must follow the order of writeToParcel, which is not the order in
     * which the fields are declared.
     */
    public static final Creator<Post2> CREATOR = new ModelCreatorTwo(18);

    /**
     * Gson matches fields by key, not position, so neither the order here nor the fields declared
     * further down among the methods affects parsing. Only writeToParcel fixes an order.
     */
    @SerializedName("attendees") ArrayList<PostParticipant> attendees;
    @SerializedName("facility") Venue facility;
    @SerializedName("tagged_users") ArrayList<UserProfile> taggedUsers;
    @SerializedName("subscribed_users") ArrayList<UserProfile> subscribedUsers;
    @SerializedName("start_date") String startDate;
    /**
     * This and the other is_ values are text, not booleans. setIsSubscribed and setIsLiked
     * overwrite them with whatever string the caller passes, so callers should use the same form
     * the response uses.
     */
    @SerializedName("is_subscribed") String isSubscribed;
    @SerializedName("order") ArrayList<EventSection> order;
    /**
     * The JSON key id lands in recordId, so getRecordId is the way to read it.
     */
    @SerializedName("id") String recordId;
    @SerializedName("booking_id") String bookingId;
    @SerializedName("title") String title;
    @SerializedName("description") String description;
    @SerializedName("user_id") String userId;
    /**
     * Unlike CreatePostRequest, which sends doubles, a post keeps its coordinates as strings that
     * must be parsed before any numeric use.
     */
    @SerializedName("latitude") String latitude;
    @SerializedName("galleries") ArrayList<Post> galleries;
    @SerializedName("longitude") String longitude;
    @SerializedName("location") String location;
    @SerializedName("is_public") String isPublic;
    @SerializedName("post_type") String postType;
    @SerializedName("currency") String currency;
    @SerializedName("booking_type") String bookingType;
    @SerializedName("payment_type") String paymentType;
    @SerializedName("price") String price;
    @SerializedName("start_time") String startTime;
    @SerializedName("duration") String duration;
    @SerializedName("end_date") String endDate;
    @SerializedName("end_time") String endTime;
    @SerializedName("heatmap_icon") String heatmapIcon;
    @SerializedName("is_tournament") String isTournament;
    @SerializedName("shared_with_all_followers") String sharedWithAllFollowers;
    @SerializedName("minimum_players") String minimumPlayers;
    @SerializedName("participant_count") String participantCount;
    @SerializedName("venue_id") String venueId;
    @SerializedName("category_id") String categoryId;
    @SerializedName("parent_post_id") String parentPostId;
    @SerializedName("player_combination_id") String playerCombinationId;
    @SerializedName("is_capacity_based") String isCapacityBased;
    @SerializedName("is_shared") String isShared;
    @SerializedName("status_id") String statusId;
    @SerializedName("created_at") String createdAt;
    @SerializedName("updated_at") String updatedAt;
    @SerializedName("status") String status;
    @SerializedName("is_liked") String isLiked;
    @SerializedName("total_requests") String totalRequests;
    @SerializedName("formations") ArrayList<Formation> formations;
    @SerializedName("event_id") String eventId;
    @SerializedName("request_status") String requestStatus;
    @SerializedName("total_comments") String totalComments;
    @SerializedName("total_likes") String totalLikes;
    @SerializedName("total_attendees") String totalAttendees;
    @SerializedName("total_gallery_items") String totalGalleryItems;
    @SerializedName("category") Service2 category;
    @SerializedName("venue") Venue2 venue;
    @SerializedName("player_combination") ServiceBooking playerCombination;
    @SerializedName("user") UserProfile2 user;
    @SerializedName("post_media") ArrayList<Media> postMedia;
    @SerializedName("is_paid") String isPaid;
    @SerializedName("ticket") String ticket;
    @SerializedName("tickets") ArrayList<IssuedTicket> tickets;
    @SerializedName("shared_products") ArrayList<OrderProduct> sharedProducts;
    @SerializedName("comments") ArrayList<PostComment> comments;
    @SerializedName("payment") PaymentTransaction payment;
    @SerializedName("event") Event event;

    @SerializedName("group") Group group;

    /**
     * The list getters return the stored list itself, neither checked nor copied, so changing it
     * changes this post. A list the response left out comes back null. The return type carries
     * the list's element type.
     */
    public final ArrayList<PostParticipant> getAttendees() {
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

    public final ArrayList<PostComment> getComments() {
        return this.comments;
    }

    public final ArrayList<Post> getGalleries() {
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

    /**
     * The facility is a Venue, while getVenue returns a separate Venue2 read from the venue key.
     * The two objects are parsed and parcelled independently.
     */
    public final Venue getFacility() {
        return this.facility;
    }

    public final ArrayList<Formation> getFormations() {
        return this.formations;
    }

    /**
     * Returned as the raw text from is_capacity_based, which may be null when the key is absent.
     */
    public final String getIsCapacityBased() {
        return this.isCapacityBased;
    }

    public final String getHeatmapIcon() {
        return heatmapIcon;
    }

    public final Group getGroup() {
        return group;
    }

    /**
     * Returns the value read from the JSON key id.
     */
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

    public final ArrayList<EventSection> getOrder() {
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
     * Changes only isLiked. totalLikes is a separate string and does not follow, so a caller that
     * flips the like state also updates the count itself, for example from "4" to "5" through
     * setTotalLikes.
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

    public final String getBookingId() {
        return bookingId;
    }


    public final void setTotalLikes(String totalLikes) {
        this.totalLikes = totalLikes;
    }

    /**
     * Overwrites only the is_subscribed text. The subscribedUsers list is left as it was, so the
     * flag and the list can disagree afterwards.
     */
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

    public final ArrayList<OrderProduct> getSharedProducts() {
        return this.sharedProducts;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final ArrayList<UserProfile> getTaggedUsers() {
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

    public final ArrayList<Media> getPostMedia() {
        return this.postMedia;
    }

    // A map activity's media, date and time, as the marker cards read them.
    public final ArrayList<Media> getMedia() {
        return this.postMedia;
    }

    public final String getDate() {
        return this.startDate;
    }

    public final String getTime() {
        return this.startTime;
    }

    public final String getTicket() {
        return ticket;
    }

    public final ArrayList<IssuedTicket> getTickets() {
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
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Parcel keeps no field names, only this sequence: facility comes first and attendees well
        // down. A single mismatch with the reader shifts every value after it.
        dest.writeParcelable(this.facility, flags);
        dest.writeString(this.isSubscribed);
        // writeTypedList writes the count and then each element through its own writeToParcel, or
        // -1 for a null list, so null and empty lists stay distinct.
        dest.writeTypedList(this.order);
        dest.writeString(this.recordId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // Only userId goes through NullSafe.emptyIfNull, so the reader receives what that returns,
        // not the raw field.
        dest.writeString(NullSafe.emptyIfNull(this.userId));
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
        // writeParcelable puts the class name before each nested object's fields and a null marker
        // for a missing one. The reader therefore needs a class loader able to find Service2,
        // Venue2, ServiceBooking and UserProfile2.
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.venue, flags);
        dest.writeParcelable(this.playerCombination, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.postMedia);
        dest.writeTypedList(this.taggedUsers);
        dest.writeTypedList(this.formations);
        dest.writeTypedList(this.attendees);
        dest.writeTypedList(this.comments);
        dest.writeString(this.isPaid);
        dest.writeString(this.ticket);
        // Group, event and payment are nested objects written the same way, each preceded by its
        // class name.
        dest.writeParcelable(this.group, flags);
        dest.writeTypedList(this.subscribedUsers);
        dest.writeParcelable(this.event, flags);
        dest.writeParcelable(this.payment, flags);
        // sharedProducts, tickets and galleries come next. Anything added later has to go after
        // them on both the writing and the reading side, as the fields below did; sourceInfo goes
        // as its source text.
        dest.writeTypedList(this.sharedProducts);
        dest.writeTypedList(this.tickets);
        dest.writeTypedList(this.galleries);
        // These fields are declared below this method, which Java allows, since a method body may
        // use fields declared anywhere in the class.
        dest.writeString(this.isPrivate);
        dest.writeString(this.linkAccess);
        dest.writeString(this.primaryLink);
        dest.writeString(this.secondaryLink);
        dest.writeString(this.showAction);
        dest.writeString(this.sourceInfo == null ? null : this.sourceInfo.source);
        dest.writeString(this.maxCapacity);
        dest.writeString(this.restrictedFlag);
        // bookingId is declared near the top but written last. Only this position in the sequence
        // matters to the reader.
        dest.writeString(this.bookingId);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Fields declared down here are still read from JSON by their keys and written at the end of
     * writeToParcel.
     */
    @SerializedName("is_private")
    String isPrivate;
    @SerializedName("link_access")
    String linkAccess;
    @SerializedName("primary_link")
    String primaryLink;
    @SerializedName("secondary_link")
    String secondaryLink;
    @SerializedName("show_action")
    String showAction;
    @SerializedName("source_info")
    PostSource sourceInfo;
    /** The emoji a post shows is its heatmap icon. */
    public String getEmoji() {
        return heatmapIcon;
    }
    public String getIsPrivate() {
        return isPrivate;
    }
    public String getLinkAccess() {
        return linkAccess;
    }
    public String getPrimaryLink() {
        return primaryLink;
    }
    public String getSecondaryLink() {
        return secondaryLink;
    }
    public String getShowAction() {
        return showAction;
    }
    public PostSource getSourceInfo() {
        return sourceInfo;
    }
    @SerializedName("max_capacity") String maxCapacity;
    /**
     * The JSON key is_restricted is stored under this name and returned unchanged as text.
     */
    @SerializedName("is_restricted") String restrictedFlag;
    /**
     * Returns participant_count, not max_capacity. The value from max_capacity has its own getter
     * just below.
     */
    public String getCapacity() {
        return participantCount;
    }
    public String getMaxCapacity() {
        return maxCapacity;
    }
    /**
     * Returns total_attendees, the same value that getTotalAttendees gives.
     */
    public String getBookedCount() {
        return totalAttendees;
    }
    public String getRestrictedFlag() {
        return restrictedFlag;
    }
}
