package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzgb;
import com.google.android.gms.internal.measurement.zzgh;
import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzqr;
import j$.util.Objects;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

// Keeps app records and per-app consent state in step with the local store.
public final class BatchUploader implements ComponentProvider {
    public final ServiceContext networkClient;
    public DiagnosticLogger logger;
    public NetworkBroadcastReceiver connectivityReceiver;
    public ArrayList pendingEvents;
    public AppInstanceIds adIdHelper;
    public final GroundType remoteConfig;
    public final MeasurementContext measurementContext;
    public CacheHolder database;
    public final HashMap aggregateCache = new HashMap<>();
    public final HashMap consentSettingsCache;
    public final HashMap appConfigs;
    public final HashMap consentCache;

    public final boolean isRetryAllowed(String appId, String tag) {
        CacheHolder database = this.database;
        requireInitialized(database);
        AppRecord appRecord = database.getApp(appId);
        boolean shouldRetry = true;
        // A backoff reset applies only when the app record exists. It drops the timer for this tag
        // so the next check starts fresh.
        if (appRecord != null && this.getRandomSource().shouldResetBackoff(appId, appRecord.getConfigVersion())) {
            this.aggregateCache.remove(tag);
            return true;
        }
        BackoffTimer timer = (BackoffTimer) this.aggregateCache.get(tag);
        if (timer == null) {
            return true;
        }
        long currentTimeMillis = timer.owner.getAppServices().currentTimeMillis();
        // Retrying is refused strictly before nextAllowedTime and allowed from that instant on.
        if (currentTimeMillis < timer.nextAllowedTime) {
            shouldRetry = false;
        }
        return shouldRetry;
    }

    public final Bundle getConsentBundle(String appId) {
        String str;
        this.getConfigStore().checkOnWorkerThread();
        this.checkInitialized();
        requireInitialized(this.remoteConfig);
        // This returns null when remote config has no entry for the app, before any consent state
        // is read.
        if (this.remoteConfig.getConfig(appId) == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        ConsentSettings consentSettings = this.getConsentSettings(appId);
        Bundle reducedBundle = new Bundle();
        for (Object item : consentSettings.statuses.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Ordinal 2 is the denied state, ordinal 3 the granted one.
            switch (((ConsentStatus) entry.getValue()).ordinal()) {
                case 2:
                    str = "denied";
                    break;
                case 3:
                    str = "granted";
                    break;
                default:
                    str = null;
                    break;
            }
            if (str != null) {
                reducedBundle.putString(((ConsentType) entry.getKey()).key, str);
            }
        }
        // Only DENIED and GRANTED statuses are written. Any other status leaves its key out of the
        // bundle.
        bundle.putAll(reducedBundle);
        TwoStringParcel dmaConsent = this.computeConsentState(appId, this.getDmaConsent(appId), consentSettings,
                new ConsentState.ConsentMap(9));
        Bundle dmaBundle = new Bundle();
        for (Object item : dmaConsent.consentStatuses.entrySet()) {
            Map.Entry entry2 = (Map.Entry) item;
            switch (((ConsentStatus) entry2.getValue()).ordinal()) {
                case 2:
                    str = "denied";
                    break;
                case 3:
                    str = "granted";
                    break;
                default:
                    str = null;
                    break;
            }
            if (str != null) {
                dmaBundle.putString(((ConsentType) entry2.getKey()).key, str);
            }
        }
        if (dmaConsent.isDmaRegion != null) {
            dmaBundle.putString("is_dma_region", dmaConsent.isDmaRegion.toString());
        }
        if (dmaConsent.cpsDisplayString != null) {
            dmaBundle.putString("cps_display_str", dmaConsent.cpsDisplayString);
        }
        // DMA-derived entries go in after the stored statuses, so for a key present in both, the
        // DMA value wins.
        bundle.putAll(dmaBundle);
        CacheHolder database = this.database;
        requireInitialized(database);
        ConditionalProperty conditionalProperty = database.getUserProperty(appId, "_npa");
        int hasConsentRecord;
        if (conditionalProperty != null) {
            hasConsentRecord = conditionalProperty.value.equals(1L) ? 1 : 0;
        } else {
            hasConsentRecord = getAdPersonalizationState(appId, new ConsentState.ConsentMap(9));
        }
        // A stored _npa of 1 maps to "denied"; any other stored value gives "granted". Without the
        // property, the derived state is used, where 1 also means denied.
        bundle.putString("ad_personalization", 1 != hasConsentRecord ? "granted" : "denied");
        return bundle;
    }

    public final Bundle getSessionBundle(String appId, EventParcel eventParcel) {
        Bundle bundle = new Bundle();
        // Bundle.getLong returns 0 when _sid is absent from the event parameters.
        bundle.putLong("_sid", eventParcel.params.bundle.getLong("_sid"));
        CacheHolder database = this.database;
        requireInitialized(database);
        ConditionalProperty conditionalProperty = database.getUserProperty(appId, "_sno");
        if (conditionalProperty != null) {
            Object obj = conditionalProperty.value;
            // _sno is added only when the stored value is a Long. Any other type is skipped
            // silently.
            if (obj instanceof Long) {
                bundle.putLong("_sno", ((Long) obj).longValue());
            }
        }
        return bundle;
    }

    /**
     * Must run on the worker thread. The record is created if absent and consent-dependent ids are
     * set, rotated or filled in. The store is written only when something changed or an id reset
     * is pending.
     */
    public final AppRecord updateAppConsent(AppInfoParcel appInfoParcel) {
        this.getConfigStore().checkOnWorkerThread();
        this.checkInitialized();
        Preconditions.checkNotNull(appInfoParcel);
        String appId = appInfoParcel.packageName;
        Preconditions.checkNotEmpty(appId);
        String timezone = appInfoParcel.timezone;
        // An empty timezone leaves any existing session timer for the app in place.
        if (!timezone.isEmpty()) {
            this.appConfigs.put(appId, new SessionTimer(this, timezone));
        }
        requireInitialized(this.database);
        AppRecord appRecord = this.database.getApp(appId);
        ConsentSettings consentSettings2 = this.getConsentSettings(appId)
                .merge(ConsentSettings.fromString(100, appInfoParcel.locale));
        boolean adsEnabled = appInfoParcel.adsEnabled;
        String adIdHash;
        if (consentSettings2.isGranted(ConsentType.AD_STORAGE)) {
            adIdHash = this.adIdHelper.getAdIdString(appId, adsEnabled);
        } else {
            // Without ad storage consent the hash is empty, and a new record gets no hash at all.
            adIdHash = "";
        }
        boolean resetIds = false;
        if (appRecord == null) {
            appRecord = new AppRecord(this.measurementContext, appId);
            if (consentSettings2.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                appRecord.setRandomId(this.generateRandomId(consentSettings2));
            }
            if (consentSettings2.isGranted(ConsentType.AD_STORAGE)) {
                appRecord.setResettableIdHash(adIdHash);
            }
        } else {
            boolean randomIdPending = true;
            if (consentSettings2.isGranted(ConsentType.AD_STORAGE) && adIdHash != null) {
                MeasurementContext owner = appRecord.owner;
                TaskScheduler ownerScheduler = owner.scheduler;
                MeasurementContext.requireInitialized(ownerScheduler);
                ownerScheduler.checkOnWorkerThread();
                if (!adIdHash.equals(appRecord.resettableIdHash)) {
                    TaskScheduler ownerScheduler2 = owner.scheduler;
                    MeasurementContext.requireInitialized(ownerScheduler2);
                    ownerScheduler2.checkOnWorkerThread();
                    boolean hadNoAdIdHash = TextUtils.isEmpty(appRecord.resettableIdHash);
                    appRecord.setResettableIdHash(adIdHash);
                    if (adsEnabled) {
                        AppInstanceIds adIdHelper = this.adIdHelper;
                        // The random id is regenerated only when the stored hash was already
                        // non-empty and the advertising id differs from the all-zeros constant.
                        // The first hash ever stored never rotates the id, and that id comes back
                        // empty when ad storage is denied.
                        if (!"00000000-0000-0000-0000-000000000000"
                                .equals((consentSettings2.isGranted(ConsentType.AD_STORAGE) ? adIdHelper.getAdvertisingId(appId)
                                : new Pair<>("", Boolean.FALSE)).first) && !hadNoAdIdHash) {
                            if (consentSettings2.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                appRecord.setRandomId(this.generateRandomId(consentSettings2));
                            } else {
                                // Without analytics consent no new id can be made, so the reset is
                                // instead carried into saveApp below.
                                resetIds = true;
                            }
                            requireInitialized(this.database);
                            if (this.database.getUserProperty(appId, "_id") != null) {
                                requireInitialized(this.database);
                                // _lair is written only once, with the current time as its
                                // timestamp and 1 as its value, and only for apps that already
                                // hold an _id property.
                                if (this.database.getUserProperty(appId, "_lair") == null) {
                                    long currentTimeMillis = this.getAppServices().currentTimeMillis();
                                    ConditionalProperty conditionalProperty = new ConditionalProperty(appId, "auto", "_lair", currentTimeMillis, 1L);
                                    requireInitialized(this.database);
                                    this.database.upsertUserProperty(conditionalProperty);
                                }
                            }
                            // Clearing this stops the fill-in below from assigning a second random
                            // id after a rotation.
                            randomIdPending = false;
                        }
                    }
                }
            }
            // This fills in a random id for older records that never had one, once analytics
            // consent exists.
            if (randomIdPending && TextUtils.isEmpty(appRecord.getRandomId())
                    && consentSettings2.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                appRecord.setRandomId(this.generateRandomId(consentSettings2));
            }
        }
        appRecord.setAppInstanceId(appInfoParcel.appInstanceId);
        appRecord.setEventList(appInfoParcel.eventList);
        // Empty strings, a zero install time and a null session timeout keep the stored values
        // instead of clearing them.
        if (!TextUtils.isEmpty(appInfoParcel.appVersion)) {
            appRecord.setAppVersion(appInfoParcel.appVersion);
        }
        if (appInfoParcel.installTime != 0L) {
            appRecord.setInstallTime(appInfoParcel.installTime);
        }
        if (!TextUtils.isEmpty(appInfoParcel.instanceToken)) {
            appRecord.setInstanceToken(appInfoParcel.instanceToken);
        }
        appRecord.setCreationTimestamp(appInfoParcel.creationTimestamp);
        if (appInfoParcel.sessionTimeout != null) {
            appRecord.setSessionTimeout(appInfoParcel.sessionTimeout);
        }
        appRecord.setLastUpdateTime(appInfoParcel.lastUpdateTime);
        appRecord.setMeasurementEnabled(appInfoParcel.measurementEnabled);
        if (!TextUtils.isEmpty(appInfoParcel.appVersionCode)) {
            appRecord.setAppVersionCode(appInfoParcel.appVersionCode);
        }
        MeasurementContext context = appRecord.owner;
        TaskScheduler scheduler = context.scheduler;
        MeasurementContext.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Each field ORs into dirty, so one changed field is enough to mark the record. Unchanged
        // input avoids a write.
        appRecord.dirty = (appRecord.adIdReportingEnabled != adsEnabled) | appRecord.dirty;
        appRecord.adIdReportingEnabled = adsEnabled;
        TaskScheduler scheduler2 = context.scheduler;
        MeasurementContext.requireInitialized(scheduler2);
        scheduler2.checkOnWorkerThread();
        appRecord.dirty = (!Objects.equals(appRecord.consentGranted, appInfoParcel.consentGranted)) | appRecord.dirty;
        appRecord.consentGranted = appInfoParcel.consentGranted;
        appRecord.setAppStartTime(appInfoParcel.appStartTime);
        TaskScheduler scheduler3 = context.scheduler;
        MeasurementContext.requireInitialized(scheduler3);
        scheduler3.checkOnWorkerThread();
        appRecord.dirty = (!Objects.equals(appRecord.deviceModel, appInfoParcel.deviceModel)) | appRecord.dirty;
        appRecord.deviceModel = appInfoParcel.deviceModel;
        zzpn.zzb();
        // With the apply flag off and the clear flag on, the list is cleared. With both off, the
        // stored list is left untouched.
        if (this.getFlags().isEnabled(null, Flags.APPLY_SECONDARY_EVENT_LIST)) {
            appRecord.setSecondaryEventList(appInfoParcel.secondaryEventList);
        } else {
            zzpn.zzb();
            if (this.getFlags().isEnabled(null, Flags.CLEAR_SECONDARY_EVENT_LIST)) {
                appRecord.setSecondaryEventList(null);
            }
        }
        TaskScheduler scheduler4 = context.scheduler;
        MeasurementContext.requireInitialized(scheduler4);
        scheduler4.checkOnWorkerThread();
        appRecord.dirty = (appRecord.firstOpenSent != appInfoParcel.firstOpenSent) | appRecord.dirty;
        appRecord.firstOpenSent = appInfoParcel.firstOpenSent;
        TaskScheduler scheduler5 = context.scheduler;
        MeasurementContext.requireInitialized(scheduler5);
        scheduler5.checkOnWorkerThread();
        appRecord.dirty = (appRecord.region != appInfoParcel.region) | appRecord.dirty;
        appRecord.region = appInfoParcel.region;
        zzqr.zzb();
        // Channel and last log time are synced only while their flags are on. Otherwise the stored
        // values are kept and never affect dirty.
        if (this.getFlags().isEnabled(null, Flags.SYNC_CHANNEL)) {
            TaskScheduler scheduler6 = context.scheduler;
            MeasurementContext.requireInitialized(scheduler6);
            scheduler6.checkOnWorkerThread();
            appRecord.dirty = (appRecord.channel != appInfoParcel.channel) | appRecord.dirty;
            appRecord.channel = appInfoParcel.channel;
        }
        appRecord.setUserAgent(appInfoParcel.userAgent);
        TaskScheduler scheduler7 = context.scheduler;
        MeasurementContext.requireInitialized(scheduler7);
        scheduler7.checkOnWorkerThread();
        appRecord.dirty = (appRecord.userIdentity != appInfoParcel.userIdentity) | appRecord.dirty;
        appRecord.userIdentity = appInfoParcel.userIdentity;
        if (this.getFlags().isEnabled(null, Flags.SYNC_LAST_LOG_TIME)) {
            TaskScheduler scheduler8 = context.scheduler;
            MeasurementContext.requireInitialized(scheduler8);
            scheduler8.checkOnWorkerThread();
            appRecord.dirty = (appRecord.lastLogTime != appInfoParcel.lastLogTime) | appRecord.dirty;
            appRecord.lastLogTime = appInfoParcel.lastLogTime;
        }
        // Only a dirty record or a pending id reset is written. Whenever the save runs, its flag
        // equals resetIds: a clean record with resetIds saves with true, and a dirty one passes
        // resetIds through.
        boolean resetFlag = true;
        if (!appRecord.isDirty()) {
            if (!resetIds) {
                return appRecord;
            }
        } else {
            resetFlag = resetIds;
        }
        requireInitialized(this.database);
        this.database.saveApp(appRecord, resetFlag);
        return appRecord;
    }

    public final MeasurementConfig getFlags() {
        MeasurementContext context = this.measurementContext;
        Preconditions.checkNotNull(context);
        return context.config;
    }

    public final DiagnosticLogger getScheduler() {
        requireInitialized(this.logger);
        return this.logger;
    }

    public final CacheHolder getDatabase() {
        requireInitialized(this.database);
        return this.database;
    }

    /**
     * Resolves the ad user data status and records its origin or source in consentMap. Remote
     * config is reloaded before each later read.
     */
    public final TwoStringParcel computeConsentState(String appId, TwoStringParcel dmaConsentSettings, ConsentSettings consentSettings, ConsentState.ConsentMap consentMap) {
        GroundType remoteConfig = this.remoteConfig;
        requireInitialized(remoteConfig);
        zzgi config = remoteConfig.getConfig(appId);
        ConsentStatus mirrorState = ConsentStatus.DENIED;
        ConsentType adUserData = ConsentType.AD_USER_DATA;
        int attributionDelay = 90;
        // With no config for the app, the source stays 90 unless the stored ad user data status is
        // DENIED. The result then always carries FALSE, TRUE and "-".
        if (config == null) {
            if (dmaConsentSettings.getAdUserDataStatus() == mirrorState) {
                attributionDelay = dmaConsentSettings.consentSource;
                consentMap.setSource(adUserData, attributionDelay);
            } else {
                consentMap.setOrigin(adUserData, ConsentOrigin.FAILSAFE);
            }
            return new TwoStringParcel(Boolean.FALSE, attributionDelay, Boolean.TRUE, "-");
        }
        ConsentStatus sharedStatus = dmaConsentSettings.getAdUserDataStatus();
        ConsentStatus granted = ConsentStatus.GRANTED;
        boolean suppressionMode = false;
        // A stored GRANTED or DENIED status for ad user data is kept as is, with its source
        // recorded. Any other status is resolved from remote config below.
        if (sharedStatus != granted && sharedStatus != mirrorState) {
            ConsentStatus adStorageStatus = ConsentStatus.UNINITIALIZED;
            if (sharedStatus == ConsentStatus.POLICY
                    && (sharedStatus = remoteConfig.getDefaultConsentStatus(appId, adUserData)) != adStorageStatus) {
                consentMap.setOrigin(adUserData, ConsentOrigin.REMOTE_ENFORCED_DEFAULT);
            } else {
                remoteConfig.checkOnWorkerThread();
                remoteConfig.loadConfig(appId);
                zzgi loadedConfig = remoteConfig.getConfig(appId);
                ConsentType mirrorOf = null;
                if (loadedConfig != null) {
                    // Only the first mapping that targets AD_USER_DATA is used.
                    Iterator iterator = loadedConfig.zze().iterator();
                    while (iterator.hasNext()) {
                        zzgb mapping = (zzgb) iterator.next();
                        if (adUserData == GroundType.toConsentType(mapping.zzc())) {
                            mirrorOf = GroundType.toConsentType(mapping.zzb());
                            break;
                        }
                    }
                }
                ConsentStatus statusString = (ConsentStatus) consentSettings.statuses.get(ConsentType.AD_STORAGE);
                if (statusString != null) {
                    adStorageStatus = statusString;
                }
                // Delegating to ad storage needs a settled ad storage status. UNINITIALIZED or any
                // other value falls back to the remote default, which is always GRANTED or DENIED.
                if (mirrorOf == ConsentType.AD_STORAGE && (adStorageStatus == granted || adStorageStatus == mirrorState)) {
                    consentMap.setOrigin(adUserData, ConsentOrigin.REMOTE_DELEGATION);
                    sharedStatus = adStorageStatus;
                } else {
                    consentMap.setOrigin(adUserData, ConsentOrigin.REMOTE_DEFAULT);
                    sharedStatus = remoteConfig.isDefaultGranted(appId, adUserData) ? granted : mirrorState;
                }
            }
        } else {
            attributionDelay = dmaConsentSettings.consentSource;
            consentMap.setSource(adUserData, attributionDelay);
        }
        remoteConfig.checkOnWorkerThread();
        remoteConfig.loadConfig(appId);
        zzgi content = remoteConfig.getConfig(appId);
        // Suppression mode is on when the reloaded config is absent or its two boolean checks call
        // for it.
        if (content == null || !content.zzh() || content.zzg()) {
            suppressionMode = true;
        }
        requireInitialized(remoteConfig);
        remoteConfig.checkOnWorkerThread();
        remoteConfig.loadConfig(appId);
        // A TreeSet dedupes and sorts the triggers, so the joined string is the same whatever
        // order the config lists them in.
        TreeSet installTriggers = new TreeSet<>();
        zzgi content2 = remoteConfig.getConfig(appId);
        if (content2 != null) {
            for (zzgh installTrigger : (List<zzgh>) content2.zzc()) {
                installTriggers.add(installTrigger.zzb());
            }
        }
        // TRUE needs a non-DENIED status and at least one trigger. The triggers are joined only in
        // suppression mode, and an empty string is sent otherwise.
        if (sharedStatus != mirrorState && !installTriggers.isEmpty()) {
            return new TwoStringParcel(Boolean.TRUE, attributionDelay, Boolean.valueOf(suppressionMode),
                    suppressionMode ? TextUtils.join("", installTriggers) : "");
        }
        return new TwoStringParcel(Boolean.FALSE, attributionDelay, Boolean.valueOf(suppressionMode), "-");
    }

    /**
     * Does nothing when the app has no record. A write happens only if one of the three fields
     * changed, and never with the reset flag.
     */
    public final void updateConsentFields(String appId, boolean consentEnabled, Long consentStartMillis, Long consentEndMillis) {
        requireInitialized(this.database);
        AppRecord appRecord = this.database.getApp(appId);
        if (appRecord != null) {
            MeasurementContext context = appRecord.owner;
            TaskScheduler scheduler = context.scheduler;
            MeasurementContext.requireInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            appRecord.dirty |= appRecord.consentEnabled != consentEnabled;
            appRecord.consentEnabled = consentEnabled;
            TaskScheduler scheduler2 = context.scheduler;
            MeasurementContext.requireInitialized(scheduler2);
            scheduler2.checkOnWorkerThread();
            appRecord.dirty = (!Objects.equals(appRecord.consentStartMillis, consentStartMillis)) | appRecord.dirty;
            appRecord.consentStartMillis = consentStartMillis;
            TaskScheduler scheduler3 = context.scheduler;
            MeasurementContext.requireInitialized(scheduler3);
            scheduler3.checkOnWorkerThread();
            appRecord.dirty = (!Objects.equals(appRecord.consentEndMillis, consentEndMillis)) | appRecord.dirty;
            appRecord.consentEndMillis = consentEndMillis;
            if (appRecord.isDirty()) {
                requireInitialized(this.database);
                this.database.saveApp(appRecord, false);
            }
        }
    }

    public final GroundType getRemoteConfig() {
        requireInitialized(this.remoteConfig);
        return this.remoteConfig;
    }

    public final ConsentSettings getConsentSettings(String appId) {
        ConsentSettings consentSettings = ConsentSettings.EMPTY;
        this.getConfigStore().checkOnWorkerThread();
        this.checkInitialized();
        ConsentSettings consentSettings2 = (ConsentSettings) this.consentSettingsCache.get(appId);
        if (consentSettings2 == null) {
            requireInitialized(this.database);
            // A missing row becomes EMPTY and is written back, so the next cache miss finds a
            // stored row.
            consentSettings2 = this.database.loadConsentSettings(appId);
            if (consentSettings2 == null) {
                consentSettings2 = ConsentSettings.EMPTY;
            }
            this.getConfigStore().checkOnWorkerThread();
            this.checkInitialized();
            this.consentSettingsCache.put(appId, consentSettings2);
            CacheHolder database = this.database;
            requireInitialized(database);
            database.saveConsentSettings(appId, consentSettings2);
        }
        return consentSettings2;
    }

    public final TwoStringParcel getDmaConsent(String appId) {
        this.getConfigStore().checkOnWorkerThread();
        this.checkInitialized();
        TwoStringParcel twoStringParcel = (TwoStringParcel) this.consentCache.get(appId);
        if (twoStringParcel == null) {
            CacheHolder database = this.database;
            requireInitialized(database);
            Preconditions.checkNotNull(appId);
            database.checkOnWorkerThread();
            database.checkInitialized();
            // Whatever parse returns for the query result is cached. Later calls never hit the
            // store again for this app.
            twoStringParcel = TwoStringParcel.parse(database.queryString(
                    "select dma_consent_settings from consent_settings where app_id=? limit 1;",
                    new String[]{appId}));
            this.consentCache.put(appId, twoStringParcel);
        }
        return twoStringParcel;
    }

    public final NetworkBroadcastReceiver getNetworkReceiver() {
        if (this.connectivityReceiver != null) {
            return this.connectivityReceiver;
        }
        // Callers must create the receiver first. This getter never creates it.
        throw new IllegalStateException("Network broadcast receiver not created");
    }
}
