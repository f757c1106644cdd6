/*
 * Models one workshop as the listing JSON gives it: ids, name, timings, image, venue and academy,
 * booking and cancellation flags kept as strings, and three nested lists of WorkshopProgram date
 * ranges, WorkshopPackage prices and TrainerProfile trainers. Getters expose most fields, and
 * getImageUrl and getTitle return imagePath and name again under other names. writeToParcel writes
 * twenty-two values, strings and typed lists interleaved, and the Creator must read them back in
 * that order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


@SuppressWarnings("unused")
final public class Workshop implements Parcelable {

  /**
   * Maps the JSON id key and is kept apart from workshopId, which comes from workshop_id.
   */
  @SerializedName("id")
  String rowId;

  @SerializedName("workshop_id")
  String workshopId;

  @SerializedName("name")
  String name;

  @SerializedName("duration")
  String duration;

  @SerializedName("capacity")
  String capacity;

  @SerializedName("members")
  String members;

  @SerializedName("date_ranges")
  ArrayList<WorkshopProgram> dateRanges;

  @SerializedName("pricing")
  ArrayList<WorkshopPackage> pricing;

  @SerializedName("image_path")
  String imagePath;

  @SerializedName("venue_service")
  String venueService;

  @SerializedName("venue_service_id")
  String venueServiceId;

  @SerializedName("start_time")
  String startTime;

  @SerializedName("end_time")
  String endTime;

  @SerializedName("academy_name")
  String academyName;

  @SerializedName("trainers")
  ArrayList<TrainerProfile> trainers;

  @SerializedName("description")
  String description;

  /**
   * Flags such as is_booked and is_cancelled arrive as strings, so callers compare text rather
   * than test a boolean.
   */
  @SerializedName("is_booked")
  String isBooked;

  /**
   * The field name differs from its JSON key workshop_customer_attendance_id; Gson matches on the
   * annotation, so renaming the field keeps the mapping but changing the key does not.
   */
  @SerializedName("workshop_customer_attendance_id")
  String attendanceId;

  @SerializedName("is_cancelled")
  String isCancelled;

  @SerializedName("program_type")
  String programType;

  @SerializedName("service_id")
  String serviceId;

  @SerializedName("venue_name")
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

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(rowId);
    out.writeString(workshopId);
    out.writeString(name);
    // capacity is written before duration, the reverse of declaration order, so a reader must take
    // capacity first.
    out.writeString(capacity);
    out.writeString(duration);
    out.writeString(members);
    // Three typed lists sit between the strings; each writes its length, or -1 when null, then
    // every element through its own writeToParcel.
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

  /**
   * Creator that Android uses to rebuild a Workshop; it must mirror the write sequence exactly,
   * including capacity before duration.
   */
  public static final Creator<Workshop> CREATOR = new ModelCreator(21);

    @SerializedName("availability")
    String availability;
    public String getAvailability() {
        return availability;
    }
    /**
     * Returns imagePath, the same value as getImagePath.
     */
    public String getImageUrl() {
        return imagePath;
    }
    public String getTitle() {
        return name;
    }

  public String getIsBooked() {
    return isBooked;
  }
}
