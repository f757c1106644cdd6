/*
 * Fetches a client's user properties from the connected measurement service and returns them in
 * one of two ways, chosen by the constructor. The zzcy constructor sets mode 0: each property
 * becomes a typed Bundle entry, and a finally block replies through runtime.utils, sending an
 * empty Bundle if the service is missing or throws. The AtomicReference constructor sets mode 1:
 * the raw list, or an empty list on failure, goes into the reference and a thread waiting on it is
 * notified. Both paths call context.finish() only after a service call succeeds.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    // 0: reply with a Bundle to a zzcy, otherwise: fill an AtomicReference and notify its waiters
    public final int mode;
    public final String packageName;
    public final String name;
    /**
     * Passed to the service to identify the request in both getUserProperties calls.
     */
    public final AppInfoParcel requestInfo;
    public final boolean includeInternal;
    /**
     * Holds a zzcy in mode 0 and an AtomicReference in mode 1, and run casts it by mode, so each
     * constructor's pairing of mode and target type must be kept.
     */
    public final Object target;
    public final ClientContext context;

    public UserPropertiesTask(ClientContext context, String packageName, String name, AppInfoParcel requestInfo,
            boolean includeInternal, zzcy target) {
        mode = 0;
        this.packageName = packageName;
        this.name = name;
        this.requestInfo = requestInfo;
        this.includeInternal = includeInternal;
        this.target = target;
        this.context = context;
    }

    public UserPropertiesTask(ClientContext context, AtomicReference target, String packageName, String name,
            AppInfoParcel requestInfo, boolean includeInternal) {
        mode = 1;
        this.target = target;
        this.packageName = packageName;
        this.name = name;
        this.requestInfo = requestInfo;
        this.includeInternal = includeInternal;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
        case 0: {
            String packageValue = packageName;
            zzcy out = (zzcy) target;
            ClientContext context = this.context;
            // The context's inner object is cast here to reach both its logger and the reply
            // helper used in the finally block.
            MeasurementContext runtime = (MeasurementContext) context.context;
            // Starts as an empty Bundle, so the not-connected and RemoteException paths still
            // reply with a valid, empty result.
            Bundle result = new Bundle();
            try {
                MeasurementService service = context.service;
                String name = this.name;
                // A null service means there is no connection, so the code falls through to the
                // error log and the empty reply.
                if (service != null) {
                    AppInfoParcel requestInfo = this.requestInfo;
                    List userProperties = service.getUserProperties(packageValue, name, includeInternal, requestInfo);
                    Bundle bundle = new Bundle();
                    if (userProperties != null) {
                        Iterator iterator = userProperties.iterator();
                        
                        while (iterator.hasNext()) {
                            UserAttributeParcel parcel = (UserAttributeParcel) iterator.next();
                            String parcelName = parcel.stringValue;
                            String name2 = parcel.name;
                            // The string value takes precedence, then the long, then the double,
                            // and a property with all three null is left out. For example, name
                            // "x" with a null string and long 5 becomes putLong("x", 5).
                            if (parcelName != null) {
                                bundle.putString(name2, parcelName);
                            } else if (parcel.longValue != null) {
                                bundle.putLong(name2, parcel.longValue);
                            } else {
                                Double d = parcel.doubleValue;
                                if (d != null) {
                                    bundle.putDouble(name2, d);
                                }
                            }
                        }
                    }
                    // the filled bundle is replied even if finish() fails
                    result = bundle;
                    context.finish();
                    // The return still runs the finally block, which sends the filled bundle.
                    return;
                }
                AppLogger logger = runtime.logger;
                MeasurementContext.ensureInitialized(logger);
                logger.errorLogger.log("Failed to get user properties; not connected to service", packageValue, name);
            } catch (RemoteException e) {
                AppLogger logger = runtime.logger;
                MeasurementContext.ensureInitialized(logger);
                logger.errorLogger.log("Failed to get user properties; remote exception", packageValue, e);
            } finally {
                // The reply happens in finally, so the zzcy gets an answer on success, on the
                // not-connected path and after a RemoteException.
                ConditionalPropertyCallback cb = runtime.utils;
                MeasurementContext.releaseCallback(cb);
                cb.reply(out, result);
            }
            break;
        }
        default: {
            AtomicReference ref = (AtomicReference) target;
            // notify needs the reference's monitor, so the whole fetch runs inside it, and a
            // waiting thread resumes only after this block releases the lock.
            synchronized (ref) {
                try {
                    MeasurementService service = context.service;
                    if (service != null) {
                        String string = null;
                        String name = this.name;
                        if (!TextUtils.isEmpty(string)) {
                            ref.set(service.getAppUserProperties(string, packageName, name, includeInternal));
                        } else {
                            AppInfoParcel requestInfo = this.requestInfo;
                            ref.set(service.getUserProperties(packageName, name, includeInternal, requestInfo));
                        }
                        context.finish();
                    } else {
                        AppLogger logger = ((MeasurementContext) context.context).logger;
                        MeasurementContext.ensureInitialized(logger);
                        logger.errorLogger.log("(legacy) Failed to get user properties; not connected to service", null, packageName, name);
                        // The waiter gets an empty list rather than no value when there is no
                        // connection.
                        ref.set(Collections.emptyList());
                    }
                } catch (RemoteException e) {
                    AppLogger logger = ((MeasurementContext) context.context).logger;
                    MeasurementContext.ensureInitialized(logger);
                    logger.errorLogger.log("(legacy) Failed to get user properties; remote exception", null, packageName, e);
                    ref.set(Collections.emptyList());
                } finally {
                    // The finally block wakes a waiting thread whether the result is the service
                    // list or the empty fallback.
                    ref.notify();
                }
                return;
            }
        }
        }
    }
}
