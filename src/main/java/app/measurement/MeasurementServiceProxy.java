/*
 * Client-side binder proxy for MeasurementService. Each method gets a request parcel, writes its
 * arguments in a fixed order, and sends them under an integer transaction code that selects the
 * method on the remote side. Calls with no result go through zzc. Calls with a result go through
 * zzb, read the reply parcel with the matching type's CREATOR or a Parcel read method, then
 * recycle it before returning. The write order and the codes form the wire contract, so reordering
 * a write or changing a code breaks decoding on the remote side.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzbo;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends zzbm implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // Passes the interface descriptor, which must equal the remote service's descriptor for
        // its Binder stub to accept these transactions.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void beginSession(AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        zzc(26, zza);
    }

    @Override
    public final List getUserProperties(String str, String str2, boolean z, AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zza.writeString(str);
        zza.writeString(str2);
        int i = zzbo.zza;
        // The boolean travels as an int, 1 for true and 0 for false, between the two strings and
        // the app info.
        zza.writeInt(z ? 1 : 0);
        zzbo.zzd(zza, appInfoParcel);
        Parcel zzb = zzb(14, zza);
        // The reply is decoded as a typed list with UserAttributeParcel.CREATOR, so the remote
        // side must write UserAttributeParcel entries.
        ArrayList createTypedArrayList = zzb.createTypedArrayList(UserAttributeParcel.CREATOR);
        // The list is fully built before recycle returns the reply parcel to the pool; reading
        // from it afterward would be invalid.
        zzb.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void endSession(AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        zzc(25, zza);
    }

    @Override
    public final void logEvent(EventParcel eventParcel, AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        // The event is written before the app info, so the remote reader must take them in this
        // same order.
        zzbo.zzd(zza, eventParcel);
        zzbo.zzd(zza, appInfoParcel);
        zzc(1, zza);
    }

    @Override
    public final void setConsent(AppInfoParcel appInfoParcel, TimeWindow timeWindow) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        zzbo.zzd(zza, timeWindow);
        zzc(30, zza);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zza.writeString(str);
        zza.writeString(str2);
        zzbo.zzd(zza, appInfoParcel);
        Parcel zzb = zzb(16, zza);
        ArrayList createTypedArrayList = zzb.createTypedArrayList(ConditionalUserProperty.CREATOR);
        zzb.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void resetData(AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        zzc(6, zza);
    }

    @Override
    public final void disableAnalytics(AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        zzc(27, zza);
    }

    @Override
    public final void setUserProperty(AppInfoParcel appInfoParcel, IntegerListParcelable integerListParcelable, ResultCallback resultCallback) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        zzbo.zzd(zza, integerListParcelable);
        zzbo.zze(zza, resultCallback);
        zzc(29, zza);
    }

    @Override
    public final void runMaintenance(AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        zzc(20, zza);
    }

    @Override
    public final List queryConditionalUserProperties(String str, String str2, String str3) {
        Parcel zza = zza();
        // the first argument is not sent; null is written in its place
        zza.writeString(null);
        zza.writeString(str2);
        zza.writeString(str3);
        Parcel zzb = zzb(17, zza);
        ArrayList createTypedArrayList = zzb.createTypedArrayList(ConditionalUserProperty.CREATOR);
        zzb.recycle();
        return createTypedArrayList;
    }

    @Override
    public final BundleHolder getSessionInfo(AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        Parcel zzb = zzb(21, zza);
        BundleHolder bundleHolder = (BundleHolder) zzbo.zza(zzb, BundleHolder.CREATOR);
        zzb.recycle();
        return bundleHolder;
    }

    @Override
    public final String getFirebaseInstanceId(AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        Parcel zzb = zzb(11, zza);
        // Parcel.readString yields null when the remote side wrote a null string, so callers can
        // receive null.
        String readString = zzb.readString();
        zzb.recycle();
        return readString;
    }

    @Override
    public final void initialize(AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        zzc(4, zza);
    }

    @Override
    public final void storeEvent(UserAttributeParcel userAttributeParcel, AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zzbo.zzd(zza, userAttributeParcel);
        zzbo.zzd(zza, appInfoParcel);
        zzc(2, zza);
    }

    @Override
    public final void setEventParams(AppInfoParcel appInfoParcel, Bundle bundle, TriggerUriCallback triggerUriCallback) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        zzbo.zzd(zza, bundle);
        zzbo.zze(zza, triggerUriCallback);
        zzc(31, zza);
    }

    @Override
    public final void clearSession(AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zzbo.zzd(zza, appInfoParcel);
        zzc(18, zza);
    }

    @Override
    public final byte[] fetchBytes(String str, EventParcel eventParcel) {
        Parcel zza = zza();
        // The event is written before the string, the reverse of the parameter order; the remote
        // side reads in this wire order.
        zzbo.zzd(zza, eventParcel);
        zza.writeString(str);
        Parcel zzb = zzb(9, zza);
        // createByteArray returns null when a null array was written, so callers may get null
        // instead of an empty array.
        byte[] createByteArray = zzb.createByteArray();
        zzb.recycle();
        return createByteArray;
    }

    @Override
    public final void putEventsBatch(ConditionalUserProperty conditionalUserProperty, AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        zzbo.zzd(zza, conditionalUserProperty);
        zzbo.zzd(zza, appInfoParcel);
        zzc(12, zza);
    }

    @Override
    public final void recordTimestamp(long j, String str, String str2, String str3) {
        Parcel zza = zza();
        // The long goes first, then the three strings in parameter order. All four are sent,
        // unlike in the two query methods that drop their first string.
        zza.writeLong(j);
        zza.writeString(str);
        zza.writeString(str2);
        zza.writeString(str3);
        zzc(10, zza);
    }

    @Override
    public final void setDefaultParams(Bundle bundle, AppInfoParcel appInfoParcel) {
        Parcel zza = zza();
        // Here the Bundle comes before the app info, while setEventParams writes the app info
        // first and the Bundle second.
        zzbo.zzd(zza, bundle);
        zzbo.zzd(zza, appInfoParcel);
        zzc(19, zza);
    }

    @Override
    public final List getFilteredUserProperties(String str, String str2, String str3, boolean z) {
        Parcel zza = zza();
        // the first argument is not sent; null is written in its place
        zza.writeString(null);
        zza.writeString(str2);
        zza.writeString(str3);
        int i = zzbo.zza;
        // Unlike in getUserProperties, the boolean comes last, after the strings. Code 15 replies
        // with UserAttributeParcel entries, just as code 14 does.
        zza.writeInt(z ? 1 : 0);
        Parcel zzb = zzb(15, zza);
        ArrayList createTypedArrayList = zzb.createTypedArrayList(UserAttributeParcel.CREATOR);
        zzb.recycle();
        return createTypedArrayList;
    }
}
