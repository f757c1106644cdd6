/*
 * Models an event as the server sends it, with Gson filling each field from the key in its
 * annotation. Scalar values, including dates, coordinates, counts and yes/no flags, stay strings,
 * while the venue, service and list fields hold nested models. writeToParcel flattens the whole
 * tree, writing each nested model through its own parceling. The getters after CREATOR return
 * existing fields under second names and expose the two late fields, autoJoin and priceType.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Event implements Parcelable
{
  @SerializedName("id") String id;
  @SerializedName("venue_id") String venueId;
  @SerializedName("name") String name;
  @SerializedName("image_path") String imagePath;
  @SerializedName("description") String description;
  @SerializedName("address") String address;
  @SerializedName("latitude") String latitude;
  @SerializedName("type") String type;
  @SerializedName("longitude") String longitude;
  /**
   * Start and end are split into separate date and time strings, parceled in the order startDate,
   * endDate, startTime, endTime.
   */
  @SerializedName("start_date") String startDate;
  @SerializedName("venue_service_id") String venueServiceId;
  @SerializedName("start_time") String startTime;
  @SerializedName("end_date") String endDate;
  @SerializedName("end_time") String endTime;
  @SerializedName("status_id") String statusId;
  @SerializedName("total_tickets") String totalTickets;
  @SerializedName("status") String status;
  @SerializedName("participants") String participants;
  /**
   * There are two venue types: facility holds a Venue and venue holds a Venue2, and each is
   * parceled at its own position.
   */
  @SerializedName("facility") Venue facility;
  @SerializedName("service") Service2 service;
  /**
   * The list fields are written with writeTypedList, so each element type must itself be
   * Parcelable.
   */
  @SerializedName("tickets") ArrayList<TicketProduct> tickets;
  @SerializedName("documents") ArrayList<EventDocument> documents;
  @SerializedName("lineups") ArrayList<EventLineup> lineups;
  @SerializedName("venue") Venue2 venue;
  /**
   * Flags such as is_joined and has_ticket arrive as strings, so callers compare their text rather
   * than read booleans.
   */
  @SerializedName("is_joined") String isJoined;
  @SerializedName("is_request_pending") String isRequestPending;
  @SerializedName("transferred_tickets") ArrayList<TicketTransfer> transferredTickets;
  @SerializedName("order") ArrayList<EventSection> order;
  @SerializedName("is_shared") String isShared;
  @SerializedName("has_ticket") String hasTicket;
  @SerializedName("maximum_tickets") String maximumTickets;
  @SerializedName("ticket_link") String ticketLink;
  @SerializedName("external_ticket") String externalTicket;
  @SerializedName("is_post_joined") String isPostJoined;
  @SerializedName("event_schedules") ArrayList<EventSchedule> eventSchedules;
  @SerializedName("available_tickets") String availableTickets;
  @SerializedName("attendees_privacy") String attendeesPrivacy;
  @SerializedName("attendees") ArrayList<PostParticipant> attendees;
  @SerializedName("event_dates") ArrayList<ScheduleDay> eventDates;
  @SerializedName("is_enable_booking_approval") String isEnableBookingApproval;

  public String getAddress()
  {
    return address;
  }

  /**
   * Most list getters return the raw ArrayList type, which drops the element type and forces
   * callers to cast; getEventSchedules and getOrder keep theirs.
   */
  public ArrayList getAttendees()
  {
    return attendees;
  }

  public String getAttendeesPrivacy()
  {
    return attendeesPrivacy;
  }

  public String getDescription()
  {
    return description;
  }

  public ArrayList getDocuments()
  {
    return documents;
  }

  public String getIsShared()
  {
    return isShared;
  }

  public Venue getFacility()
  {
    return facility;
  }

  public ArrayList getEventDates()
  {
    return eventDates;
  }

  public ArrayList<EventSchedule> getEventSchedules()
  {
    return eventSchedules;
  }

  public String getExternalTicket()
  {
    return externalTicket;
  }

  public String getHasTicket()
  {
    return hasTicket;
  }

  public String getId()
  {
    return id;
  }

  public String getIsEnableBookingApproval()
  {
    return isEnableBookingApproval;
  }

  public String getImagePath()
  {
    return imagePath;
  }

  public String getIsJoined()
  {
    return isJoined;
  }

  public String getIsPostJoined()
  {
    return isPostJoined;
  }

  public String getMaximumTickets()
  {
    return maximumTickets;
  }

  public ArrayList getLineups()
  {
    return lineups;
  }

  public String getLatitude()
  {
    return latitude;
  }

  public String getLongitude()
  {
    return longitude;
  }

  public String getName()
  {
    return name;
  }

  public String getParticipants()
  {
    return participants;
  }

  public Service2 getService()
  {
    return service;
  }

  public String getStartDate()
  {
    return startDate;
  }

  public String getStartTime()
  {
    return startTime;
  }

  public String getStatus()
  {
    return status;
  }

  public String getTicketLink()
  {
    return ticketLink;
  }

  public ArrayList getTickets()
  {
    return tickets;
  }

  public ArrayList getTransferredTickets()
  {
    return transferredTickets;
  }

  public String getType()
  {
    return type;
  }

  public Venue2 getVenue()
  {
    return venue;
  }

  public String getVenueId()
  {
    return venueId;
  }

  public ArrayList<EventSection> getOrder()
  {
    return order;
  }

  @Override public int describeContents()
  {
    return 0;
  }

  /**
   * The parcel layout is this exact sequence of 42 entries. It departs from declaration order in
   * places, for example description before imagePath and status after venueServiceId, so change
   * the reading side in step.
   */
  @Override public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.id);
    dest.writeString(this.venueId);
    dest.writeString(this.name);
    dest.writeString(this.description);
    dest.writeString(this.imagePath);
    dest.writeString(this.address);
    dest.writeString(this.latitude);
    dest.writeString(this.longitude);
    dest.writeString(this.type);
    dest.writeString(this.startDate);
    dest.writeString(this.endDate);
    dest.writeString(this.startTime);
    dest.writeString(this.endTime);
    dest.writeString(this.statusId);
    dest.writeString(this.venueServiceId);
    dest.writeString(this.status);
    dest.writeString(this.totalTickets);
    dest.writeString(this.participants);
    // writeParcelable records the class of each nested model before its data, and a null field is
    // written as a null marker, so every field still takes its slot.
    dest.writeParcelable(this.facility, flags);
    dest.writeParcelable(this.service, flags);
    // writeTypedList writes the size and then each element; a null list is written as -1, so null
    // and empty lists stay distinct after reading.
    dest.writeTypedList(this.tickets);
    dest.writeTypedList(this.documents);
    dest.writeTypedList(this.lineups);
    dest.writeParcelable(this.venue, flags);
    dest.writeString(this.isJoined);
    dest.writeString(this.isRequestPending);
    dest.writeTypedList(this.transferredTickets);
    dest.writeTypedList(this.order);
    dest.writeString(this.isShared);
    dest.writeString(this.hasTicket);
    dest.writeString(this.maximumTickets);
    dest.writeString(this.ticketLink);
    dest.writeString(this.externalTicket);
    dest.writeString(this.isPostJoined);
    dest.writeTypedList(this.eventSchedules);
    dest.writeString(this.availableTickets);
    dest.writeString(this.attendeesPrivacy);
    dest.writeTypedList(this.attendees);
    dest.writeTypedList(this.eventDates);
    dest.writeString(this.isEnableBookingApproval);
    // These are the last entries; adding fields after them leaves the earlier layout unchanged.
    dest.writeString(this.autoJoin);
    dest.writeString(this.priceType);
  }

  // The index selects this model in the shared creator.
  public static final Parcelable.Creator<Event> CREATOR =
      new ModelParcelCreator(7);

    /**
     * Declared below CREATOR but still parceled as the last two entries of writeToParcel, and Gson
     * maps them like the fields above.
     */
    @SerializedName("auto_join")
    String autoJoin;
    @SerializedName("price_type")
    String priceType;
    /**
     * getSchedules through getVisibility return existing fields under second names:
     * eventSchedules, imagePath, address, name, participants and attendeesPrivacy. They share the
     * same values and list references.
     */
    public ArrayList<EventSchedule> getSchedules() {
        return eventSchedules;
    }
    public String getImageUrl() {
        return imagePath;
    }
    public String getLocation() {
        return address;
    }
    public String getTitle() {
        return name;
    }
    /**
     * The going count is the participants string as the server sent it, not a count taken from the
     * attendees list.
     */
    public String getGoingCount() {
        return participants;
    }
    public String getVisibility() {
        return attendeesPrivacy;
    }
    public String getAutoJoin() {
        return autoJoin;
    }
    public String getPriceType() {
        return priceType;
    }
}
