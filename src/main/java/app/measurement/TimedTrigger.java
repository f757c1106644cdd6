/*
 * Immutable holder for two longs, a flag and a zzhm event, all set once by the constructor.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzhm;

public final class TimedTrigger
{
  public final long time;
  public final long timeout;
  public final boolean active;
  public final zzhm event;
  
  public TimedTrigger(final long time, final long timeout, final boolean active, final zzhm event) {
    this.time = time;
    this.timeout = timeout;
    this.active = active;
    this.event = event;
  }
}
