package app.parcel;

import com.google.android.gms.location.LocationServices;

public abstract class LocationConstants2 {
  public static final int defaultValue;

  static {
    // Always 0.
    defaultValue = 0;
    // Touches the location API and its client implementations during class initialization.
    com.google.android.gms.common.api.Api api = LocationServices.API;
    // These reads are only for the side effects of the library's initialization and are then
    // discarded.
    Object fusedApi = LocationServices.FusedLocationApi;
    Object geofencingApi = LocationServices.GeofencingApi;
    Object settingsApi = LocationServices.SettingsApi;
  }
}
