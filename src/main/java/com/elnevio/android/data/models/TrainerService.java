/*
 * Links a trainer to a venue service by ids and the service name, with the fields filled by Gson.
 * The class has no accessors, and it parcels trainerId first, ahead of the fields declared before
 * it.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrainerService implements Parcelable
{
  @SerializedName("venue_service_id") String venueServiceId;
  @SerializedName("service_id") String serviceId;
  @SerializedName("service_name") String serviceName;
  @SerializedName("trainer_id") String trainerId;

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.trainerId);
    dest.writeString(this.venueServiceId);
    dest.writeString(this.serviceId);
    dest.writeString(this.serviceName);
  }

  // The index selects this model in the shared creator.
  public static final Parcelable.Creator<TrainerService> CREATOR =
      new ModelParcelCreator(0);
}
