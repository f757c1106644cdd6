package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.JsonName;

/**
 * One past order. Counts such as remainingClasses and noOfClass arrive as strings.
 */
@SuppressWarnings("unused")
final public class BookingHistory implements Parcelable {

  @JsonName("id")
  String bookingId;

  @JsonName("order_id")
  String orderId;

  @JsonName("academy_name")
  String academyName;

  @JsonName("program_name")
  String programName;

  @JsonName("duration")
  String duration;

  @JsonName("image")
  String image;

  @JsonName("remaining_classes")
  String remainingClasses;

  @JsonName("no_of_class")
  String noOfClass;

  @JsonName("order_date")
  String orderDate;

  @JsonName("booking_status")
  String bookingStatus;

  @JsonName("order_status")
  String orderStatus;

  @JsonName("type")
  String type;

  @JsonName("academy_type")
  String academyType;

  @JsonName("venue_name")
  String venueName;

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
    return 0;
  }

  /**
   * The parcel order differs from the declaration order. academyName and image follow bookingId
   * directly, and orderId and venueName come last. A shift goes unnoticed because the strings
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
  }

  public static final Creator<BookingHistory> CREATOR = new ModelCreator(20);
}
