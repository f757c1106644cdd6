package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Event with many nested lists; values that look numeric, such as latitude, ticket counts and
 * flags, are all strings.
 */
public final class Event implements Parcelable
{
  @o00o0o0o.OooO0O0_2("id") String id;
  @o00o0o0o.OooO0O0_2("venue_id") String venueId;
  @o00o0o0o.OooO0O0_2("name") String name;
  @o00o0o0o.OooO0O0_2("image_path") String imagePath;
  @o00o0o0o.OooO0O0_2("description") String description;
  @o00o0o0o.OooO0O0_2("address") String address;
  @o00o0o0o.OooO0O0_2("latitude") String latitude;
  @o00o0o0o.OooO0O0_2("type") String type;
  @o00o0o0o.OooO0O0_2("longitude") String longitude;
  @o00o0o0o.OooO0O0_2("start_date") String startDate;
  @o00o0o0o.OooO0O0_2("venue_service_id") String venueServiceId;
  @o00o0o0o.OooO0O0_2("start_time") String startTime;
  @o00o0o0o.OooO0O0_2("end_date") String endDate;
  @o00o0o0o.OooO0O0_2("end_time") String endTime;
  @o00o0o0o.OooO0O0_2("status_id") String statusId;
  @o00o0o0o.OooO0O0_2("total_tickets") String totalTickets;
  @o00o0o0o.OooO0O0_2("status") String status;
  @o00o0o0o.OooO0O0_2("participants") String participants;
  @o00o0o0o.OooO0O0_2("facility") Venue facility;
  @o00o0o0o.OooO0O0_2("service") Service2 service;
  @o00o0o0o.OooO0O0_2("tickets") ArrayList<TicketProduct> tickets;
  @o00o0o0o.OooO0O0_2("documents") ArrayList<EventDocument> documents;
  @o00o0o0o.OooO0O0_2("lineups") ArrayList<EventLineup> lineups;
  @o00o0o0o.OooO0O0_2("venue") Venue2 venue;
  @o00o0o0o.OooO0O0_2("is_joined") String isJoined;
  @o00o0o0o.OooO0O0_2("is_request_pending") String isRequestPending;
  @o00o0o0o.OooO0O0_2("transferred_tickets") ArrayList<TicketTransfer> transferredTickets;
  @o00o0o0o.OooO0O0_2("order") ArrayList<Order> order;
  @o00o0o0o.OooO0O0_2("is_shared") String isShared;
  @o00o0o0o.OooO0O0_2("has_ticket") String hasTicket;
  @o00o0o0o.OooO0O0_2("maximum_tickets") String maximumTickets;
  @o00o0o0o.OooO0O0_2("ticket_link") String ticketLink;
  @o00o0o0o.OooO0O0_2("external_ticket") String externalTicket;
  @o00o0o0o.OooO0O0_2("is_post_joined") String isPostJoined;
  @o00o0o0o.OooO0O0_2("event_schedules") ArrayList<EventSchedule> eventSchedules;
  @o00o0o0o.OooO0O0_2("available_tickets") String availableTickets;
  @o00o0o0o.OooO0O0_2("attendees_privacy") String attendeesPrivacy;
  @o00o0o0o.OooO0O0_2("attendees") ArrayList<PostParticipant> attendees;
  @o00o0o0o.OooO0O0_2("event_dates") ArrayList<ScheduleDay> eventDates;
  @o00o0o0o.OooO0O0_2("is_enable_booking_approval") String isEnableBookingApproval;

  public String getAddress()
  {
    return address;
  }

  /**
   * Like the other list getters, this returns the stored list itself, raw-typed and possibly null,
   * so callers that change it change the event.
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

  public ArrayList getEventSchedules()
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

  public ArrayList getOrder()
  {
    return order;
  }

  @Override public int describeContents()
  {
    return 0;
  }

  /**
   * The parcel layout is this exact sequence of 40 entries. It departs from declaration order in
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
    // Dates and times are written as startDate, endDate, startTime, endTime, not in their declared
    // order.
    dest.writeString(this.startTime);
    dest.writeString(this.endTime);
    dest.writeString(this.statusId);
    dest.writeString(this.venueServiceId);
    dest.writeString(this.status);
    dest.writeString(this.totalTickets);
    dest.writeString(this.participants);
    // facility, service and venue go through writeParcelable, which records each object's class; a
    // null value is written as a null marker.
    dest.writeParcelable(this.facility, flags);
    dest.writeParcelable(this.service, flags);
    // writeTypedList writes -1 for a null list, so null and empty lists stay distinct after
    // parcelling.
    dest.writeTypedList(this.tickets);
    dest.writeTypedList(this.documents);
    dest.writeTypedList(this.lineups);
    dest.writeParcelable(this.venue, flags);
    dest.writeString(this.isJoined);
    // isRequestPending has no getter but is still carried across the parcel.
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
    // This is the last entry; adding fields after it leaves the earlier layout unchanged.
    dest.writeString(this.isEnableBookingApproval);
  }

  // The index selects this model in the shared creator.
  public static final Parcelable.Creator<Event> CREATOR =
      new ModelParcelCreator(7);
}
