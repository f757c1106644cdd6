/*
 * Holds one location sample: a timestamp, a latitude and longitude, an integer accuracy, and
 * bearing and latency values kept as BackoffConfig and JitterConfig objects, all in final fields
 * set once.
 */
package app.model;

import app.util.parcel.BackoffConfig;

import app.config.JitterConfig;

public final class LocationRecord {
    public final long timestamp;
    public final BackoffConfig bearing;
    public final JitterConfig latency;
    public final double latitude;
    public final double longitude;
    public final int accuracy;


    /**
     * Each argument is stored as given, with no range checks on the coordinates or accuracy.
     */
    public LocationRecord(long timestamp, BackoffConfig bearing, JitterConfig latency,
                          double latitude, double longitude, int accuracy) {
        this.timestamp     = timestamp;
        this.bearing       = bearing;
        this.latency       = latency;
        this.latitude      = latitude;
        this.longitude     = longitude;
        this.accuracy      = accuracy;
    }
}
