package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import clock.Clock2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzgo;
import com.google.android.gms.internal.measurement.zzhl;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzhp;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.internal.measurement.zzhx;
import com.google.android.gms.internal.measurement.zzlz;
import com.google.android.gms.internal.measurement.zzmd;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzqr;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import storage.PrefsCounter;
import app.telemetry.Dispatcher;

public final class BatchUploader implements ComponentProvider {

    public final MeasurementContext measurementContext;

    public final Dispatcher bundleTask = new Dispatcher(this, 6);

    public final ServiceContext codec;

    public final HashMap aggregateCache = new HashMap<>();

    public final ServiceContext networkClient;

    public ArrayList failedRowIds;

    public FileChannel fileChannel;

    public boolean isInitialized;

    public boolean hasPendingUpload;

    public DiagnosticLogger logger;

    public long lastBundleTime;

    public long lastUploadTime;

    public final AtomicBoolean started = new AtomicBoolean(false);

    // Builds one bundle from the raw events stored for an app: drops blocked events, tags
    // conversion and real-time events, merges engagement with screen views, applies consent,
    // campaign and session data, samples events and queues the finished bundle.
    public final boolean processBundle(String appId, long sessionStartTimestamp) {
        // Everything from reading the raw events to queueing the bundle and deleting those events
        // happens in one transaction. Only the two return paths mark it successful, so an
        // exception anywhere, including the precondition checks below, rolls back and leaves the
        // raw events in place.
        getDatabase().beginTransaction();
        try {
            PrefsCounter counter = new PrefsCounter(this);

            getDatabase().queryRawEvents(appId, sessionStartTimestamp, lastBundleTime, counter);
            ArrayList events = (ArrayList) counter.events;
            // With no raw events the transaction is still committed, and false tells the caller
            // nothing was bundled.
            if (events == null || events.isEmpty()) {
                getDatabase().setTransactionSuccessful();
                return false;
            }
            zzhw uploadBundle = (zzhw) ((zzhx) counter.metadata).zzch();

            uploadBundle.zzu();

            int previousUserEngagementIndex = -1;
            int bundledCount = 0;
            boolean hasIapKrProperty = false;
            int hasRealtime = 0;
            zzhl previousUserEngagement = null;
            zzhl previousScreenView = null;
            int previousScreenViewIndex = -1;
            for (int i = 0; i < ((ArrayList) counter.events).size(); i++) {
                zzhl eventToAddToBundle = (zzhl) ((zzhm) ((ArrayList) counter.events).get(i)).zzch();

                // A blocked event never reaches the bundle. An "_ev" error with code 11 is logged
                // unless either blacklist setting is "1", and never for an "_err" event, so one
                // error event does not raise another.
                if (getRemoteConfig().isEventBlocked(((zzhx) counter.metadata).zzF(), eventToAddToBundle.zzo())) {
                    getEventStore()
                            .getWarnLogger()
                            .logTwoArgs(
                                    "Dropping blocked raw event. appId",
                                    AppLogger.formatAppId(((zzhx) counter.metadata).zzF()),
                                    measurementContext.getNameFormatter().formatEventName(eventToAddToBundle.zzo()));
                    if (!"1".equals(getRemoteConfig().getSetting(((zzhx) counter.metadata).zzF(), "measurement.upload.blacklist_internal"))
                            && !"1".equals(getRemoteConfig().getSetting(((zzhx) counter.metadata).zzF(), "measurement.upload.blacklist_public"))
                            && !"_err".equals(eventToAddToBundle.zzo())) {
                        getRandomSource();
                        MeasurementUtils.logError(bundleTask, ((zzhx) counter.metadata).zzF(), 11, "_ev",
                                eventToAddToBundle.zzo(), 0);
                    }
                    continue;
                }

                // Purchases get a buyer status parameter
                zzoy.zzb();
                if (getFlags().isEnabled(null, Flags.BUYER_STATUS)) {
                    String eventName = eventToAddToBundle.zzo();
                    // Only the first purchase-type event in this batch can be "new_buyer", and
                    // only when all three purchase names pass isEventBelowLimit. hasIapKrProperty
                    // is set after the first one, so every later purchase in the batch gets
                    // "returning_buyer".
                    if (eventName.equals("purchase") || eventName.equals("_iap") || eventName.equals("ecommerce_purchase")) {
                        zzhp buyerStatus = zzhq.zze();
                        buyerStatus.zzj("_cbs");
                        String iapQuantity;
                        if (!hasIapKrProperty) {
                            String bundleAppId = ((zzhx) counter.metadata).zzF();
                            if (isEventBelowLimit(bundleAppId, "purchase")
                                    && isEventBelowLimit(bundleAppId, "_iap")
                                    && isEventBelowLimit(bundleAppId, "ecommerce_purchase")) {
                                iapQuantity = "new_buyer";
                            } else {
                                iapQuantity = "returning_buyer";
                            }
                        } else {
                            iapQuantity = "returning_buyer";
                        }
                        buyerStatus.zzk(iapQuantity);
                        eventToAddToBundle.zzf((zzhq) buyerStatus.zzba());
                        hasIapKrProperty = true;
                    }
                }

                // An event logged under the public name that "_ai" translates to is renamed to
                // "_ai" before any further checks, so the conversion and sampling lookups below
                // use "_ai".
                if (eventToAddToBundle.zzo().equals(ReservedEventNames.translate("_ai", ReservedEventNames.INTERNAL_NAMES, ReservedEventNames.PUBLIC_NAMES))) {
                    eventToAddToBundle.zzi("_ai");
                    getEventStore().getVerboseLogger().log("Renaming ad_impression to _ai");

                    // The AdMob scan over the parameters only runs when WARN-level logging is
                    // enabled for the tag, since its only effect is the warning.
                    if (Log.isLoggable(getEventStore().getTag(), 5)) {
                        for (int p = 0; p < eventToAddToBundle.zza(); p++) {
                            if ("ad_platform".equals(eventToAddToBundle.zzn(p).zzg()) && !eventToAddToBundle.zzn(p).zzh().isEmpty() && "admob".equalsIgnoreCase(eventToAddToBundle.zzn(p).zzh())) {
                                getEventStore()
                                        .warnLoggerStrict
                                        .log("AdMob ad impression logged from app. Potentially duplicative.");
                            }
                        }
                    }
                }

                boolean timedConversion = getRemoteConfig().isConversionEvent(((zzhx) counter.metadata).zzF(), eventToAddToBundle.zzo());
                // Conversions and "_ui" events get the conversion and real-time markers
                boolean markEvent = timedConversion;
                if (!timedConversion) {
                    getStorageHelper();
                    String eventName = eventToAddToBundle.zzo();
                    // An empty event name throws here, which rolls back the whole batch.
                    Preconditions.checkNotEmpty(eventName);
                    markEvent = eventName.equals("_ui");
                }
                // Conversions and "_ui" events both have any existing "_c" and "_r" parameters set
                // to 1. A missing "_c" is added only for a real conversion, but a missing "_r" is
                // added for both.
                if (markEvent) {
                    boolean hasConversionParam = false;
                    boolean hasRealtimeParam = false;
                    for (int p = 0; p < eventToAddToBundle.zza(); p++) {
                        if ("_c".equals(eventToAddToBundle.zzn(p).zzg())) {
                            zzhp param = (zzhp) eventToAddToBundle.zzn(p).zzch();
                            param.zzi(1L);
                            eventToAddToBundle.zzk(p, (zzhq) param.zzba());
                            hasConversionParam = true;
                        } else if ("_r".equals(eventToAddToBundle.zzn(p).zzg())) {
                            zzhp param = (zzhp) eventToAddToBundle.zzn(p).zzch();
                            param.zzi(1L);
                            eventToAddToBundle.zzk(p, (zzhq) param.zzba());
                            hasRealtimeParam = true;
                        }
                    }
                    if (!hasConversionParam && timedConversion) {
                        getEventStore()
                                .getVerboseLogger()
                                .logArg(measurementContext.getNameFormatter().formatEventName(eventToAddToBundle.zzo()),
                                        "Marking event as conversion");
                        zzhp param = zzhq.zze();
                        param.zzj("_c");
                        param.zzi(1L);
                        eventToAddToBundle.zze(param);
                    }
                    if (!hasRealtimeParam) {
                        getEventStore()
                                .getVerboseLogger()
                                .logArg(measurementContext.getNameFormatter().formatEventName(eventToAddToBundle.zzo()),
                                        "Marking event as real-time");
                        zzhp param = zzhq.zze();
                        param.zzj("_r");
                        param.zzi(1L);
                        eventToAddToBundle.zze(param);
                    }
                    // The daily limit is compared with ">", so a count equal to the limit keeps
                    // "_r". hasRealtime becomes 1 as soon as one event keeps it, and it is later
                    // stored as the queue row's has_realtime column.
                    if (getDatabase()
                            .getDailyCounts(getDaysSinceEpoch(), ((zzhx) counter.metadata).zzF(), false, true, false, false)
                            .realtimeEvents
                            > getFlags().getLimit(((zzhx) counter.metadata).zzF(), Flags.MAX_REALTIME_EVENTS)) {
                        removeEventParam(eventToAddToBundle, "_r");
                    } else {
                        hasRealtime = 1;
                    }
                    // Over the conversion limit, the "_c" parameter is removed if the event
                    // already has "_err". Otherwise "_c" is replaced in place by "_err" with value
                    // 10. A conversion with no "_c" at this point is only logged.
                    if (MeasurementUtils.countsAsConversion(eventToAddToBundle.zzo()) && timedConversion
                            && getDatabase()
                            .getDailyCounts(getDaysSinceEpoch(), ((zzhx) counter.metadata).zzF(), true, false, false, false)
                            .conversions
                            > getFlags().getLimit(((zzhx) counter.metadata).zzF(), Flags.MAX_CONVERSIONS)) {
                        getEventStore()
                                .getWarnLogger()
                                .logArg(AppLogger.formatAppId(((zzhx) counter.metadata).zzF()),
                                        "Too many conversions. Not logging as conversion. appId");
                        boolean hasErrorParam = false;
                        zzlz conversionParam = null;
                        int conversionIndex = -1;
                        for (int p = 0; p < eventToAddToBundle.zza(); p++) {
                            zzhq param = eventToAddToBundle.zzn(p);
                            if ("_c".equals(param.zzg())) {
                                conversionParam = (zzhp) param.zzch();
                                conversionIndex = p;
                            } else if ("_err".equals(param.zzg())) {
                                hasErrorParam = true;
                            }
                        }
                        if (hasErrorParam && conversionParam != null) {
                            eventToAddToBundle.zzh(conversionIndex);
                        } else if (conversionParam != null) {
                            zzhp errorParam = (zzhp) conversionParam.clone();
                            errorParam.zzj("_err");
                            errorParam.zzi(10L);
                            eventToAddToBundle.zzk(conversionIndex, (zzhq) errorParam.zzba());
                        } else {
                            getEventStore()
                                    .getErrorLogger()
                                    .logArg(AppLogger.formatAppId(((zzhx) counter.metadata).zzF()),
                                            "Did not find conversion parameter. appId");
                        }
                    }
                }

                // A conversion value needs a numeric type and a 3-letter currency code
                if (timedConversion) {
                    // The indices come from a snapshot of the parameters. If a name repeats, its
                    // last occurrence is used. Each index is used for one removal only, before the
                    // list shifts.
                    ArrayList params = new ArrayList<>(eventToAddToBundle.zzp());
                    int valueIndex = -1;
                    int currencyIndex = -1;
                    for (int p = 0; p < params.size(); p++) {
                        if ("value".equals(((zzhq) params.get(p)).zzg())) {
                            valueIndex = p;
                        } else if ("currency".equals(((zzhq) params.get(p)).zzg())) {
                            currencyIndex = p;
                        }
                    }
                    if (valueIndex != -1) {
                        // A value that is neither zzw() nor zzu() is dropped together with "_c",
                        // and error 18 is added, so the event stays but is no longer a conversion.
                        if (!((zzhq) params.get(valueIndex)).zzw() && !((zzhq) params.get(valueIndex)).zzu()) {
                            getEventStore()
                                    .warnLoggerStrict
                                    .log("Value must be specified with a numeric type.");
                            eventToAddToBundle.zzh(valueIndex);
                            removeEventParam(eventToAddToBundle, "_c");
                            addErrorParams(eventToAddToBundle, 18, "value");
                        } else {
                            boolean validCurrency = false;
                            if (currencyIndex != -1) {
                                String currency = ((zzhq) params.get(currencyIndex)).zzh();
                                // The currency must be exactly three letters. Character.isLetter
                                // accepts either case and any script, so "usd" passes and "US1"
                                // fails. A missing currency parameter also fails, and the result
                                // is error 19 with the value and "_c" removed.
                                if (currency.length() == 3) {
                                    validCurrency = true;
                                    int codePoint;
                                    for (int c = 0; c < currency.length(); c += Character.charCount(codePoint)) {
                                        codePoint = currency.codePointAt(c);
                                        if (!Character.isLetter(codePoint)) {
                                            validCurrency = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!validCurrency) {
                                getEventStore()
                                        .warnLoggerStrict
                                        .log("Value parameter discarded. You must also supply a 3-letter ISO_4217 currency code in the currency parameter.");
                                eventToAddToBundle.zzh(valueIndex);
                                removeEventParam(eventToAddToBundle, "_c");
                                addErrorParams(eventToAddToBundle, 19, "currency");
                            }
                        }
                    }
                }

                // Merge user engagement and screen view events logged within a second of each other
                if ("_e".equals(eventToAddToBundle.zzo())) {
                    getStorageHelper();
                    // An "_e" that already has "_fr" takes no part in merging, and the pass after
                    // this loop removes such events from the bundle.
                    if (ServiceContext.findParam((zzhm) eventToAddToBundle.zzba(), "_fr") == null) {
                        if (previousScreenView != null && Math.abs(previousScreenView.zzc() - eventToAddToBundle.zzc()) <= 1000L) {
                            zzhl screenView = (zzhl) previousScreenView.clone();
                            if (mergeEngagementEvents(eventToAddToBundle, screenView)) {
                                // The stored indices count events already added to the bundle, not
                                // positions in counter.events, because blocked events are skipped.
                                // The current event is still appended below whether or not the
                                // merge succeeds.
                                uploadBundle.zzad(previousScreenViewIndex, screenView);
                                previousUserEngagement = null;
                                previousScreenView = null;
                            } else {
                                previousUserEngagement = eventToAddToBundle;
                                previousUserEngagementIndex = bundledCount;
                            }
                        } else {
                            previousUserEngagement = eventToAddToBundle;
                            previousUserEngagementIndex = bundledCount;
                        }
                    }
                } else if ("_vs".equals(eventToAddToBundle.zzo())) {
                    getStorageHelper();
                    // A screen view that already has "_et" is skipped for merging.
                    if (ServiceContext.findParam((zzhm) eventToAddToBundle.zzba(), "_et") == null) {
                        if (previousUserEngagement != null && Math.abs(previousUserEngagement.zzc() - eventToAddToBundle.zzc()) <= 1000L) {
                            zzhl userEngagement = (zzhl) previousUserEngagement.clone();
                            if (mergeEngagementEvents(userEngagement, eventToAddToBundle)) {
                                uploadBundle.zzad(previousUserEngagementIndex, userEngagement);
                                previousUserEngagement = null;
                                previousScreenView = null;
                            } else {
                                previousScreenView = eventToAddToBundle;
                                previousScreenViewIndex = bundledCount;
                            }
                        } else {
                            previousScreenView = eventToAddToBundle;
                            previousScreenViewIndex = bundledCount;
                        }
                    }
                }

                // Rebuild the parameters through a bundle so that their lengths are checked
                if (eventToAddToBundle.zza() != 0) {
                    getStorageHelper();
                    Bundle paramBundle = ServiceContext.paramsToBundle(eventToAddToBundle.zzp());
                    for (int p = 0; p < eventToAddToBundle.zza(); p++) {
                        zzhq param = eventToAddToBundle.zzn(p);
                        if (param.zzg().equals("items") && !param.zzi().isEmpty()) {
                            String itemsAppId = ((zzhx) counter.metadata).zzF();
                            List items = param.zzi();
                            Bundle[] itemBundles = new Bundle[items.size()];
                            for (int k = 0; k < items.size(); k++) {
                                zzhq item = (zzhq) items.get(k);
                                getStorageHelper();
                                Bundle itemBundle = ServiceContext.paramsToBundle(item.zzi());
                                Iterator iterator = item.zzi().iterator();
                                while (iterator.hasNext()) {
                                    zzmd itemParam = (zzhq) iterator.next();
                                    checkParamLength(eventToAddToBundle.zzo(), (zzhp) itemParam.zzch(), itemBundle, itemsAppId);
                                }
                                itemBundles[k] = itemBundle;
                            }
                            paramBundle.putParcelableArray("items", itemBundles);
                        } else if (!param.zzg().equals("items")) {
                            checkParamLength(eventToAddToBundle.zzo(), (zzhp) param.zzch(), paramBundle,
                                    ((zzhx) counter.metadata).zzF());
                        }
                    }
                    eventToAddToBundle.zzg();
                    ServiceContext storageHelper = getStorageHelper();
                    ArrayList newParams = new ArrayList<>();
                    for (String key : paramBundle.keySet()) {
                        zzhp builder = zzhq.zze();
                        builder.zzj(key);
                        Object value = paramBundle.get(key);
                        if (value != null) {
                            storageHelper.setParamValue(builder, value);
                            newParams.add((zzhq) builder.zzba());
                        }
                    }
                    for (zzhq newParam : (ArrayList<zzhq>) newParams) {
                        eventToAddToBundle.zzf(newParam);
                    }
                }
                ((ArrayList) counter.events).set(i, (zzhm) eventToAddToBundle.zzba());
                uploadBundle.zzn(eventToAddToBundle);
                bundledCount++;
            }

            long totalEngagementTime = 0L;
            // Removing an event shifts the later ones left, so i and bundledCount are both
            // decremented to revisit the same position and keep the count equal to the bundle
            // size.
            for (int i = 0; i < bundledCount; i++) {
                zzhm event = uploadBundle.zzh(i);
                if ("_e".equals(event.zzh())) {
                    getStorageHelper();
                    if (ServiceContext.findParam(event, "_fr") != null) {
                        uploadBundle.zzD(i);
                        bundledCount--;
                        i--;
                        continue;
                    }
                }

                getStorageHelper();
                zzhq engagementParam = ServiceContext.findParam(event, "_et");
                if (engagementParam != null) {
                    Long engagementTimeMs = null;
                    // Engagement time only counts when zzw() holds and the value is above zero.
                    // Zero, negative and non-zw values add nothing.
                    if (engagementParam.zzw()) {
                        engagementTimeMs = engagementParam.zzd();
                    }
                    if (engagementTimeMs != null && engagementTimeMs > 0) {
                        totalEngagementTime += engagementTimeMs;
                    }
                }
            }

            updateEngagementProperty(uploadBundle, totalEngagementTime, false);
            for (zzhm event : (List<zzhm>) uploadBundle.zzaM()) {
                // One "_s" event is enough to delete the stored "_se" property, so the loop stops
                // at the first.
                if ("_s".equals(event.zzh())) {
                    getDatabase().deleteUserProperty(uploadBundle.zzaF(), "_se");
                    break;
                }
            }

            // The session-scoped engagement update needs "_sid". Without it, any "_se" property is
            // removed instead of being sent unpaired.
            if (ServiceContext.findUserPropertyIndex(uploadBundle, "_sid") >= 0) {
                updateEngagementProperty(uploadBundle, totalEngagementTime, true);
            } else {
                int sessionEngagementIndex = ServiceContext.findUserPropertyIndex(uploadBundle, "_se");
                if (sessionEngagementIndex >= 0) {
                    uploadBundle.zzE(sessionEngagementIndex);
                    getEventStore()
                            .getErrorLogger()
                            .logArg(
                                    AppLogger.formatAppId(((zzhx) counter.metadata).zzF()),
                                    "Session engagement user property is in the bundle without session ID. appId");
                }
            }

            String consentAppId = ((zzhx) counter.metadata).zzF();
            getConfigStore().checkOnWorkerThread();
            this.checkInitialized();
            AppRecord appInfo = this.getDatabase().getAppInfo(consentAppId);
            // Missing app info only skips the consent step; bundling continues.
            if (appInfo == null) {
                getEventStore()
                        .getErrorLogger()
                        .logArg(
                                AppLogger.formatAppId(consentAppId),
                                "Cannot fix consent fields without appInfo. appId");
            } else {
                this.applyConsentSettings(appInfo, uploadBundle);
            }

            String campaignAppId = ((zzhx) counter.metadata).zzF();
            getConfigStore().checkOnWorkerThread();
            this.checkInitialized();
            appInfo = this.getDatabase().getAppInfo(campaignAppId);
            if (appInfo == null) {
                getEventStore()
                        .getWarnLogger()
                        .logArg(
                                AppLogger.formatAppId(campaignAppId),
                                "Cannot populate ad_campaign_info without appInfo. appId");
            } else {
                this.applyCampaignInfo(appInfo, uploadBundle);
            }

            // The two fields are seeded with the extremes so that the first event replaces both.
            // The loop then keeps the smallest and largest zzd() across the remaining events. With
            // an empty bundle, the seeds stay.
            uploadBundle.zzax(Long.MAX_VALUE);
            uploadBundle.zzab(Long.MIN_VALUE);

            for (int i = 0; i < uploadBundle.zzc(); i++) {
                zzhm event = uploadBundle.zzh(i);
                if (event.zzd() < uploadBundle.zzf()) {
                    uploadBundle.zzax(event.zzd());
                }

                if (event.zzd() > uploadBundle.zze()) {
                    uploadBundle.zzab(event.zzd());
                }
            }

            uploadBundle.zzB();

            ConsentSettings defaultConsent = ConsentSettings.DEFAULT;
            // New consent merges the stored settings with those parsed from the metadata, which
            // are given priority 100. The previous value is read before saveConsent overwrites it,
            // because the transition callbacks below need both.
            ConsentSettings newCS = this.getConsentSettings(((zzhx) counter.metadata).zzF())
                    .merge(ConsentSettings.parse(100, ((zzhx) counter.metadata).zzK()));
            ConsentSettings oldCS = this.getDatabase().getStoredConsent(((zzhx) counter.metadata).zzF());

            this.getDatabase().saveConsent(((zzhx) counter.metadata).zzF(), newCS);
            ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
            // The callbacks fire only on a change of analytics storage, never when old and new
            // agree.
            if (!newCS.isGranted(analyticsStorage) && oldCS.isGranted(analyticsStorage)) {
                this.getDatabase().onAnalyticsDenied(((zzhx) counter.metadata).zzF());
            } else if (newCS.isGranted(analyticsStorage) && !oldCS.isGranted(analyticsStorage)) {
                this.getDatabase().onAnalyticsGranted(((zzhx) counter.metadata).zzF());
            }

            ConsentType adStorage = ConsentType.AD_STORAGE;
            // These calls run before runFilters, so filters and the later steps see the bundle
            // after them.
            if (!newCS.isGranted(adStorage)) {
                uploadBundle.zzz();
                uploadBundle.zzw();
                uploadBundle.zzt();
            }

            if (!newCS.isGranted(analyticsStorage)) {
                uploadBundle.zzq();
                uploadBundle.zzA();
            }

            zzqr.zzb();
            if (getFlags().isEnabled(((zzhx) counter.metadata).zzF(), Flags.TRIGGER_URIS)) {
                getRandomSource();
                // Trigger URIs need the flag, platform support, ad storage currently granted, and
                // zzbt() on the metadata.
                if (MeasurementUtils.supportsTriggerUris(((zzhx) counter.metadata).zzF())
                        && getConsentSettings(((zzhx) counter.metadata).zzF()).isGranted(adStorage)
                        && ((zzhx) counter.metadata).zzbt()) {
                    generateTriggerUris(uploadBundle, counter);
                }
            }

            uploadBundle.zzr();
            uploadBundle.zzi(
                    getScheduler()
                            .runFilters(
                                    uploadBundle.zzaF(),
                                    uploadBundle.zzaM(),
                                    uploadBundle.zzaN(),
                                    uploadBundle.zzf(),
                                    uploadBundle.zze(),
                                    !newCS.isGranted(analyticsStorage)));

            // Sampling: keeps or drops events by their sample rate and updates the event aggregates
            if (this.getFlags().isSamplingEnabled(((zzhx) counter.metadata).zzF())) {
                HashMap aggregates = new HashMap<>();
                ArrayList sampledEvents = new ArrayList<>();
                Random random = this.getRandomSource().getRandom();
                for (int i = 0; i < uploadBundle.zzc(); i++) {
                    zzhl sampledEvent = (zzhl) uploadBundle.zzh(i).zzch();
                    // An "_ep" event is kept only when the aggregate for its "_en" name exists and
                    // has no lastSampledEventId. It gets "_sr" when the stored rate is above 1 and
                    // "_efs" when sampledFull is true. A missing "_en" throws at checkNotNull and
                    // rolls back the batch.
                    if (sampledEvent.zzo().equals("_ep")) {
                        getStorageHelper();
                        String eventName = (String) ServiceContext.getParamValue((zzhm) sampledEvent.zzba(), "_en");
                        EventAggregate eventRecord = (EventAggregate) aggregates.get(eventName);
                        if (eventRecord == null) {
                            EventDatabase eventDatabase = getDatabase();
                            String aggregateAppId = ((zzhx) counter.metadata).zzF();
                            Preconditions.checkNotNull(eventName);
                            eventRecord = eventDatabase.getEventAggregate("events", aggregateAppId, eventName);
                            if (eventRecord != null) {
                                aggregates.put(eventName, eventRecord);
                            }
                        }
                        if (eventRecord != null && eventRecord.lastSampledEventId == null) {
                            Long sampleRate = eventRecord.sampleRate;
                            if (sampleRate != null && sampleRate > 1L) {
                                getStorageHelper();
                                ServiceContext.setParam(sampledEvent, "_sr", sampleRate);
                            }
                            Boolean sampledFull = eventRecord.sampledFull;
                            if (sampledFull != null && sampledFull) {
                                getStorageHelper();
                                ServiceContext.setParam(sampledEvent, "_efs", 1L);
                            }
                            sampledEvents.add((zzhm) sampledEvent.zzba());
                        }
                        // Each event is written back at its own position, so the tags survive even
                        // if no event is dropped and the bundle is not replaced.
                        uploadBundle.zzad(i, sampledEvent);
                    } else {
                        ConfigStore config = getRemoteConfig();
                        String configAppId = ((zzhx) counter.metadata).zzF();
                        String raw = config.getSetting(configAppId, "measurement.account.time_zone_offset_minutes");
                        long tzMinutes;
                        // An empty or unparsable offset falls back to 0, so days are counted in
                        // UTC.
                        if (!TextUtils.isEmpty(raw)) {
                            try {
                                tzMinutes = Long.parseLong(raw);
                            } catch (NumberFormatException exception) {
                                ((MeasurementContext) config.owner)
                                        .getLogger()
                                        .getWarnLogger()
                                        .logTwoArgs(
                                                "Unable to parse timezone offset. appId",
                                                AppLogger.formatAppId(configAppId),
                                                exception);
                                tzMinutes = 0L;
                            }
                        } else {
                            tzMinutes = 0L;
                        }

                        getRandomSource();
                        long eventTimestamp = sampledEvent.zzc();
                        long tzOffsetMillis = tzMinutes * 60000L;
                        // Days are counted from the epoch in the account's offset. For example, an
                        // offset of 120 minutes adds 7,200,000 ms, so an event at 86,000,000 ms
                        // gives 93,200,000 / 86,400,000 = day 1, where UTC would give day 0.
                        long currentDay = (tzOffsetMillis + eventTimestamp) / 86400000L;

                        // Debug events are always kept
                        zzhm builtEvent = (zzhm) sampledEvent.zzba();
                        Long debugValue = 1L;
                        boolean isDebugEvent = false;
                        if (!TextUtils.isEmpty("_dbg")) {
                            Iterator iterator = builtEvent.zzi().iterator();
                            while (iterator.hasNext()) {
                                zzhq param = (zzhq) iterator.next();
                                if ("_dbg".equals(param.zzg())) {
                                    // Only the first "_dbg" parameter is considered, and it marks
                                    // a debug event only when its value equals 1. Debug events
                                    // always use rate 1.
                                    isDebugEvent = debugValue.equals(param.zzd());
                                    break;
                                }
                            }
                        }
                        int sampleRate;
                        if (isDebugEvent) {
                            sampleRate = 1;
                        } else {
                            sampleRate = getRemoteConfig().getSampleRate(((zzhx) counter.metadata).zzF(), sampledEvent.zzo());
                        }

                        // A rate of zero or below is logged, and the event is kept without
                        // sampling.
                        if (sampleRate <= 0) {
                            getEventStore()
                                    .getWarnLogger()
                                    .logTwoArgs(
                                            "Sample rate must be positive. event, rate",
                                            sampledEvent.zzo(),
                                            sampleRate);
                            sampledEvents.add((zzhm) sampledEvent.zzba());
                            uploadBundle.zzad(i, sampledEvent);
                        } else {
                            EventAggregate eventRecord = (EventAggregate) aggregates.get(sampledEvent.zzo());
                            if (eventRecord == null) {
                                eventRecord = getDatabase().getEventAggregate("events", ((zzhx) counter.metadata).zzF(), sampledEvent.zzo());
                                if (eventRecord == null) {
                                    getEventStore()
                                            .getWarnLogger()
                                            .logTwoArgs("Event being bundled has no eventAggregate. appId, eventName",
                                                    ((zzhx) counter.metadata).zzF(), sampledEvent.zzo());
                                    eventRecord = new EventAggregate(((zzhx) counter.metadata).zzF(), sampledEvent.zzo(),
                                            1L, 1L, 1L, sampledEvent.zzc(), 0L, null, null, null, null);
                                }
                            }

                            getStorageHelper();
                            Long eventId = (Long) ServiceContext.getParamValue((zzhm) sampledEvent.zzba(), "_eid");
                            boolean hasEventId = eventId != null;

                            // At rate 1 every event is kept. If the event has "_eid", any sampling
                            // state left on the aggregate is cleared, so a later rate change
                            // starts fresh.
                            if (sampleRate == 1) {
                                sampledEvents.add((zzhm) sampledEvent.zzba());
                                if (hasEventId && (eventRecord.lastSampledEventId != null
                                        || eventRecord.sampleRate != null
                                        || eventRecord.sampledFull != null)) {
                                    EventAggregate updatedEventRecord = eventRecord.withSampling(null, null, null);
                                    aggregates.put(sampledEvent.zzo(), updatedEventRecord);
                                }
                                uploadBundle.zzad(i, sampledEvent);
                            } else {
                                // nextInt(sampleRate) == 0 keeps about one event in sampleRate.
                                // With rate 10, roughly one in ten is kept and carries "_sr" = 10.
                                if (random.nextInt(sampleRate) == 0) {
                                    getStorageHelper();
                                    Long rate = (long) sampleRate;
                                    ServiceContext.setParam(sampledEvent, "_sr", rate);
                                    sampledEvents.add((zzhm) sampledEvent.zzba());
                                    if (hasEventId) {
                                        eventRecord = eventRecord.withSampling(null, rate, null);
                                    }
                                    // The aggregate is rebuilt with this event's zzc() and
                                    // currentDay. It replaces the map entry, so later events with
                                    // the same name in this batch compare against it.
                                    aggregates.put(sampledEvent.zzo(), new EventAggregate(eventRecord.appId, eventRecord.name,
                                            eventRecord.lifetimeCount, eventRecord.bundledCount, eventRecord.sampledCount,
                                            eventRecord.lastEventTimestamp, sampledEvent.zzc(), currentDay,
                                            eventRecord.lastSampledEventId, eventRecord.sampleRate, eventRecord.sampledFull));
                                } else {
                                    Long lastSampledDay = eventRecord.lastSampledDay;
                                    long eventDay;
                                    if (lastSampledDay != null) {
                                        eventDay = lastSampledDay;
                                    } else {
                                        getRandomSource();
                                        // With no recorded lastSampledDay, the day is taken from
                                        // zzb() rather than zzc(), using the same offset.
                                        eventDay = (tzOffsetMillis + sampledEvent.zzb()) / 86400000L;
                                    }

                                    // The first event of a new day is always kept
                                    if (eventDay != currentDay) {
                                        getStorageHelper();
                                        ServiceContext.setParam(sampledEvent, "_efs", 1L);
                                        getStorageHelper();
                                        Long rate = (long) sampleRate;
                                        ServiceContext.setParam(sampledEvent, "_sr", rate);
                                        sampledEvents.add((zzhm) sampledEvent.zzba());
                                        if (hasEventId) {
                                            eventRecord = eventRecord.withSampling(null, rate, Boolean.TRUE);
                                        }
                                        aggregates.put(sampledEvent.zzo(), new EventAggregate(eventRecord.appId, eventRecord.name,
                                                eventRecord.lifetimeCount, eventRecord.bundledCount, eventRecord.sampledCount,
                                                eventRecord.lastEventTimestamp, sampledEvent.zzc(), currentDay,
                                                eventRecord.lastSampledEventId, eventRecord.sampleRate, eventRecord.sampledFull));
                                    } else if (hasEventId) {
                                        aggregates.put(sampledEvent.zzo(), eventRecord.withSampling(eventId, null, null));
                                    }
                                }
                                uploadBundle.zzad(i, sampledEvent);
                            }
                        }
                    }
                }

                // The event list is replaced only when something was dropped. Otherwise the
                // in-place writes above already hold every event.
                if (sampledEvents.size() < uploadBundle.zzc()) {
                    uploadBundle.zzu();
                    uploadBundle.zzj(sampledEvents);
                }

                // Every aggregate in the map is saved, including those only looked up for "_ep"
                // events and left unchanged.
                for (Map.Entry entry : (Set<Map.Entry>) aggregates.entrySet()) {
                    this.getDatabase().saveEventAggregate("events", (EventAggregate) entry.getValue());
                }
            }

            String appId2 = ((zzhx) counter.metadata).zzF();
            AppRecord appInfo2 = this.getDatabase().getAppInfo(appId2);
            if (appInfo2 == null) {
                getEventStore()
                        .getErrorLogger()
                        .logArg(
                                AppLogger.formatAppId(((zzhx) counter.metadata).zzF()),
                                "Bundling raw events w/o app info. appId");
            } else if (uploadBundle.zzc() > 0) {
                TaskRunner taskRunner = appInfo2.context.taskRunner;
                MeasurementContext.ensureInitialized(taskRunner);
                taskRunner.checkOnWorkerThread();
                long eventsTimestamp = appInfo2.previousBundleStart;
                if (eventsTimestamp != 0L) {
                    uploadBundle.zzap(eventsTimestamp);
                } else {
                    uploadBundle.zzx();
                }

                taskRunner = appInfo2.context.taskRunner;
                MeasurementContext.ensureInitialized(taskRunner);
                taskRunner.checkOnWorkerThread();
                long previousBundleEnd = appInfo2.previousBundleEnd;
                if (previousBundleEnd != 0L) {
                    // The end falls back to the previous start when the previous end is 0. For
                    // example, start 5000 and end 0 gives 5000 for both. Only when both are 0 are
                    // the fields cleared.
                    eventsTimestamp = previousBundleEnd;
                }
                if (eventsTimestamp != 0L) {
                    uploadBundle.zzaq(eventsTimestamp);
                } else {
                    uploadBundle.zzy();
                }

                appInfo2.addEventCount(uploadBundle.zzc());
                taskRunner = appInfo2.context.taskRunner;
                MeasurementContext.ensureInitialized(taskRunner);
                taskRunner.checkOnWorkerThread();
                // bundleIndex and sequenceNumber are cast to int, so values above
                // Integer.MAX_VALUE wrap.
                uploadBundle.zzV((int) appInfo2.bundleIndex);
                taskRunner = appInfo2.context.taskRunner;
                MeasurementContext.ensureInitialized(taskRunner);
                taskRunner.checkOnWorkerThread();
                uploadBundle.zzP((int) appInfo2.sequenceNumber);
                // The previous range must be read before these setters overwrite it with this
                // bundle's smallest and largest zzd().
                appInfo2.setBundleStart(uploadBundle.zzf());
                appInfo2.setBundleEnd(uploadBundle.zze());
                String reviewId = appInfo2.getIdentifier();
                if (reviewId != null) {
                    uploadBundle.zzaj(reviewId);
                } else {
                    uploadBundle.zzv();
                }
                getDatabase().saveAppInfo(appInfo2, false);
            }

            if (uploadBundle.zzc() > 0) {
                zzgo measurementConfig = getRemoteConfig().getConfig(((zzhx) counter.metadata).zzF());
                // The config value wins when it exists and zzw() holds. An empty zzP() gives -1.
                // Otherwise the field is left unset and a warning is logged.
                if (measurementConfig != null && measurementConfig.zzw()) {
                    uploadBundle.zzR(measurementConfig.zzc());
                } else if (((zzhx) counter.metadata).zzP().isEmpty()) {
                    uploadBundle.zzR(-1L);
                } else {
                    getEventStore().getWarnLogger().logArg(AppLogger.formatAppId(((zzhx) counter.metadata).zzF()), "Did not find measurement config or missing version info. appId");
                }
                EventDatabase eventDb = getDatabase();

                MeasurementContext dbContext = (MeasurementContext) eventDb.owner;

                zzhx bundle = (zzhx) uploadBundle.zzba();

                eventDb.checkOnWorkerThread();
                eventDb.checkInitialized();

                Preconditions.checkNotNull(bundle);
                Preconditions.checkNotEmpty(bundle.zzF());
                // A bundle without zzbK() throws, which rolls back the whole batch and keeps the
                // raw events.
                if (!bundle.zzbK()) {
                    throw new IllegalStateException();
                }
                eventDb.beforeWrite();
                long now = ((Clock2) dbContext.getClock()).currentTimeMillis();
                Flag maxTimeSpan = Flags.MAX_BUNDLE_TIME_SPAN;
                // A timestamp outside now plus or minus the span is only logged; the bundle is
                // still queued. For example, with a span of 86,400,000 and now at 1,000,000,000,
                // anything from 913,600,000 to 1,086,400,000 passes silently.
                if (bundle.zzo() < now - (Long) maxTimeSpan.get(null)
                        || bundle.zzo() > (Long) maxTimeSpan.get(null) + now) {
                    dbContext
                            .getLogger()
                            .getWarnLogger()
                            .logThreeArgs(
                                    "Storing bundle outside of the max uploading time span. appId, now, timestamp",
                                    AppLogger.formatAppId(bundle.zzF()),
                                    now,
                                    bundle.zzo());
                }

                byte[] serialized = bundle.zzcd();
                try {
                    // A compression failure only logs data loss. The raw events are still deleted
                    // below and the transaction commits, so the batch is gone.
                    byte[] data = eventDb.uploader.getStorageHelper().compress(serialized);
                    dbContext
                            .getLogger()
                            .getVerboseLogger()
                            .logArg(data.length, "Saving bundle, size");

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_id", bundle.zzF());
                    contentValues.put(
                            "bundle_end_timestamp",
                            Long.valueOf(bundle.zzo()));
                    contentValues.put("data", data);
                    contentValues.put(
                            "has_realtime",
                            Integer.valueOf(hasRealtime));
                    // retry_count is written only when zzbR() holds.
                    if (bundle.zzbR()) {
                        contentValues.put(
                                "retry_count",
                                Integer.valueOf(bundle.zzg()));
                    }

                    try {
                        // An insert failure is logged and not rethrown, so the raw events are
                        // deleted and the transaction still commits.
                        if (eventDb.getWritableDatabase().insert("queue", null, contentValues) == -1L) {
                            dbContext
                                    .getLogger()
                                    .getErrorLogger()
                                    .logArg(
                                            AppLogger.formatAppId(bundle.zzF()),
                                            "Failed to insert bundle (got -1). appId");
                        }
                    } catch (SQLiteException e2) {
                        dbContext
                                .getLogger()
                                .getErrorLogger()
                                .logTwoArgs(
                                        "Error storing bundle. appId",
                                        AppLogger.formatAppId(
                                                bundle.zzF()),
                                        e2);
                    }
                } catch (IOException e) {
                    dbContext
                            .getLogger()
                            .getErrorLogger()
                            .logTwoArgs(
                                    "Data loss. Failed to serialize bundle. appId",
                                    AppLogger.formatAppId(bundle.zzF()),
                                    e);
                }
            }

            // Only the rows read for this batch are deleted, including blocked and sampled-out
            // ones.
            getDatabase().deleteRawEvents((ArrayList) counter.rowIds);
            EventDatabase localEventDatabase = this.getDatabase();
            SQLiteDatabase database = localEventDatabase.getWritableDatabase();
            String[] args = new String[]{appId2, appId2};

            try {
                // Metadata rows no longer referenced by any remaining raw event of the app are
                // removed. A failure here is logged and does not abort the batch.
                database.execSQL(
                        "delete from raw_events_metadata where app_id=? and metadata_fingerprint not in (select distinct metadata_fingerprint from raw_events where app_id=?)",
                        args);
            } catch (SQLiteException e) {
                ((MeasurementContext) localEventDatabase.owner).getLogger().getErrorLogger().logTwoArgs("Failed to remove unused event metadata. appId", AppLogger.formatAppId(appId2), e);
            }

            this.getDatabase().setTransactionSuccessful();
            return true;
        } finally {
            this.getDatabase().endTransaction();
        }
    }

}
