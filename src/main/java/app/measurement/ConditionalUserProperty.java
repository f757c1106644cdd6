/*
 * Holds one conditional user property and writes its fields to a Parcel as a tagged object. The
 * CREATOR, a ParcelCreator built with 18, does the reading back. writeToParcel emits each field
 * under a fixed numeric id between matching begin and finish calls, so reader and writer must
 * agree on those ids. The copy constructor duplicates a record by sharing references, not cloning.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel3.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalUserProperty extends AbstractSafeParcelable {
  /**
   * Android uses this static CREATOR to rebuild instances from a Parcel; the 18 is passed on as it
   * stands.
   */
  public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelCreator(18);
  public long creationTimestamp;
  public boolean active;
  public String name;
  public String origin;
  public UserAttributeParcel value;
  /**
   * timeToLive, triggerEvent and expiredEvent are final, so only the constructors set them; the
   * other fields stay writable after construction.
   */
  public final long timeToLive;
  public long triggerTimeout;
  public String triggerEventName;
  public final EventParcel triggerEvent;
  public final EventParcel expiredEvent;
  public EventParcel timeToLiveEvent;
  
  /**
   * Parameters are positional and ordered differently from the field declarations (for example,
   * timeToLiveEvent comes before timeToLive), so callers must match this order.
   */
  public ConditionalUserProperty(final String name, final String origin, final UserAttributeParcel value, final long creationTimestamp, 
    final boolean active, final String triggerEventName, final EventParcel triggerEvent, final long triggerTimeout, 
    final EventParcel timeToLiveEvent, final long timeToLive, final EventParcel expiredEvent) {
    this.name = name;
    this.origin = origin;
    this.value = value;
    this.creationTimestamp = creationTimestamp;
    this.active = active;
    this.triggerEventName = triggerEventName;
    this.triggerEvent = triggerEvent;
    this.triggerTimeout = triggerTimeout;
    this.timeToLiveEvent = timeToLiveEvent;
    this.timeToLive = timeToLive;
    this.expiredEvent = expiredEvent;
  }
  
  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // The value returned here must be handed to finishObjectHeader after the last field, so every
    // write between them belongs to this object.
    final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
    // Ids run from 2 to 12 in constructor order, and each id must stay stable for existing parcels
    // to read back correctly.
    TypefaceCompatBase.writeString(parcel, 2, this.name, false);
    TypefaceCompatBase.writeString(parcel, 3, this.origin, false);
    TypefaceCompatBase.writeParcelable(parcel, 4, this.value, n, false);
    final long creationTimestamp = this.creationTimestamp;
    // Primitives get a header with their id and byte size, 8 for a long and 4 for an int, before
    // the raw value.
    TypefaceCompatBase.writeHeader(parcel, 5, 8);
    parcel.writeLong(creationTimestamp);
    final boolean active = this.active;
    TypefaceCompatBase.writeHeader(parcel, 6, 4);
    // The boolean goes out as an int, 1 for true and 0 for false.
    parcel.writeInt((int)(active ? 1 : 0));
    TypefaceCompatBase.writeString(parcel, 7, this.triggerEventName, false);
    TypefaceCompatBase.writeParcelable(parcel, 8, this.triggerEvent, n, false);
    final long triggerTimeout = this.triggerTimeout;
    TypefaceCompatBase.writeHeader(parcel, 9, 8);
    parcel.writeLong(triggerTimeout);
    TypefaceCompatBase.writeParcelable(parcel, 10, this.timeToLiveEvent, n, false);
    final long timeToLive = this.timeToLive;
    TypefaceCompatBase.writeHeader(parcel, 11, 8);
    parcel.writeLong(timeToLive);
    TypefaceCompatBase.writeParcelable(parcel, 12, this.expiredEvent, n, false);
    TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
  }
  
  public ConditionalUserProperty(final ConditionalUserProperty conditionalUserProperty) {
    // A null argument throws here before any field is read.
    Preconditions.checkNotNull(conditionalUserProperty);
    this.name = conditionalUserProperty.name;
    this.origin = conditionalUserProperty.origin;
    // This is a shallow copy: value and the three EventParcel references are shared with the
    // source, so changing those objects affects both records.
    this.value = conditionalUserProperty.value;
    this.creationTimestamp = conditionalUserProperty.creationTimestamp;
    this.active = conditionalUserProperty.active;
    this.triggerEventName = conditionalUserProperty.triggerEventName;
    this.triggerEvent = conditionalUserProperty.triggerEvent;
    this.triggerTimeout = conditionalUserProperty.triggerTimeout;
    this.timeToLiveEvent = conditionalUserProperty.timeToLiveEvent;
    this.timeToLive = conditionalUserProperty.timeToLive;
    this.expiredEvent = conditionalUserProperty.expiredEvent;
  }
}
