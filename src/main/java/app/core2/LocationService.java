/*
 * Keeps the device's latest position. The constructor checks which providers are enabled,
 * registers for updates from GPS if it is on and otherwise from the network provider, and seeds
 * latitude and longitude from that provider's last known fix. onLocationChanged replaces
 * lastLocation and refreshes the cached coordinates through the getters. The getters fall back to
 * the last cached values, which are 0.0 before any fix. The constructor registers at most one
 * provider.
 */
package app.core2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

/**
 * Built directly from a Context rather than started as a service, so onBind is never the way in.
 * Its owner calls removeUpdates when it no longer reads it.
 */
public final class LocationService extends Service implements LocationListener {

    public LocationManager locationManager;
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    public boolean locationAvailable = false;

    public Location lastLocation;
    public double latitude, longitude;


    public LocationService(Context context){
        // Any exception, such as one from a missing permission, is swallowed. The fields keep
        // whatever was set before it, and the coordinates stay 0.0 if none were read.
        try {
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
            this.gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            this.networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // locationAvailable becomes true when a provider is enabled, even if no location
            // permission is granted below.
            if ((networkEnabled || gpsEnabled)) {
                locationAvailable = true;
                // 0 is PackageManager.PERMISSION_GRANTED, so either the fine or the coarse
                // permission lets it register.
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                        || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    if (gpsEnabled) {
                        // Updates come at most every 1000 ms and only after a move of at least 1
                        // metre.
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000,
                                1.0f, this);
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                this.latitude = lastLocation.getLatitude();
                                this.longitude = lastLocation.getLongitude();
                            }
                        }
                    } else if (networkEnabled) {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                                1000, 1.0f, this);
                        if (locationManager != null) {
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        }
                        if (lastLocation != null) {
                            this.latitude = lastLocation.getLatitude();
                            this.longitude = lastLocation.getLongitude();
                        }
                    }
                }

            }
        }catch (Exception ex){}
    }
    /** Ends the updates that the constructor asked for; the last fix stays readable. */
    public final void removeUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        lastLocation = location;
        // The getters copy the new fix into latitude and longitude; their return values are not
        // needed here.
        getLatitude();
        getLongitude();
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public final void onProviderEnabled(String provider) {

    }

    @Override
    public final void onProviderDisabled(String provider) {

    }

    @Override
    public final IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Returns 0.0 until a fix arrives, because latitude starts unset.
     */
    public final double getLatitude() {
        if (lastLocation != null) {
            this.latitude = lastLocation.getLatitude();
        }
        return this.latitude;
    }

    public final double getLongitude() {
        if (lastLocation != null) {
            this.longitude = lastLocation.getLongitude();
        }
        return this.longitude;
    }
}
