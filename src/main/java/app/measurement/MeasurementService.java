/*
 * Binder interface of remote measurement calls that take parcelable app info, events, properties,
 * bundles or callbacks, and return nothing, a list, a holder, a string or bytes. Its three default
 * methods are alternate names. Each forwards its arguments unchanged and in the same order to an
 * abstract method, so their behavior, including the remote transaction a proxy uses, is that of
 * the target method.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {
    void beginSession(AppInfoParcel appInfoParcel);

    List getUserProperties(String str, String str2, boolean z, AppInfoParcel appInfoParcel) throws android.os.RemoteException;

    void endSession(AppInfoParcel appInfoParcel);

    void logEvent(EventParcel eventParcel, AppInfoParcel appInfoParcel);

    void setConsent(AppInfoParcel appInfoParcel, TimeWindow timeWindow);

    List getConditionalUserProperties(String str, String str2, AppInfoParcel appInfoParcel) throws android.os.RemoteException;

    void resetData(AppInfoParcel appInfoParcel);

    void disableAnalytics(AppInfoParcel appInfoParcel);

    void setUserProperty(AppInfoParcel appInfoParcel, IntegerListParcelable integerListParcelable, ResultCallback resultCallback);

    void runMaintenance(AppInfoParcel appInfoParcel);

    List queryConditionalUserProperties(String str, String str2, String str3);

    BundleHolder getSessionInfo(AppInfoParcel appInfoParcel);

    String getFirebaseInstanceId(AppInfoParcel appInfoParcel) throws android.os.RemoteException;

    void initialize(AppInfoParcel appInfoParcel);

    void storeEvent(UserAttributeParcel userAttributeParcel, AppInfoParcel appInfoParcel);

    void setEventParams(AppInfoParcel appInfoParcel, Bundle bundle, TriggerUriCallback triggerUriCallback);

    void clearSession(AppInfoParcel appInfoParcel);

    byte[] fetchBytes(String str, EventParcel eventParcel);

    void putEventsBatch(ConditionalUserProperty conditionalUserProperty, AppInfoParcel appInfoParcel);

    void recordTimestamp(long j, String pkg, String str, String str2);

    /**
     * Forwards to recordTimestamp, so with MeasurementServiceProxy the screenId becomes the long
     * written first, and the three strings follow in the order given.
     */
    default void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws android.os.RemoteException { recordTimestamp(screenId, screenName, screenClass, packageName); }

    void setDefaultParams(Bundle bundle, AppInfoParcel appInfoParcel);

    List getFilteredUserProperties(String str, String str2, String str3, boolean z);

    /**
     * MeasurementServiceProxy drops the first String in getFilteredUserProperties, so
     * getAppUserProperties("a", "b", "c", true) sends null, "b", "c" and 1.
     */
    default List getAppUserProperties(String str, String str2, String str3, boolean z) throws android.os.RemoteException { return getFilteredUserProperties(str, str2, str3, z); }

    /** Sends the upload status of a queued batch; the call travels as setConsent's transaction. */
    default void updateBatchStatus(AppInfoParcel appInfoParcel, TimeWindow timeWindow) throws android.os.RemoteException { setConsent(appInfoParcel, timeWindow); }
}
