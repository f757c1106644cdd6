package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import app.measurement.IndexedMap;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.gms.internal.measurement.zzgo;
import com.google.android.gms.internal.measurement.zzhl;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzhp;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.internal.measurement.zzhx;
import com.google.android.gms.internal.measurement.zzin;
import com.google.android.gms.internal.measurement.zzio;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import prefs.PrefsCounter;
import registry.RequestExecutor;
import support.WakefulIntentHolder;

public final class BatchUploader implements ComponentProvider {
    public CacheHolder database;
    public AudienceEvaluator audienceEvaluator;
    public ConnectivityMonitor connectivityMonitor;
    public ServiceState serviceState;
    public ServiceContext sessionService;
    public UploadScheduler uploadScheduler;
    public boolean hasPendingUpload;
    public ArrayList pendingCallbacks;
    public boolean configFetching;
    public ArrayList pendingAppIds;
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Filled by generateTriggerUris with no duplicate app ids.
     */
    public final LinkedList appIdsWithTriggers = new LinkedList<>();
    public final ExperimentGate appSettings;
    public final ServiceContext codec;
    public final ServiceContext networkClient;
    public final ConfigStore remoteConfig;
    public final HashMap appStates;

    /**
     * Only acts when a record for the package already exists. A first install does nothing here.
     */
    public final void handleAppInstall(AppInfoParcel appInfo, long timestamp) {
        CacheHolder database = this.database;
        requireInitialized(database);
        String packageName = appInfo.packageName;
        Preconditions.checkNotNull(packageName);
        AppRecord apps = database.getApp(packageName);
        if (apps != null) {
            PropertyFilterParcel verProbable = getRandomSource();
            String gmpAppId = apps.getGmpAppId();
            String admobAppId = apps.getAdmobAppId();
            // A changed app id deletes every row of the old app in all per-app tables. apps is
            // then set to null, so the update check below is skipped.
            if (verProbable.hasAppIdChanged(appInfo.appInstanceId, gmpAppId, appInfo.firebaseInstanceId, admobAppId)) {
                // The app id changed: all cached data of the old app is dropped.
                AppLogger appLogger = getEventStore();
                SafeValue safeAppId = AppLogger.formatAppId(apps.getAppId());
                appLogger.warningLogger.logValue(safeAppId, "New GMP App Id passed in. Removing cached database data. appId");
                CacheHolder store = this.database;
                requireInitialized(store);
                MeasurementContext context = (MeasurementContext) store.context;
                String[] args = new String[1];
                String appId = apps.getAppId();
                args[0] = appId;
                store.checkInitialized();
                store.checkOnWorkerThread();
                Preconditions.checkNotEmpty(appId);
                try {
                    SQLiteDatabase db = store.getWritableDatabase();
                    // The per-table deletes are summed only for the log line. Nothing is logged
                    // when no rows were removed.
                    int deleted = db.delete("events", "app_id=?", args)
                            + db.delete("user_attributes", "app_id=?", args)
                            + db.delete("conditional_properties", "app_id=?", args)
                            + db.delete("apps", "app_id=?", args) + db.delete("raw_events", "app_id=?", args)
                            + db.delete("raw_events_metadata", "app_id=?", args)
                            + db.delete("event_filters", "app_id=?", args)
                            + db.delete("property_filters", "app_id=?", args)
                            + db.delete("audience_filter_values", "app_id=?", args)
                            + db.delete("consent_settings", "app_id=?", args)
                            + db.delete("default_event_params", "app_id=?", args)
                            + db.delete("trigger_uris", "app_id=?", args);
                    if (deleted > 0) {
                        AppLogger logger = context.logger;
                        MeasurementContext.checkComponent(logger);
                        logger.verboseLogger.log("Deleted application data. app, records", appId, deleted);
                    }
                } catch (SQLiteException e) {
                    AppLogger logger = context.logger;
                    MeasurementContext.checkComponent(logger);
                    SafeValue safeId = AppLogger.formatAppId(appId);
                    logger.errorLogger.log("Error deleting application data. appId, error", safeId, e);
                }
                apps = null;
            }
        }
        if (apps != null) {
            long j = apps.getCreationTimestamp();
            // A stored creation timestamp of Integer.MIN_VALUE is compared differently. Any other
            // value counts as an update when it differs from the incoming one.
            boolean z = j != -2147483648L && apps.getCreationTimestamp() != appInfo.creationTimestamp;
            String mo = apps.getAppVersion();
            // With the Integer.MIN_VALUE timestamp, an update is a stored version that is non-null
            // and not equal to appInfo.gmpAppId.
            z |= apps.getCreationTimestamp() == -2147483648L && mo != null && !mo.equals(appInfo.gmpAppId);
            if (z) {
                Bundle bundle = new Bundle();
                // "_pv" carries the version stored before this install.
                bundle.putString("_pv", mo);
                EventParcel eventParcel = new EventParcel("_au", new EventParams(bundle), "auto", timestamp);
                // The "_au" event goes through exactly one of the two paths, chosen by the flag.
                if (getFlags().isEnabled(null, Flags.APP_UPDATE_EVENT_FLAG)) {
                    prepareAndSendEvent(eventParcel, appInfo);
                    return;
                }
                processEvent(eventParcel, appInfo);
            }
        }
    }

    /**
     * Requests the app's remote config on the scheduler. The response is delivered through the
     * callback.
     */
    public final void fetchRemoteConfig(AppRecord record) {
        getConfigStore().checkOnWorkerThread();
        // With neither a GMP nor an AdMob id there is nothing to request, so the fetch is
        // completed at once as a 204 with no body.
        if (TextUtils.isEmpty(record.getGmpAppId()) && TextUtils.isEmpty(record.getAdmobAppId())) {
            String appId = record.getAppId();
            Preconditions.checkNotNull(appId);
            onConfigFetched(appId, 204, null, null, null);
            return;
        }
        String appId2 = record.getAppId();
        Preconditions.checkNotNull(appId2);
        getEventStore().verboseLogger.logValue(appId2, "Fetching remote configuration");
        ConfigStore store = this.remoteConfig;
        requireInitialized(store);
        zzgo cachedConfig = store.getConfig(appId2);
        requireInitialized(store);
        store.checkOnWorkerThread();
        String lastModified = (String) store.lastModified.get(appId2);
        IndexedMap map;
        // Conditional headers are sent only when a cached config exists. Each one is added only
        // when its stored value is non-empty, and map stays null when neither is present.
        if (cachedConfig != null) {
            if (!TextUtils.isEmpty(lastModified)) {
                map = new IndexedMap(0);
                map.put("If-Modified-Since", lastModified);
            } else {
                map = null;
            }
            requireInitialized(store);
            store.checkOnWorkerThread();
            String etag = (String) store.etags.get(appId2);
            if (!TextUtils.isEmpty(etag)) {
                if (map == null) {
                    map = new IndexedMap(0);
                }
                map.put("If-None-Match", etag);
            }
        } else {
            map = null;
        }
        this.configFetching = true;
        ServiceContext serviceContext = this.networkClient;
        requireInitialized(serviceContext);
        WakefulIntentHolder callback = new WakefulIntentHolder(this, 12);
        MeasurementContext measurementContext = (MeasurementContext) serviceContext.context;
        serviceContext.checkOnWorkerThread();
        serviceContext.checkInitialized();
        RequestExecutor requestExecutor = serviceContext.owner.requestExecutor;
        Uri.Builder builder = new Uri.Builder();
        String gmpAppId = record.getGmpAppId();
        // The GMP id is preferred, and the AdMob id is used when it is empty.
        String configAppId = TextUtils.isEmpty(gmpAppId) ? record.getAdmobAppId() : gmpAppId;
        Uri.Builder builder2 = builder.scheme((String) Flags.CONFIG_URL_SCHEME.get(null))
                .encodedAuthority((String) Flags.CONFIG_URL_AUTHORITY.get(null)).path("config/app/".concat(String.valueOf(configAppId)))
                .appendQueryParameter("platform", "android");
        ((MeasurementContext) requestExecutor.context).defaults.checkVersion();
        builder2.appendQueryParameter("gmp_version", String.valueOf(119002L)).appendQueryParameter("runtime_version", "0");
        String uri = builder.build().toString();
        try {
            // Converting through URI checks the built string. A malformed URL is logged and no
            // request is submitted.
            URL url = new URI(uri).toURL();
            TaskScheduler taskScheduler = measurementContext.scheduler;
            MeasurementContext.checkComponent(taskScheduler);
            taskScheduler.submit(new UploadTask(serviceContext, record.getAppId(), url, null, map, callback));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            AppLogger appLogger = measurementContext.logger;
            MeasurementContext.checkComponent(appLogger);
            SafeValue safeAppId = AppLogger.formatAppId(record.getAppId());
            appLogger.errorLogger.log("Failed to parse config URL. Not fetching. appId", safeAppId, uri);
        }
    }

    /**
     * Rebuilds the per-type consent sources from the stored string, fills in storage and ad
     * personalization sources, writes the consent result and _npa property, and may rewrite the
     * first _tcfd parameter.
     */
    public final void applyConsentSettings(AppRecord appRecord, zzhw zzhwVar) {
        getConfigStore().checkOnWorkerThread();
        checkInitialized();
        String zzaH = zzhwVar.zzaH();
        EnumMap enumMap = new EnumMap<>(ConsentType.class);
        int length = zzaH.length();
        int typeCount = ConsentType.values().length;
        ConsentSource consentSource2 = ConsentSource.UNSET;
        WakefulIntentHolder consentSources;
        // The string holds '1' and then one source code per consent type.
        if (length >= typeCount && zzaH.charAt(0) == '1') {
            ConsentType[] values2 = ConsentType.values();
            // Index 0 holds the '1' marker, so the per-type codes are read from index 1, one
            // character per ConsentType in enum order.
            int i = 1;
            for (ConsentType consentType : values2) {
                int i3 = i + 1;
                char charAt = zzaH.charAt(i);
                ConsentSource[] values3 = ConsentSource.values();
                int length3 = values3.length;
                int i4 = 0;
                ConsentSource consentSource;
                while (true) {
                    if (i4 >= length3) {
                        // A code that matches no ConsentSource is stored as UNSET.
                        consentSource = consentSource2;
                        break;
                    }
                    consentSource = values3[i4];
                    if (consentSource.code == charAt) {
                        break;
                    }
                    i4++;
                }
                enumMap.put(consentType, consentSource);
                i = i3;
            }
            consentSources = new WakefulIntentHolder(enumMap);
        } else {
            consentSources = new WakefulIntentHolder(9);
        }
        String appId = appRecord.getAppId();
        getConfigStore().checkOnWorkerThread();
        checkInitialized();
        ConsentSettings consentSettings = getConsentSettings(appId);
        ConsentType consentType2 = ConsentType.AD_STORAGE;
        EnumMap consents = consentSettings.consents;
        ConsentStatus consentStatus2 = (ConsentStatus) consents.get(consentType2);
        ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
        int ordinal = (consentStatus2 == null ? uninitialized : consentStatus2).ordinal();
        ConsentSource consentSource3 = ConsentSource.REMOTE_ENFORCED_DEFAULT;
        ConsentSource consentSource4 = ConsentSource.FAILSAFE;
        int i5 = consentSettings.sourceCode;
        // A missing AD_STORAGE status counts as UNINITIALIZED. Ordinal 1 takes
        // REMOTE_ENFORCED_DEFAULT, ordinals 2 and 3 take the settings' source code, and any other
        // ordinal takes FAILSAFE.
        if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                consentSources.setSource(consentType2, consentSource4);
            } else {
                consentSources.setSourceCode(consentType2, i5);
            }
        } else {
            consentSources.setSource(consentType2, consentSource3);
        }
        ConsentType consentType3 = ConsentType.ANALYTICS_STORAGE;
        ConsentStatus consentStatus3 = (ConsentStatus) consents.get(consentType3);
        int ordinal1 = (consentStatus3 != null ? consentStatus3 : uninitialized).ordinal();
        // Same mapping as for AD_STORAGE, applied to ANALYTICS_STORAGE.
        if (ordinal1 != 1) {
            if (ordinal1 != 2 && ordinal1 != 3) {
                consentSources.setSource(consentType3, consentSource4);
            } else {
                consentSources.setSourceCode(consentType3, i5);
            }
        } else {
            consentSources.setSource(consentType3, consentSource3);
        }
        String appId2 = appRecord.getAppId();
        getConfigStore().checkOnWorkerThread();
        checkInitialized();
        AppSettings dmaConsent = computeConsentState(appId2, getDmaConsent(appId2), getConsentSettings(appId2), consentSources);
        Boolean bool = dmaConsent.consentFlag;
        Preconditions.checkNotNull(bool);
        zzhwVar.zzak(bool);
        String str = dmaConsent.consentValue;
        if (!TextUtils.isEmpty(str)) {
            zzhwVar.zzU(str);
        }
        getConfigStore().checkOnWorkerThread();
        checkInitialized();
        Iterator it = zzhwVar.zzaN().iterator();
        zzio zzioVar;
        // Finds the first user property named "_npa". zzioVar is null when there is none.
        do {
            if (!it.hasNext()) {
                zzioVar = null;
                break;
            }
            zzioVar = (zzio) it.next();
        } while (!"_npa".equals(zzioVar.zzg()));
        if (zzioVar != null) {
            ConsentType consentType4 = ConsentType.AD_PERSONALIZATION;
            ConsentSource consentSource5 = (ConsentSource) ((EnumMap) consentSources.values).get(consentType4);
            // AD_PERSONALIZATION is only filled in when its source is still UNSET. A missing entry
            // counts as UNSET.
            if ((consentSource5 == null ? consentSource2 : consentSource5) == consentSource2) {
                CacheHolder database = this.database;
                requireInitialized(database);
                ConditionalProperty npaAttribute = database.getUserAttribute(appRecord.getAppId(), "_npa");
                ConsentSource consentSource6 = ConsentSource.MANIFEST;
                ConsentSource consentSource7 = ConsentSource.API;
                // A stored _npa attribute decides by its origin: "tcf" gives TCF, "app" gives API,
                // and any other origin gives MANIFEST.
                if (npaAttribute != null) {
                    String str2 = npaAttribute.origin;
                    if ("tcf".equals(str2)) {
                        consentSources.setSource(consentType4, ConsentSource.TCF);
                    } else if ("app".equals(str2)) {
                        consentSources.setSource(consentType4, consentSource7);
                    } else {
                        consentSources.setSource(consentType4, consentSource6);
                    }
                } else {
                    Boolean npaSetting = appRecord.getNonPersonalizedAds();
                    // MANIFEST only when the record's flag agrees with the _npa value (true with
                    // 1, false with 0). A null flag or a disagreement gives API.
                    if (npaSetting != null && (!npaSetting || zzioVar.zzc() == 1L) && (npaSetting || zzioVar.zzc() == 0L)) {
                        consentSources.setSource(consentType4, consentSource6);
                    } else {
                        consentSources.setSource(consentType4, consentSource7);
                    }
                }
            }
        } else {
            // With no _npa property, one is computed from the consent sources, stamped with the
            // current time and added.
            int npaValue = getAdPersonalizationState(appRecord.getAppId(), consentSources);
            zzin zze = zzio.zze();
            zze.zzf("_npa");
            zze.zzg(System.currentTimeMillis());
            zze.zze(npaValue);
            zzhwVar.zzp((zzio) zze.zzba());
            AppLogger appLogger = getEventStore();
            Integer integer = npaValue;
            appLogger.verboseLogger.log("Setting user property", "non_personalized_ads(_npa)", integer);
        }
        // The source string is written after every setSource above, so any new adjustment to
        // consentSources must come before this line.
        zzhwVar.zzS(consentSources.toString());
        String appId3 = appRecord.getAppId();
        ConfigStore configStore = this.remoteConfig;
        configStore.checkOnWorkerThread();
        configStore.loadConfig(appId3);
        zzgi consentConfig = configStore.getConsentConfig(appId3);
        // z is true when there is no consent config for the app, when zzh() is false, or when
        // zzg() is true. Only then is the _tcfd value altered.
        boolean z = consentConfig == null || !consentConfig.zzh() || consentConfig.zzg();
        List zzaM = zzhwVar.zzaM();
        // Only the first "_tcf" entry is handled. Once its _tcfd parameter has been rebuilt, the
        // method returns.
        for (int i6 = 0; i6 < zzaM.size(); i6++) {
            if ("_tcf".equals(((zzhm) zzaM.get(i6)).zzh())) {
                zzhl zzhlVar = (zzhl) ((zzhm) zzaM.get(i6)).zzch();
                List zzp = zzhlVar.zzp();
                int i7 = 0;
                while (i7 < zzp.size()) {
                    if (!"_tcfd".equals(((zzhq) zzp.get(i7)).zzg())) {
                        i7++;
                        continue;
                    }
                    String zzh = ((zzhq) zzp.get(i7)).zzh();
                    // The change needs a fifth character, so a value of four characters or fewer
                    // is written back unchanged.
                    if (z && zzh.length() > 4) {
                        // Sets the lowest bit of the fifth character's index in the base64url alphabet.
                        char[] charArray = zzh.toCharArray();
                        int i8 = 1;
                        while (true) {
                            if (i8 >= 64) {
                                i8 = 0;
                                break;
                            }
                            if (charArray[4] == "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-_".charAt(i8)) {
                                break;
                            }
                            i8++;
                        }
                        // Sets the lowest bit of the matched index. For example, '4' (index 4)
                        // becomes '5', 'a' (index 10) becomes 'b', and '5' stays '5' because it is
                        // already odd. The search starts at 1, so a character not in the alphabet,
                        // and '0' itself, both leave i8 at 0 and become '1'.
                        charArray[4] = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-_".charAt(1 | i8);
                        zzh = String.valueOf(charArray);
                    }
                    zzhp zze2 = zzhq.zze();
                    zze2.zzj("_tcfd");
                    zze2.zzk(zzh);
                    // Replaces the parameter at the same index, so the order of the other
                    // parameters is kept. The break means only the first _tcfd is rewritten.
                    zzhlVar.zzj(i7, zze2);
                    break;
                }
                // Writes the edited builder back over the original entry at index i6.
                zzhwVar.zzad(i6, zzhlVar);
                return;
            }
        }
    }

    /**
     * For each event carrying a "_c" parameter, adds trigger parameters, may store a generated
     * trigger URI, and records the app id in appIdsWithTriggers.
     */
    public final void generateTriggerUris(zzhw zzhwVar, PrefsCounter prefsCounter) {
        for (int i = 0; i < zzhwVar.zzc(); i++) {
            zzhl zzhlVar = (zzhl) zzhwVar.zzh(i).zzch();
            for (zzhq zzhqVar : (List<zzhq>) zzhlVar.zzp()) {
                if (!"_c".equals(zzhqVar.zzg())) {
                    continue;
                }
                // Nothing is added to the event unless the batch's zza() reaches the minimum set
                // by the flag for this app.
                if (((zzhx) prefsCounter.builder).zza() >= getFlags().getInt(((zzhx) prefsCounter.builder).zzF(), Flags.TRIGGER_URI_MIN_VERSION)) {
                    int dailyLimit = getFlags().getInt(((zzhx) prefsCounter.builder).zzF(), Flags.TRIGGER_URI_DAILY_LIMIT);
                    LinkedList linkedList = this.appIdsWithTriggers;
                    ServiceContext serviceContext = this.codec;
                    // A limit of zero or below means no daily cap, so a trigger URI is always
                    // generated.
                    if (dailyLimit > 0) {
                        CacheHolder database = this.database;
                        requireInitialized(database);
                        // The count must exceed the limit, so a count equal to the limit still
                        // generates a URI. Over the limit, the event only gets "_tnr" = 1.
                        if (database.getDailyCounts(getDaysSinceEpoch(), ((zzhx) prefsCounter.builder).zzF(), false, false, false, true).triggerCount > dailyLimit) {
                            zzhp zze = zzhq.zze();
                            zze.zzj("_tnr");
                            zze.zzi(1L);
                            zzhlVar.zzf((zzhq) zze.zzba());
                        } else {
                            String mo;
                            // "_tu" is added only when the flag is on. The same id is passed to
                            // the generator, and null is passed otherwise.
                            if (getFlags().isEnabled(((zzhx) prefsCounter.builder).zzF(), Flags.TRIGGER_UUID_FLAG)) {
                                mo = getRandomSource().generateUuid();
                                zzhp zze2 = zzhq.zze();
                                zze2.zzj("_tu");
                                zze2.zzk(mo);
                                zzhlVar.zzf((zzhq) zze2.zzba());
                            } else {
                                mo = null;
                            }
                            zzhp zze3 = zzhq.zze();
                            zze3.zzj("_tr");
                            zze3.zzi(1L);
                            zzhlVar.zzf((zzhq) zze3.zzba());
                            requireInitialized(serviceContext);
                            ParcelableEvent zzby_1 = serviceContext.generateTriggerUri(((zzhx) prefsCounter.builder).zzF(), zzhwVar, zzhlVar, mo);
                            if (zzby_1 != null) {
                                AppLogger appLogger = getEventStore();
                                String appId = ((zzhx) prefsCounter.builder).zzF();
                                String uri = zzby_1.name;
                                appLogger.verboseLogger.log("Generated trigger URI. appId, uri", appId, uri);
                                CacheHolder store = this.database;
                                requireInitialized(store);
                                store.storeTriggerUri(((zzhx) prefsCounter.builder).zzF(), zzby_1);
                                // Keeps each app id once, in the order first seen.
                                if (!linkedList.contains(((zzhx) prefsCounter.builder).zzF())) {
                                    linkedList.add(((zzhx) prefsCounter.builder).zzF());
                                }
                            }
                        }
                    } else {
                        String mo2;
                        if (getFlags().isEnabled(((zzhx) prefsCounter.builder).zzF(), Flags.TRIGGER_UUID_FLAG)) {
                            mo2 = getRandomSource().generateUuid();
                            zzhp zze4 = zzhq.zze();
                            zze4.zzj("_tu");
                            zze4.zzk(mo2);
                            zzhlVar.zzf((zzhq) zze4.zzba());
                        } else {
                            mo2 = null;
                        }
                        zzhp zze5 = zzhq.zze();
                        zze5.zzj("_tr");
                        zze5.zzi(1L);
                        zzhlVar.zzf((zzhq) zze5.zzba());
                        requireInitialized(serviceContext);
                        ParcelableEvent zzby_1 = serviceContext.generateTriggerUri(((zzhx) prefsCounter.builder).zzF(), zzhwVar, zzhlVar, mo2);
                        if (zzby_1 != null) {
                            AppLogger appLogger = getEventStore();
                            String appId = ((zzhx) prefsCounter.builder).zzF();
                            String uri = zzby_1.name;
                            appLogger.verboseLogger.log("Generated trigger URI. appId, uri", appId, uri);
                            CacheHolder database = this.database;
                            requireInitialized(database);
                            database.storeTriggerUri(((zzhx) prefsCounter.builder).zzF(), zzby_1);
                            if (!linkedList.contains(((zzhx) prefsCounter.builder).zzF())) {
                                linkedList.add(((zzhx) prefsCounter.builder).zzF());
                            }
                        }
                    }
                }
                // The event is rebuilt and replaced even when the version check failed. The break
                // means only the first "_c" parameter of an event is handled.
                zzhwVar.zzae(i, (zzhm) zzhlVar.zzba());
                break;
            }
        }
    }
}
