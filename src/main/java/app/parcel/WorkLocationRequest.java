/*
 * Carries a request of nine values through a Parcel as one safe-parcel object. The values include
 * an interval, flags, a WorkSource, strings, an activity int array and a start time. writeToParcel
 * writes them under ids 1 to 9 inside an object header, and any null reference field is left out
 * so the reader sees it as absent.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A request tied to a WorkSource; ids 1 to 9 in the order ParcelCreator type 7 reads them. */
public final class WorkLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WorkLocationRequest> CREATOR = new ParcelCreator(7);
    public final long intervalMillis;
    public final boolean triggerUpdate;
    public final WorkSource workSource;
    public final String tag;
    public final int[] activities;
    public final boolean sensorData;
    public final String accountName;
    public final long startMillis;
    public final String attributionTag;

    /**
     * Each argument is stored as given. The activities array and the WorkSource are kept by
     * reference, so a caller that changes them later changes what gets written.
     */
    public WorkLocationRequest(long intervalMillis, boolean triggerUpdate, WorkSource workSource, String tag, int[] activities, boolean sensorData, String accountName, long startMillis, String attributionTag) {
        this.intervalMillis = intervalMillis;
        this.triggerUpdate = triggerUpdate;
        this.workSource = workSource;
        this.tag = tag;
        this.activities = activities;
        this.sensorData = sensorData;
        this.accountName = accountName;
        this.startMillis = startMillis;
        this.attributionTag = attributionTag;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in ascending id order from 1 to 9, inside the header's start and
        // finish calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.intervalMillis);
        SafeParcelWriter.writeBoolean(parcel, 2, this.triggerUpdate);
        // The incoming flags are passed on to the nested WorkSource's own write. With false, a
        // null WorkSource is omitted rather than written as null.
        SafeParcelWriter.writeParcelable(parcel, 3, this.workSource, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.tag, false);
        // A null activities array is omitted, the same as the null strings at ids 4, 7 and 9.
        SafeParcelWriter.writeIntArray(parcel, 5, this.activities, false);
        SafeParcelWriter.writeBoolean(parcel, 6, this.sensorData);
        SafeParcelWriter.writeString(parcel, 7, this.accountName, false);
        SafeParcelWriter.writeLong(parcel, 8, this.startMillis);
        SafeParcelWriter.writeString(parcel, 9, this.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
