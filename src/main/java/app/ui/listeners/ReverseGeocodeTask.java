/*
 * Looks up one address for a fixed latitude and longitude with the platform Geocoder in English.
 * It hands the result list to the UI thread as a LocationResultUpdater in mode 1. Any exception
 * instead schedules FailureTask in mode 1 on the UI thread.
 */
package app.ui.listeners;

import android.location.Address;
import android.location.Geocoder;

import com.elnevio.android.ui.activities.createPost.SelectLocationActivity;

import java.util.List;
import java.util.Locale;

import tasks.FailureTask;

public final class ReverseGeocodeTask implements Runnable {
  public final SelectLocationActivity activity;
  public final double latitude;
  public final double longitude;

  public ReverseGeocodeTask(SelectLocationActivity activity, double d, double d2) {
    this.activity = activity;
    this.latitude = d;
    this.longitude = d2;
  }

  @Override
  public final void run() {
    double d = this.latitude;
    double d2 = this.longitude;
    int i = SelectLocationActivity.INITIAL_INDEX;
    SelectLocationActivity activity = this.activity;
    activity.getClass();
    try {
      // getFromLocation blocks on the lookup, so run is meant for a worker thread rather than the
      // UI thread.
      List<Address> list = new Geocoder(activity.activity, Locale.ENGLISH).getFromLocation(d, d2, 1);
      activity.runOnUiThread(new LocationResultUpdater(activity, list, 1));
    } catch (Exception e) {
      activity.runOnUiThread(new FailureTask(1));
    }
  }
}
