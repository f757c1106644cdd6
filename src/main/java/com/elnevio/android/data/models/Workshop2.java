/*
 * Holds a workshop with its dates, status, service links and trainers, either mapped by Gson or
 * assembled through the setters. It is parceled as twelve strings followed by the trainer list.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Workshop2 implements Parcelable
{
  @SerializedName("id") String id;
  @SerializedName("name") String name;
  @SerializedName("description") String description;
  @SerializedName("image_path") String imagePath;
  /**
   * type, endDate, statusId, venueServiceId and status have neither a getter nor a setter here.
   * Gson sets them, and they are still parceled.
   */
  @SerializedName("type") String type;
  @SerializedName("start_date") String startDate;
  @SerializedName("end_date") String endDate;
  @SerializedName("status_id") String statusId;
  @SerializedName("venue_service") String venueService;
  @SerializedName("venue_service_id") String venueServiceId;
  /**
   * trainers is the only list field and the only field that is not a string.
   */
  @SerializedName("trainers") ArrayList<TrainerProfile> trainers;
  @SerializedName("service_id") String serviceId;
  @SerializedName("status") String status;

  public String getDescription()
  {
    return description;
  }

  public String getId()
  {
    return id;
  }

  public String getImagePath()
  {
    return imagePath;
  }

  public String getName()
  {
    return name;
  }

  public ArrayList<TrainerProfile> getTrainers()
  {
    return trainers;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public void setStartDate(String startDate)
  {
    this.startDate = startDate;
  }

  public void setImagePath(String imagePath)
  {
    this.imagePath = imagePath;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setServiceId(String serviceId)
  {
    this.serviceId = serviceId;
  }

  public void setVenueService(String venueService)
  {
    this.venueService = venueService;
  }

  /**
   * Stores the given list itself rather than a copy, so later changes made through the caller's
   * reference show up here and in the next parcel.
   */
  public void setTrainers(ArrayList<TrainerProfile> trainers)
  {
    this.trainers = trainers;
  }

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeString(this.description);
    dest.writeString(this.imagePath);
    dest.writeString(this.type);
    dest.writeString(this.startDate);
    dest.writeString(this.endDate);
    dest.writeString(this.statusId);
    dest.writeString(this.venueService);
    dest.writeString(this.venueServiceId);
    // status is written before serviceId although serviceId is declared first, and trainers comes
    // last. Any reader must take entries in this order.
    dest.writeString(this.status);
    dest.writeString(this.serviceId);
    dest.writeTypedList(this.trainers);
  }

  // The index selects this model in the shared creator.
  public static final Parcelable.Creator<Workshop2> CREATOR =
      new ModelParcelCreator(3);
}
