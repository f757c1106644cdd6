package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzhb;
import com.google.android.gms.internal.measurement.zzhc;
import com.google.android.gms.internal.measurement.zzhl;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.internal.measurement.zzmm;
import connection.ServiceBinder;
import executor.WorkExecutor;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import util.PackageInfoUtils;

// Core of the measurement service: batches and uploads measurement data, keeps campaign info
// and handles first-open processing.
public final class BatchUploader implements ComponentProvider {
    /**
     * Volatile so that a single shared instance written on one thread is seen by others.
     */
    public static volatile BatchUploader instance;
    public UploadRecord appSession;
    public ConsentController callbackManager;
    public ArrayList pendingUploads;
    public long lastBundleTime;
    public ArrayList failedRowIds;
    public ConsentStore consentStore;
    public CacheHolder database;
    public ConfigState configState;
    public final MeasurementContext measurementContext;
    public final ExperimentGate appSettings;
    public final HashMap appConfigs = new HashMap<>();
    public final HashMap consentCache;
    public final HashMap appSettings2;
    public final HashMap aggregateCache;
    public final ServiceContext networkClient;
    public final GroundType remoteConfig;

    public final boolean hasEvents() {
        getConfigStore().assertOpen();
        checkInitialized();
        CacheHolder db = database;
        requireInitialized(db);
        // The query yields 1 or 0. With no raw events, the result is still true when an app
        // instance id is stored.
        long count = db.runCountQuery("select count(1) > 0 from raw_events", null);
        if (count == 0L) {
            requireInitialized(db);
            String str = db.getAppInstanceId();
            if (TextUtils.isEmpty(str)) return false;
        }
        return true;
    }

    public final boolean mergeEngagementEvents(zzhl event, zzhl prev) {
        Preconditions.checkArgument("_e".equals(event.zzo()));
        getStorageHelper();
        zzhq ev = ServiceContext.findParam((zzhm) event.zzba(), "_sc");
        String sc = null;
        String scId = ev == null ? null : ev.zzh();
        getStorageHelper();
        zzhq prevEv = ServiceContext.findParam((zzhm) prev.zzba(), "_pc");
        if (prevEv != null) {
            sc = prevEv.zzh();
        }
        // Merging needs a _pc on the previous event equal to the _sc of this one. A missing _pc,
        // or a mismatch, returns false with nothing changed.
        if (sc == null || !sc.equals(scId)) {
            return false;
        }
        Preconditions.checkArgument("_e".equals(event.zzo()));
        getStorageHelper();
        zzhq et = ServiceContext.findParam((zzhm) event.zzba(), "_et");
        if (et != null && et.zzw() && et.zzd() > 0) {
            long etOr = et.zzd();
            getStorageHelper();
            zzhq sc2 = ServiceContext.findParam((zzhm) prev.zzba(), "_et");
            // Example: this event has _et 500 and the previous one has _et 300, so the previous
            // one is set to 800. A missing or non-positive previous _et just takes 500. This event
            // then gets _fr = 1.
            long etMerged = (sc2 == null || sc2.zzd() <= 0) ? etOr : etOr + sc2.zzd();
            getStorageHelper();
            ServiceContext.setParam(prev, "_et", etMerged);
            getStorageHelper();
            ServiceContext.setParam(event, "_fr", 1L);
        }
        // True means the session ids matched, even when no positive _et was there to merge.
        return true;
    }

public final void applyCampaignInfo(AppRecord app, zzhw eventData) {
    getConfigStore().assertOpen();
    checkInitialized();
    zzhb builder = zzhc.zzc();
    MeasurementContext mc = app.owner;
    TaskQueue tq = mc.appServices;
    MeasurementContext.requireComponent(tq);
    tq.assertOpen();
    byte[] trackingInfo = app.rawPayload;
    // If the stored bytes fail to parse, the warning is logged and the builder stays empty. Only
    // campaign info from this batch then gets saved over the stored bytes.
    if (trackingInfo != null) {
        try {
            builder = (zzhb) ServiceContext.mergeFrom(builder, trackingInfo);
        } catch (zzmm e) {
            AppLogger wl = getEventStore();
            AppIdentifier appId = AppLogger.wrapLogString(app.getAppId());
            wl.warnLogger.log(appId, "Failed to parse locally stored ad campaign info. appId");
        }
    }

    for (zzhm event : (List<zzhm>) eventData.zzaM()) {
        if (event.zzh().equals("_cmp")) {
            Serializable nullableGcl = ServiceContext.getParamValue(event, "gclid");
            String gclidStr = nullableGcl == null ? "" : (String) nullableGcl;
            Serializable nullableGar = ServiceContext.getParamValue(event, "gbraid");
            String garStr = nullableGar == null ? "" : (String) nullableGar;
            Serializable nullableGadSource = ServiceContext.getParamValue(event, "gad_source");
            String gadSourceStr = nullableGadSource == null ? "" : (String) nullableGadSource;
            boolean hasGclid = !gclidStr.isEmpty();
            boolean hasGar = !garStr.isEmpty();
            // A _cmp event with neither gclid nor gbraid is ignored, even when gad_source is set.
            if (!hasGclid && !hasGar) {
                continue;
            }
            Serializable nullableClickTs = ServiceContext.getParamValue(event, "click_timestamp");
            // A missing, zero or negative click_timestamp falls back to the event's own timestamp.
            long clickTs = nullableClickTs == null ? 0L : (Long) nullableClickTs;
            if (clickTs <= 0) {
                clickTs = event.zzd();
            }
            Serializable nullableCis = ServiceContext.getParamValue(event, "_cis");
            boolean isReferrerV2 = "referrer API v2".equals(nullableCis);
            if (isReferrerV2) {
                // Referrer API v2 clicks and other clicks keep separate timestamps and fields. A
                // click replaces the stored one only if it is strictly newer, so an equal
                // timestamp is skipped. An empty gclid, gbraid or gad_source clears the stored
                // field instead of keeping the old value.
                if (clickTs <= builder.zzb()) continue;
                if (gclidStr.isEmpty()) builder.zzh(); else builder.zzp(gclidStr);
                if (garStr.isEmpty()) builder.zzg(); else builder.zzo(garStr);
                if (gadSourceStr.isEmpty()) builder.zzf(); else builder.zzn(gadSourceStr);
                builder.zzm(clickTs);
            } else {
                if (clickTs <= builder.zza()) continue;
                if (gclidStr.isEmpty()) builder.zze(); else builder.zzk(gclidStr);
                if (garStr.isEmpty()) builder.zzd(); else builder.zzj(garStr);
                if (gadSourceStr.isEmpty()) builder.zzc(); else builder.zzi(gadSourceStr);
                builder.zzl(clickTs);
            }
        }
    }

    // The campaign info is attached to the bundle only when it differs from the default instance.
    // The serialized bytes are stored either way.
    if (!((zzhc) builder.zzba()).equals(zzhc.zze())) {
        eventData.zzF((zzhc) builder.zzba());
    }
    byte[] bytes = ((zzhc) builder.zzba()).zzcd();
    TaskQueue tq2 = mc.appServices;
    MeasurementContext.requireComponent(tq2);
    tq2.assertOpen();
    boolean changed = app.changed;
    // The changed flag is only raised here, never cleared. It is raised when the stored payload
    // reference differs from the newly serialized bytes.
    app.changed = changed | (app.rawPayload != bytes);
    app.rawPayload = bytes;
    if (app.isChanged()) {
        CacheHolder db = database;
        requireInitialized(db);
        db.saveAppRecord(app, false);
    }
}

public final void handleInstallEvent(AppMetadata app) {
    getConfigStore().assertOpen();
    checkInitialized();
    Preconditions.checkNotNull(app);
    String appId = app.packageName;
    Preconditions.checkNotEmpty(appId);
    if (!isAppMetadataValid(app)) return;

    CacheHolder dbCached = database;
    requireInitialized(dbCached);
    AppRecord cached = dbCached.getAppRecord(appId);
    // A cached record without an ad id, while the metadata carries an app instance id, gets its
    // last app open reset to 0. Its entry in the remote config cache is dropped.
    if (cached != null && TextUtils.isEmpty(cached.getAdId()) && !TextUtils.isEmpty(app.appInstanceId)) {
        cached.setLastAppOpen(0L);
        CacheHolder db2 = database;
        requireInitialized(db2);
        db2.saveAppRecord(cached, false);
        GroundType remote = remoteConfig;
        requireInitialized(remote);
        remote.assertOpen();
        remote.appIdCache.remove(appId);
    }

    // With measurement disabled, the app record is still ensured, but no attributes or events are
    // written.
    if (!app.measurementEnabled) {
        ensureAppRecord(app);
        return;
    }

    // A resultCode of 0 means no time was supplied, so the current time is used.
    long nowMs = app.resultCode;
    if (nowMs == 0L) {
        // The default clock reads the system time.
        getClock();
        nowMs = System.currentTimeMillis();
    }

    MeasurementContext mc = measurementContext;
    WorkExecutor executor = mc.getWorkExecutor();
    Context ctx = mc.appContext;
    executor.assertOpen();

    // 0 is an installed app, 1 the other known type.
    int appType = app.deviceModelType;
    // Any type other than 0 or 1 is logged and then handled as an installed app.
    if (appType != 0 && appType != 1) {
        AppLogger wl = getEventStore();
        AppIdentifier appLogId = AppLogger.wrapLogString(appId);
        Integer t = appType;
        wl.warnLogger.log("Incorrect app type, assuming installed app. appId, appType", appLogId, t);
        appType = 0;
    }

    CacheHolder db3 = database;
    requireInitialized(db3);
    // setTransactionSuccessful is reached only when no exception is thrown. The finally block
    // always ends the transaction, so a failure anywhere inside rolls the whole batch back.
    db3.beginTransaction();
    try {
        db3 = database;
        requireInitialized(db3);
        UserAttributeRow npaExisting = db3.getUserAttribute(appId, "_npa");

        Boolean npaConsent = getNpaSetting(app);
        // Only an absent _npa, or one with origin "auto", is managed here; values set by other
        // origins are kept. An unchanged value is not rewritten. A null setting deletes an
        // existing auto _npa.
        if (npaExisting == null || "auto".equals(npaExisting.origin)) {
            if (npaConsent != null) {
                UserAttribute newNpa = new UserAttribute(nowMs, Long.valueOf(npaConsent.booleanValue() ? 1L : 0L), "_npa", "auto");
                if (npaExisting == null || !npaExisting.value.equals(newNpa.value)) {
                    setUserAttribute(newNpa, app);
                }
            } else if (npaExisting != null) {
                deleteUserAttribute("_npa", app);
            }
        }

        MeasurementConfig config = getConfig();
        if (config.isEnabled(null, FeatureFlags.UPDATE_WITH_METADATA_TIME)) {
            updateAppFromMetadata(app, app.trialDuration);
        } else {
            updateAppFromMetadata(app, nowMs);
        }

        ensureAppRecord(app);

        EventRecord existingFirstEvent;
        // Installed apps (type 0) detect a prior first open through a stored _f event. Type 1 uses
        // _v.
        if (appType == 0) {
            db3 = database;
            requireInitialized(db3);
            existingFirstEvent = db3.findEventRecord("events", appId, "_f");
        } else {
            db3 = database;
            requireInitialized(db3);
            existingFirstEvent = db3.findEventRecord("events", appId, "_v");
        }

        // On a repeat call only _cd is logged, and only when analytics is enabled. Nothing from
        // the first-open path is written again.
        if (existingFirstEvent != null) {
            if (app.analyticsEnabled) {
                EventParcel cdEvent = new EventParcel("_cd", new EventParams(new Bundle()), "auto", nowMs);
                logEvent(cdEvent, app);
            }
        } else {
            // Start of the hour after the current one.
            long lastModified = (nowMs / 3_600_000L + 1L) * 3_600_000L;
            boolean adsConsent = app.consentGranted;

            if (appType == 0) {
                UserAttribute firstOpenTick = new UserAttribute(nowMs, Long.valueOf(lastModified), "_fot", "auto");
                setUserAttribute(firstOpenTick, app);
                getConfigStore().assertOpen();
                ConfigState cfgState = configState;
                Preconditions.checkNotNull(cfgState);
                MeasurementContext cmc = cfgState.measurementContext;

                if (appId == null || appId.isEmpty()) {
                    AppLogger refLogger = cmc.warnLogger;
                    MeasurementContext.requireComponent(refLogger);
                    refLogger.serviceLogger.log("Install Referrer Reporter was called with invalid app package name");
                } else {
                    TaskQueue refQueue = cmc.appServices;
                    Context cctx = cmc.appContext;
                    MeasurementContext.requireComponent(refQueue);
                    refQueue.assertOpen();
                    boolean referrerAvailable = cfgState.isAvailable();
                    AppLogger refLogger = cmc.warnLogger;
                    if (!referrerAvailable) {
                        MeasurementContext.requireComponent(refLogger);
                        refLogger.infoLogger.log("Install Referrer Reporter is not available");
                    } else {
                        InstallReferrerConnection conn = new InstallReferrerConnection(cfgState, appId);
                        TaskQueue refServices = cmc.appServices;
                        MeasurementContext.requireComponent(refServices);
                        refServices.assertOpen();
                        Intent svcIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                        svcIntent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));

                        PackageManager pm = cctx.getPackageManager();
                        if (pm == null) {
                            MeasurementContext.requireComponent(refLogger);
                            refLogger.serviceLogger.log("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
                        } else {
                            List<ResolveInfo> resolved = pm.queryIntentServices(svcIntent, 0);
                            if (resolved == null || resolved.isEmpty()) {
                                MeasurementContext.requireComponent(refLogger);
                                refLogger.infoLogger.log("Play Service for fetching Install Referrer is unavailable on device");
                            } else {
                                ServiceInfo si = resolved.get(0).serviceInfo;
                                if (si != null) {
                                    String pkg = si.packageName;
                                    // Binding requires the first resolved service to have a name
                                    // and to come from com.android.vending, with the reporter
                                    // still available. Otherwise the version warning is logged.
                                    if (si.name != null && "com.android.vending".equals(pkg) && cfgState.isAvailable()) {
                                        Intent bindIntent = new Intent(svcIntent);
                                        try {
                                            ServiceBinder binder = ServiceBinder.getInstance();
                                            boolean bound = binder.bindService(cctx, bindIntent, conn, 1);
                                            MeasurementContext.requireComponent(refLogger);
                                            refLogger.verboseLogger.log(bound ? "available" : "not available", "Install Referrer Service is");
                                        } catch (RuntimeException ex) {
                                            MeasurementContext.requireComponent(refLogger);
                                            refLogger.errorLogger.log(ex.getMessage(), "Exception occurred while binding to Install Referrer Service");
                                        }
                                    } else {
                                        MeasurementContext.requireComponent(refLogger);
                                        refLogger.warnLogger.log("Play Store version 8.3.73 or higher required for Install Referrer");
                                    }
                                }
                            }
                        }
                    }
                }

                getConfigStore().assertOpen();
                checkInitialized();
                Bundle firstEventParams = new Bundle();
                firstEventParams.putLong("_c", 1L);
                firstEventParams.putLong("_r", 1L);
                // _uwa, _pfo, _sys and _sysu start at 0 and are raised below only when package
                // data supports it.
                firstEventParams.putLong("_uwa", 0L);
                firstEventParams.putLong("_pfo", 0L);
                firstEventParams.putLong("_sys", 0L);
                firstEventParams.putLong("_sysu", 0L);
                firstEventParams.putLong("_et", 1L);
                if (adsConsent) {
                    firstEventParams.putLong("_dac", 1L);
                }
                Preconditions.checkNotNull(appId);
                db3 = database;
                requireInitialized(db3);
                Preconditions.checkNotEmpty(appId);
                db3.assertOpen();
                db3.ensureWritable();
                // This value is written as _pfo below, but only when it is not negative.
                long existingFirstOpen = db3.getFirstOpenRecordTime(appId);

                // Without a PackageManager, _f is still logged, with only the default params and
                // _pfo.
                if (ctx.getPackageManager() == null) {
                    AppLogger wl = getEventStore();
                    wl.errorLogger.log(AppLogger.wrapLogString(appId), "PackageManager is null, first open report might be inaccurate. appId");
                } else {
                    PackageInfo pkgInfo;
                    try {
                        pkgInfo = PackageInfoUtils.getHelper(ctx).getPackageInfo(0, appId);
                    } catch (PackageManager.NameNotFoundException nnfe) {
                        AppLogger wl2 = getEventStore();
                        wl2.errorLogger.log("Package info is null, first open report might be inaccurate. appId", AppLogger.wrapLogString(appId), nnfe);
                        pkgInfo = null;
                    }
                    if (pkgInfo != null) {
                        long first = pkgInfo.firstInstallTime;
                        if (first != 0L) {
                            // Equal install and update times mean the app was never updated, and
                            // _fi is then 1. A firstInstallTime of 0 skips both _fi and _uwa.
                            boolean neverUpdated = first == pkgInfo.lastUpdateTime;
                            if (!neverUpdated) {
                                config = getConfig();
                                // With this flag, _uwa is set only when no earlier first open
                                // record exists. Without it, any update sets _uwa.
                                if (config.isEnabled(null, FeatureFlags.UWA_ONLY_WITHOUT_FIRST_OPEN)) {
                                    if (existingFirstOpen == 0L) {
                                        firstEventParams.putLong("_uwa", 1L);
                                        existingFirstOpen = 0L;
                                    }
                                } else {
                                    firstEventParams.putLong("_uwa", 1L);
                                }
                            }
                            UserAttribute fiAttr = new UserAttribute(nowMs, Long.valueOf(neverUpdated ? 1L : 0L), "_fi", "auto");
                            setUserAttribute(fiAttr, app);
                        }
                    }

                    ApplicationInfo infoObj;
                    try {
                        infoObj = PackageInfoUtils.getHelper(ctx).getApplicationInfo(0, appId);
                    } catch (PackageManager.NameNotFoundException nnfe) {
                        AppLogger wl3 = getEventStore();
                        wl3.errorLogger.log("Application info is null, first open report might be inaccurate. appId", AppLogger.wrapLogString(appId), nnfe);
                        infoObj = null;
                    }
                    if (infoObj != null) {
                        // Flag 1 is ApplicationInfo.FLAG_SYSTEM and 128 is
                        // FLAG_UPDATED_SYSTEM_APP.
                        if ((infoObj.flags & 1) != 0) {
                            firstEventParams.putLong("_sys", 1L);
                        }
                        if ((infoObj.flags & 128) != 0) {
                            firstEventParams.putLong("_sysu", 1L);
                        }
                    }
                }

                if (existingFirstOpen >= 0L) {
                    firstEventParams.putLong("_pfo", existingFirstOpen);
                }

                EventParcel firstEvent = new EventParcel("_f", new EventParams(firstEventParams), "auto", nowMs);
                logEvent(firstEvent, app);
            } else {
                UserAttribute fvtAttr = new UserAttribute(nowMs, Long.valueOf(lastModified), "_fvt", "auto");
                setUserAttribute(fvtAttr, app);
                getConfigStore().assertOpen();
                checkInitialized();
                Bundle vParams = new Bundle();
                vParams.putLong("_c", 1L);
                vParams.putLong("_r", 1L);
                vParams.putLong("_et", 1L);
                if (adsConsent) {
                    vParams.putLong("_dac", 1L);
                }
                EventParcel vEvent = new EventParcel("_v", new EventParams(vParams), "auto", nowMs);
                logEvent(vEvent, app);
            }
        }

        db3 = database;
        requireInitialized(db3);
        db3.setTransactionSuccessful();
    } finally {
        CacheHolder dbFinal = database;
        requireInitialized(dbFinal);
        dbFinal.endTransaction();
    }
}

public final void startUpload(ArrayList uploadList) {
    // The list must not be empty. While an upload is pending, a new one is logged and dropped. The
    // list is copied, so later changes by the caller do not reach pendingUploads.
    Preconditions.checkArgument(!uploadList.isEmpty());
    if (pendingUploads != null) {
        AppLogger wl = getEventStore();
        wl.errorLogger.log("Set uploading progress before finishing the previous upload");
        return;
    }
    pendingUploads = new ArrayList<>(uploadList);
}

}
