/*
 * Collects location request settings with defaults, checks them as they are set, and turns them
 * into a library LocationRequest in build(). Sentinel values of -1 mark settings that build()
 * derives from the interval. So the same builder can yield different effective values depending on
 * priority and interval.
 */
package app.parcel;

import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestBuilder {
  public int priority;
  public long minUpdateIntervalMillis;
  public long minUpdateDelayMillis;
  public long maxUpdateAgeMillis;
  public int maxUpdates;
  public float minDistanceMeters;
  public boolean waitForAccurateLocation;
  public long durationMillis;
  public final long intervalMillis;
  public int granularity;
  public int lowPowerFlags;
  public boolean lowPower;
  public WorkSource workSource;

  public LocationRequestBuilder(int priority, long intervalMillis) {
    // This placeholder is replaced at the end of the constructor, once validatePriority has
    // accepted the argument.
    this.priority = 102;
    this.minUpdateIntervalMillis = -1L;
    this.minUpdateDelayMillis = 0L;
    this.durationMillis = Long.MAX_VALUE;
    this.maxUpdates = Integer.MAX_VALUE;
    this.minDistanceMeters = 0.0F;
    this.waitForAccurateLocation = true;
    this.maxUpdateAgeMillis = -1L;
    this.granularity = 0;
    this.lowPowerFlags = 0;
    this.lowPower = false;
    this.workSource = null;
    // The interval is checked before priority validation, so a negative interval fails first.
    com.google.android.gms.common.internal.Preconditions.checkArgument(intervalMillis >= 0L, "intervalMillis must be greater than or equal to 0");
    this.intervalMillis = intervalMillis;
    UriLongParcel.validatePriority(priority);
    this.priority = priority;
  }

  public final void setGranularity(int granularity) {
    byte flag;
    // Only the values 0, 1 and 2 are accepted. Anything else throws IllegalArgumentException.
    if (granularity == 0 || granularity == 1 || granularity == 2) {
      flag = 1;
    } else {
      flag = 0;
    }
    com.google.android.gms.common.internal.Preconditions.checkArgument(flag != 0, "granularity %d must be a Granularity.GRANULARITY_* constant", granularity);
    this.granularity = granularity;
  }

  public final void setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
    // -1 is the only negative value allowed. It tells build() to use the interval instead.
    com.google.android.gms.common.internal.Preconditions.checkArgument(maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L, "maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE");
    this.maxUpdateAgeMillis = maxUpdateAgeMillis;
  }

  public final LocationRequest build() {
    int priority = this.priority;
    long interval = this.intervalMillis;
    long min = this.minUpdateIntervalMillis;
    // When the minimum is unset, it takes the interval. Otherwise it is capped at the interval
    // except under priority 105. Example: interval 10000 and minimum 15000 give 10000, or 15000
    // under priority 105.
    if (min == -1L) {
      min = interval;
    } else if (priority != 105) {
      min = Math.min(min, interval);
    }
    // Example: with the default delay of 0 and an interval of 10000, the maximum delay becomes
    // 10000.
    long max = Math.max(this.minUpdateDelayMillis, this.intervalMillis);
    long durationMillis = this.durationMillis;
    int maxUpdates = this.maxUpdates;
    float minDistanceMeters = this.minDistanceMeters;
    boolean waitForAccurateLocation = this.waitForAccurateLocation;
    long maxUpdateAgeMillis = this.maxUpdateAgeMillis;
    // Example: with an interval of 5000 and the age left at -1, the maximum update age becomes
    // 5000.
    if (maxUpdateAgeMillis == -1L) {
      maxUpdateAgeMillis = interval;
    }
    int granularity = this.granularity;
    int lowPowerFlags = this.lowPowerFlags;
    boolean lowPower = this.lowPower;
    WorkSource workSource = this.workSource;
    // A new WorkSource is built from the field rather than passing the field itself.
    // The request's own constructor is not public: its builder takes the same values (zzc sets the
    // throttle flags, zza the low-power bypass, zzd the WorkSource).
    return new LocationRequest.Builder(priority, interval).setMinUpdateIntervalMillis(min).setMaxUpdateDelayMillis(max)
        .setDurationMillis(durationMillis).setMaxUpdates(maxUpdates).setMinUpdateDistanceMeters(minDistanceMeters)
        .setWaitForAccurateLocation(waitForAccurateLocation).setMaxUpdateAgeMillis(maxUpdateAgeMillis).setGranularity(granularity)
        .zzc(lowPowerFlags).zza(lowPower).zzd(new WorkSource(workSource)).build();
  }
}
