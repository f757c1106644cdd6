/*
 * Holds one booking entry as Gson fills it from JSON, every value kept as a string under its
 * snake_case key, with read-only getters for the list screens. Besides the plain getters,
 * getImageUrl and getTitle return image and programName under a second name, and bookedCount,
 * capacity, description and timing come from their own keys. writeToParcel flattens eighteen
 * string fields into a Parcel, and CREATOR is what Android calls to rebuild an instance, so both
 * sides must agree on the order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


@SuppressWarnings("unused")
final public class BookingHistory implements Parcelable {

  @SerializedName("id")
  String bookingId;

  @SerializedName("order_id")
  String orderId;

  @SerializedName("academy_name")
  String academyName;

  @SerializedName("program_name")
  String programName;

  @SerializedName("duration")
  String duration;

  @SerializedName("image")
  String image;

  @SerializedName("remaining_classes")
  String remainingClasses;

  @SerializedName("no_of_class")
  String noOfClass;

  @SerializedName("order_date")
  String orderDate;

  @SerializedName("booking_status")
  String bookingStatus;

  @SerializedName("order_status")
  String orderStatus;

  @SerializedName("type")
  String type;

  @SerializedName("academy_type")
  String academyType;

  @SerializedName("venue_name")
  String venueName;

  /**
   * No-argument constructor, which Gson can use; fields whose key is absent from the JSON stay
   * null, and their getters then return null.
   */
  public BookingHistory() {}

  public String getAcademyName() {
    return academyName;
  }

  public String getImage() {
    return image;
  }

  public String getNoOfClass() {
    return noOfClass;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getProgramName() {
    return programName;
  }

  public String getRemainingClasses() {
    return remainingClasses;
  }

  public String getVenueName() {
    return venueName;
  }

  // Parcelable
  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  /**
   * The parcel order differs from the declaration order. academyName and image follow bookingId
   * directly, orderId and venueName follow academyType, and the card's bookedCount, capacity,
   * description and timing come last. A shift goes unnoticed because the strings
   * carry no field names.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(bookingId);
    out.writeString(academyName);
    out.writeString(image);
    out.writeString(programName);
    out.writeString(noOfClass);
    out.writeString(remainingClasses);
    out.writeString(orderDate);
    out.writeString(duration);
    out.writeString(bookingStatus);
    out.writeString(orderStatus);
    out.writeString(type);
    out.writeString(academyType);
    out.writeString(orderId);
    out.writeString(venueName);
    out.writeString(bookedCount);
    out.writeString(capacity);
    out.writeString(description);
    out.writeString(timing);
  }

  /**
   * Android calls this Creator to rebuild a BookingHistory from a parcel; it must read back
   * eighteen strings in the write order above, with bookedCount through timing last.
   */
  public static final Creator<BookingHistory> CREATOR = new ModelCreator(20);

    @SerializedName("booked_count")
    String bookedCount;
    @SerializedName("capacity")
    String capacity;
    @SerializedName("description")
    String description;
    @SerializedName("timing")
    String timing;
    public String getBookedCount() {
        return bookedCount;
    }
    public String getCapacity() {
        return capacity;
    }
    public String getDescription() {
        return description;
    }
    /**
     * Returns the same image field as getImage, so both names always agree.
     */
    public String getImageUrl() {
        return image;
    }
    public String getTiming() {
        return timing;
    }
    /**
     * Returns programName, the same value as getProgramName.
     */
    public String getTitle() {
        return programName;
    }
}
