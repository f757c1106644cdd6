package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import serialization.JsonName;

/**
 * A workshop with nested date ranges, pricing and trainers. Flags such as isBooked and isCancelled
 * are strings, not booleans.
 */
@SuppressWarnings("unused")
final public class Workshop implements Parcelable {

  @JsonName("id")
  String rowId;

  @JsonName("workshop_id")
  String workshopId;

  @JsonName("name")
  String name;

  @JsonName("duration")
  String duration;

  @JsonName("capacity")
  String capacity;

  @JsonName("members")
  String members;

  /**
   * Here the "date_ranges" key holds WorkshopProgram items. In CheckoutRequest the same key holds
   * DateRangeRequest items.
   */
  @JsonName("date_ranges")
  ArrayList<WorkshopProgram> dateRanges;

  @JsonName("pricing")
  ArrayList<WorkshopPackage> pricing;

  @JsonName("image_path")
  String imagePath;

  @JsonName("venue_service")
  String venueService;

  @JsonName("venue_service_id")
  String venueServiceId;

  @JsonName("start_time")
  String startTime;

  @JsonName("end_time")
  String endTime;

  @JsonName("academy_name")
  String academyName;

  @JsonName("trainers")
  ArrayList<TrainerProfile> trainers;

  @JsonName("description")
  String description;

  @JsonName("is_booked")
  String isBooked;

  /**
   * The field name is shorter than the key, and only the key string drives the mapping.
   */
  @JsonName("workshop_customer_attendance_id")
  String attendanceId;

  @JsonName("is_cancelled")
  String isCancelled;

  @JsonName("program_type")
  String programType;

  @JsonName("service_id")
  String serviceId;

  @JsonName("venue_name")
  String venueName;

  public Workshop() {
  }

  public String getAcademyName() {
    return academyName;
  }

  public ArrayList<WorkshopProgram> getDateRanges() {
    return dateRanges;
  }

  public String getDescription() {
    return description;
  }

  public String getDuration() {
    return duration;
  }

  public String getRowId() {
    return rowId;
  }

  public ArrayList<WorkshopPackage> getPricing() {
    return pricing;
  }

  public String getImagePath() {
    return imagePath;
  }

  public String getIsCancelled() {
    return isCancelled;
  }

  public String getName() {
    return name;
  }

  public String getServiceId() {
    return serviceId;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getVenueName() {
    return venueName;
  }

  public ArrayList<TrainerProfile> getTrainers() {
    return trainers;
  }

  public String getVenueService() {
    return venueService;
  }

  public String getWorkshopId() {
    return workshopId;
  }

  // Parcelable
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Three typed lists are mixed in with the strings. A null list writes -1, and each element
   * writes itself with its own writeToParcel. A layout change in WorkshopProgram, WorkshopPackage
   * or TrainerProfile therefore shifts this stream too. capacity precedes duration here, the
   * reverse of their declaration order.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(rowId);
    out.writeString(workshopId);
    out.writeString(name);
    out.writeString(capacity);
    out.writeString(duration);
    out.writeString(members);
    out.writeTypedList(dateRanges);
    out.writeTypedList(pricing);
    out.writeString(imagePath);
    out.writeString(venueService);
    out.writeString(venueServiceId);
    out.writeString(startTime);
    out.writeString(endTime);
    out.writeString(academyName);
    out.writeTypedList(trainers);
    out.writeString(description);
    out.writeString(isBooked);
    out.writeString(attendanceId);
    out.writeString(isCancelled);
    out.writeString(programType);
    out.writeString(serviceId);
    out.writeString(venueName);
  }

  public static final Creator<Workshop> CREATOR = new ModelCreator(21);
}
