/*
 * Runs one of three service calls, chosen by the kind set in the constructor. Kind 0 asks the app
 * service's uploader for trigger URIs from a bundle and returns them through a callback. Kind 1
 * fetches conditional properties into an AtomicReference and wakes a thread waiting on it. Any
 * other kind fetches them and hands an unwrapped list to a receiver. The six fields are shared
 * slots whose meaning depends on kind, and run casts them back to match, so each constructor only
 * works with its own case.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceCallTask implements Runnable {

    /**
     * The slots are reused across kinds. For example, target holds the AppService for kind 0, the
     * AtomicReference for kind 1 and the event name String for kind 2, so a cast in run fails if
     * kind and constructor disagree.
     */
    public final AppInfoParcel triggerContext;
    public final Object target;
    public final int kind;
    public final String appId;
    public final Object payload;
    public final Object source;

    public ServiceCallTask(AppService appService, AppInfoParcel triggerContext, Bundle bundle, TriggerUriCallback callback,
                           String appId) {
        this.kind = 0;
        this.target = appService;
        this.triggerContext = triggerContext;
        this.payload = bundle;
        this.source = callback;
        this.appId = appId;
    }

    public ServiceCallTask(ClientContext clientContext, AtomicReference result, String propertyKey, String propertyValue, AppInfoParcel data) {
        this.kind = 1;
        this.target = result;
        this.appId = propertyKey;
        this.payload = propertyValue;
        this.triggerContext = data;
        this.source = clientContext;
    }

    public ServiceCallTask(ClientContext clientContext, String event, String type, AppInfoParcel triggerContext, zzcy receiver) {
        this.kind = 2;
        this.appId = event;
        this.target = type;
        this.triggerContext = triggerContext;
        this.payload = receiver;
        this.source = clientContext;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0: {
                TriggerUriCallback triggerCallback = (TriggerUriCallback) source;
                AppInfoParcel triggers = triggerContext;
                AppService appService = (AppService) target;
                BatchUploader uploader = appService.uploader;
                // The upgrade runs before processTriggerUris, so trigger processing always follows
                // it in this task.
                uploader.upgradeStorageIfNeeded();
                List list = uploader.processTriggerUris((Bundle) payload, triggers);
                try {
                    // A RemoteException from delivery is logged with appId and not rethrown, and
                    // the list is dropped.
                    triggerCallback.deliver(list);
                } catch (RemoteException e) {
                    AppLogger logger1 = appService.uploader.getLogger();
                    logger1.errorLogger.log("Failed to return trigger URIs for app", appId, e);
                }
                break;
            }

            case 1: {
                AtomicReference conditionalReference = (AtomicReference) target;
                // Waiters on the reference are always notified, whatever the outcome.
                synchronized (conditionalReference) {
                    // Java requires the reference's monitor to be held when calling notify,
                    // otherwise it throws IllegalMonitorStateException, so the whole body sits
                    // inside the synchronized block.
                    try {
                        ClientContext clientContext = (ClientContext) source;
                        MeasurementService service = clientContext.service;
                        if (service != null) {
                            if (TextUtils.isEmpty(null)) {
                                AppInfoParcel appDataCache = triggerContext;
                                // The property key travels in the appId slot and the second string
                                // in payload; both are passed along with the app data parcel.
                                conditionalReference.set(service.getConditionalUserProperties(appId, (String) payload, appDataCache));
                            } else {
                                conditionalReference.set(service.queryConditionalUserProperties(null, appId, (String) payload));
                            }
                            // release runs only after a successful call, so a RemoteException
                            // skips it.
                            clientContext.release();
                        } else {
                            AppLogger appLogger1 = ((MeasurementContext) clientContext.context).logger;
                            MeasurementContext.ensureInitialized(appLogger1);
                            appLogger1.errorLogger.log("(legacy) Failed to get conditional properties; not connected to service",
                                    null, appId, (String) payload);
                            // An empty list, rather than null or no value, is what the waiter sees
                            // when there is no connection.
                            conditionalReference.set(Collections.emptyList());
                        }
                    } catch (RemoteException e) {
                        AppLogger appLogger2 = ((MeasurementContext) ((ClientContext) source).context).logger;
                        MeasurementContext.ensureInitialized(appLogger2);
                        appLogger2.errorLogger.log("(legacy) Failed to get conditional properties; remote exception",
                                null, appId, e);
                        ((AtomicReference) target).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference) target).notify();
                    }
                }
                break;
            }

            default: {
                zzcy receiver = (zzcy) payload;
                String eventName = (String) target;
                String appId = this.appId;
                ClientContext clientContext = (ClientContext) source;
                MeasurementContext runtime = (MeasurementContext) clientContext.context;
                ArrayList list = new ArrayList();

                // The result is always delivered, empty on failure.
                try {
                    MeasurementService service = clientContext.service;
                    if (service != null) {
                        List rawUserProperties = service.getConditionalUserProperties(appId, eventName, triggerContext);
                        // unwrap turns the service's raw list into the list handed to the
                        // receiver, and it replaces the empty default only on success.
                        list = ConditionalPropertyCallback.unwrap(rawUserProperties);
                        clientContext.release();
                    } else {
                        AppLogger appLogger4 = runtime.logger;
                        MeasurementContext.ensureInitialized(appLogger4);
                        appLogger4.errorLogger.log("Failed to get conditional properties; not connected to service", appId, eventName);
                    }
                } catch (RemoteException e) {
                    AppLogger appLogger3 = runtime.logger;
                    MeasurementContext.ensureInitialized(appLogger3);
                    appLogger3.errorLogger.log("Failed to get conditional properties; remote exception", appId, eventName, e);
                } finally {
                    ConditionalPropertyCallback callback = runtime.utils;
                    MeasurementContext.ensureInitialized(callback);
                    // Delivery comes after release or logging, so the receiver gets exactly one
                    // list per run.
                    callback.deliver(receiver, list);
                }
                break;
            }
        }

    }
}
