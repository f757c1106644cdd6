/*
 * Receives successful results of location tasks for the location-selection screen, switching on
 * the mode given at construction. Mode 0 caches the device's last known coordinates in
 * preferences. Any other mode takes a fetched place and hands it to a PlaceLookupTask in mode 1 on
 * the UI thread.
 */
package app.ui.listeners;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.elnevio.android.ui.activities.createPost.SelectLocationActivity;

public final class LocationSuccessListener implements OnSuccessListener {
  public final int mode;
  public final SelectLocationActivity activity;

  public LocationSuccessListener(SelectLocationActivity activity, int i) {
    this.mode = i;
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object obj) {
    SelectLocationActivity activity = this.activity;
    switch (this.mode) {
      case 0:
        Location location = (Location) obj;
        int i = SelectLocationActivity.INITIAL_INDEX;
        activity.getClass();
        // A coordinate of exactly 0 on either axis counts as no fix, so a null location, or one on
        // the equator or prime meridian, is not stored. Stored values are their decimal string
        // form.
        if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
          activity.primaryPrefs.putString("userLastLat", location.getLatitude() + "");
          activity.primaryPrefs.putString("userLastLng", location.getLongitude() + "");
        }
        return;
      default:
        FetchPlaceResponse response = (FetchPlaceResponse) obj;
        int i2 = SelectLocationActivity.INITIAL_INDEX;
        activity.getClass();
        activity.runOnUiThread(new PlaceLookupTask(activity, response.getPlace(), 1));
        return;
    }
  }
}
