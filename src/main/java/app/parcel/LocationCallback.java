package app.parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Subclasses must handle results. Availability changes are ignored unless overridden.
 */
public abstract class LocationCallback {
  public abstract void onLocationResult(LocationResult result);
  public void onLocationAvailability(LocationAvailability availability) {}
}
