package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Workshop with its trainers; dates, status and ids are all kept as strings.
 */
public final class Workshop2 implements Parcelable
{
  @o00o0o0o.OooO0O0_2("id") String id;
  @o00o0o0o.OooO0O0_2("name") String name;
  @o00o0o0o.OooO0O0_2("description") String description;
  @o00o0o0o.OooO0O0_2("image_path") String imagePath;
  @o00o0o0o.OooO0O0_2("type") String type;
  @o00o0o0o.OooO0O0_2("start_date") String startDate;
  @o00o0o0o.OooO0O0_2("end_date") String endDate;
  @o00o0o0o.OooO0O0_2("status_id") String statusId;
  @o00o0o0o.OooO0O0_2("venue_service") String venueService;
  @o00o0o0o.OooO0O0_2("venue_service_id") String venueServiceId;
  @o00o0o0o.OooO0O0_2("trainers") ArrayList<TrainerProfile> trainers;
  @o00o0o0o.OooO0O0_2("service_id") String serviceId;
  @o00o0o0o.OooO0O0_2("status") String status;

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

  @Override public int describeContents()
  {
    return 0;
  }

  /**
   * Parcel layout is twelve strings, then the trainer list. status comes before serviceId here,
   * the reverse of their declaration, so both sides must keep this order.
   */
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
    dest.writeString(this.status);
    dest.writeString(this.serviceId);
    // A null trainers list is written as length -1, so it stays distinct from an empty list.
    dest.writeTypedList(this.trainers);
  }

  // The index selects this model in the shared creator.
  public static final Parcelable.Creator<Workshop2> CREATOR =
      new ModelParcelCreator(3);
}
