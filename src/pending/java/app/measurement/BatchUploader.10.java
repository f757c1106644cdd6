package app.measurement;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzgo;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzht;
import com.google.android.gms.internal.measurement.zzhv;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.internal.measurement.zzhx;
import com.google.android.gms.internal.measurement.zzif;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzim;
import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzrd;

import compat.BroadcastCompat;
import logging.LogChannel;
import upload.UploadCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

public final class BatchUploader implements ComponentProvider {

    /**
     * volatile makes a newly assigned instance visible to other threads.
     */
    public static volatile BatchUploader instance;
    public EventDatabase database;
    public ConnectivityReceiver connectivityReceiver;
    public AppInstanceIds appInstanceIds;
    public UploadState uploadState;
    public ServiceContext conditionalPropertyStore;
    public long lastUploadTime;
    public ConfigState configState;
    public boolean isInitialized;
    public int retryCount;
    public boolean uploadInProgress;
    public ArrayList failedRowIds;
    public long lastBatchTime;
    public CallbackManager callbackManager;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final LinkedList appIdsWithTriggers = new LinkedList<>();
    public final MeasurementContext measurementContext;
    public long lastBundleTime;
    public final UploadRouter uploadRouter;
    public final ServiceContext codec;
    public final ServiceContext networkClient;
    public final ConfigStore remoteConfig;
    public final HashMap appConfigs;
    public final HashMap appSettings;

    /**
     * Builds one batch from up to maxRows queued rows of appId and picks an endpoint. It then
     * uploads the batch, or for client-side uploads hands it to the app. Must run on the worker
     * thread once the database is initialized.
     */
    public final void uploadQueuedBundles(String appId, long currentTime) {
        int maxRows = getFlags().getInt(appId, Flags.maxRowsFlag);
        // maxBytes is clamped to 0, so a zero or negative flag value fails the checkArgument below
        // instead of being used.
        int maxBytes = Math.max(0, getFlags().getInt(appId, Flags.maxBytesFlag));
        EventDatabase eventDatabase = database;
        requireInitialized(eventDatabase);
        MeasurementContext databaseContext = (MeasurementContext) eventDatabase.measurement;
        eventDatabase.checkOnWorkerThread();
        eventDatabase.checkInitialized();
        // Both limits must be positive and appId must be non-empty, otherwise these calls throw.
        Preconditions.checkArgument(maxRows > 0);
        Preconditions.checkArgument(maxBytes > 0);
        Preconditions.checkNotEmpty(appId);

        // Read queued bundles, stopping at the byte limit or when the bundle metadata changes.
        Cursor cursor = null;
        List bundles;
        try {
            cursor = eventDatabase.getWritableDatabase()
                    .query("queue", new String[]{"rowid", "data", "retry_count"},
                            "app_id=?", new String[]{appId}, null, null, "rowid", String.valueOf(maxRows));
            if (!cursor.moveToFirst()) {
                bundles = Collections.emptyList();
            } else {
                ArrayList loadedBundles = new ArrayList<>();
                int totalSize = 0;
                do {
                    long rowId = cursor.getLong(0);
                    byte[] data;
                    try {
                        byte[] blob = cursor.getBlob(1);
                        ServiceContext bundleCodec = eventDatabase.uploader.codec;
                        requireInitialized(bundleCodec);
                        try {
                            ByteArrayInputStream inputStream = new ByteArrayInputStream(blob);
                            GZIPInputStream gzipStream = new GZIPInputStream(inputStream);
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = gzipStream.read(buffer);
                                if (read <= 0) {
                                    gzipStream.close();
                                    inputStream.close();
                                    data = outputStream.toByteArray();
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        } catch (IOException e) {
                            AppLogger codecLogger = ((MeasurementContext) bundleCodec.measurement).logger;
                            MeasurementContext.checkComponent(codecLogger);
                            codecLogger.errorLog.messageWithArg(e, "Failed to ungzip content");
                            throw e;
                        }
                    } catch (IOException e) {
                        AppLogger logger = databaseContext.logger;
                        MeasurementContext.checkComponent(logger);
                        logger.errorLog.messageWithArgs("Failed to unzip queued bundle. appId",
                                AppLogger.safeAppId(appId), e);
                        // In a do-while, continue jumps to the loop condition, so the cursor still
                        // advances. The row id is never recorded, so an undecodable row is not
                        // passed to startUpload and stays in the queue.
                        continue;
                    }
                    // The first bundle is always accepted, even if it alone exceeds maxBytes, so
                    // an oversized row cannot block the queue. After that, a bundle that would
                    // push the total past maxBytes ends the batch and stays queued for a later
                    // run.
                    if (!loadedBundles.isEmpty() && data.length + totalSize > maxBytes) {
                        break;
                    }
                    zzhw bundleBuilder;
                    try {
                        bundleBuilder = (zzhw) ServiceContext.mergeProto(zzhx.zzz(), data);
                    } catch (IOException e) {
                        AppLogger logger = databaseContext.logger;
                        MeasurementContext.checkComponent(logger);
                        logger.errorLog.messageWithArgs("Failed to merge queued bundle. appId",
                                AppLogger.safeAppId(appId), e);
                        // The same applies here: a row that fails to merge is skipped but not
                        // consumed.
                        continue;
                    }
                    if (!loadedBundles.isEmpty()) {
                        zzhx firstBundle = (zzhx) ((Pair) loadedBundles.get(0)).first;
                        zzhx currentBundle = (zzhx) bundleBuilder.zzba();
                        // Only bundles whose compared fields match the first bundle's share a
                        // batch. The first mismatch ends the batch, and the remaining rows wait
                        // for a later run.
                        if (!firstBundle.zzK().equals(currentBundle.zzK())
                                || !firstBundle.zzJ().equals(currentBundle.zzJ())
                                || firstBundle.zzbu() != currentBundle.zzbu()
                                || !firstBundle.zzL().equals(currentBundle.zzL())) {
                            break;
                        }
                        // -1 stands for "no _npa property". A bundle with the property and one
                        // without count as different and split the batch.
                        long firstNpa = -1L;
                        for (zzio property : (List<zzio>) firstBundle.zzY()) {
                            if ("_npa".equals(property.zzg())) {
                                firstNpa = property.zzc();
                                break;
                            }
                        }
                        long currentNpa = -1L;
                        for (zzio property : (List<zzio>) currentBundle.zzY()) {
                            if ("_npa".equals(property.zzg())) {
                                currentNpa = property.zzc();
                                break;
                            }
                        }
                        if (firstNpa != currentNpa) {
                            break;
                        }
                    }
                    // A null retry_count leaves the bundle's value untouched.
                    if (!cursor.isNull(2)) {
                        bundleBuilder.zzat(cursor.getInt(2));
                    }
                    totalSize += data.length;
                    loadedBundles.add(Pair.create((zzhx) bundleBuilder.zzba(), Long.valueOf(rowId)));
                } while (cursor.moveToNext() && totalSize <= maxBytes);
                bundles = loadedBundles;
            }
        } catch (SQLiteException e) {
            AppLogger logger = databaseContext.logger;
            MeasurementContext.checkComponent(logger);
            logger.errorLog.messageWithArgs("Error querying bundles. appId", AppLogger.safeAppId(appId), e);
            bundles = Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // An empty queue, every row failing to decode, and a query error all end here with nothing
        // marked as started.
        if (bundles.isEmpty()) {
            return;
        }

        ConsentSettings consentSettings = getConsentSettings(appId);
        ConsentType adStorage = ConsentType.AD_STORAGE;
        if (consentSettings.isConsentGranted(adStorage)) {
            // Keep only the leading bundles that share the first non-empty join id.
            Iterator bundleIterator = bundles.iterator();
            String firstJoinId = null;
            while (bundleIterator.hasNext()) {
                zzhx bundle = (zzhx) ((Pair) bundleIterator.next()).first;
                if (!bundle.zzT().isEmpty()) {
                    firstJoinId = bundle.zzT();
                    break;
                }
            }
            if (firstJoinId != null) {
                for (int index = 0; index < bundles.size(); index++) {
                    zzhx bundle = (zzhx) ((Pair) bundles.get(index)).first;
                    if (!bundle.zzT().isEmpty() && !bundle.zzT().equals(firstJoinId)) {
                        bundles = bundles.subList(0, index);
                        break;
                    }
                }
            }
        }
        zzht batchBuilderNew = zzhv.zzb();
        int size = bundles.size();
        ArrayList uploadRowIds = new ArrayList<>(bundles.size());
        // Both the "1" setting and ad storage consent are required.
        boolean gaiaCollectionEnabled = "1".equals(getFlags().settings.getSetting(appId, "gaia_collection_enabled"))
                && getConsentSettings(appId).isConsentGranted(adStorage);
        boolean adStorageGranted = getConsentSettings(appId).isConsentGranted(adStorage);
        boolean analyticsStorageGranted = getConsentSettings(appId).isConsentGranted(ConsentType.ANALYTICS_STORAGE);
        zzrd.zzb();
        boolean keepPayloadFields = getFlags().isFlagEnabled(appId, Flags.payloadEncodeFlag);
        UploadRouter router = uploadRouter;
        MeasurementContext routerContext = (MeasurementContext) router.measurement;
        FlagConfig routerFlags = routerContext.flags;
        Flag sgtmServiceFlag = Flags.sgtmServiceFlag;
        boolean sgtmServiceEnabled = routerFlags.isFlagEnabled(null, sgtmServiceFlag);
        UploadDestination sgtm = UploadDestination.SGTM;
        UploadDestination googleAnalytics = UploadDestination.GOOGLE_ANALYTICS;
        UploadDestination sgtmClient = UploadDestination.SGTM_CLIENT;
        BatchUploader routerOwner = router.uploader;
        AppLogger routerLogger = routerContext.logger;
        UploadEndpoint endpoint;
        // Every branch below ends with a non-null endpoint. Any path that cannot settle on an sGTM
        // endpoint falls back to getUploadUrl with GOOGLE_ANALYTICS.
        if (sgtmServiceEnabled) {
            EventDatabase ownerDatabase = routerOwner.database;
            requireInitialized(ownerDatabase);
            AppMetadata metadata = ownerDatabase.getAppMetadata(appId);
            if (metadata != null && metadata.isSgtmUploadEnabled()) {
                zzif sgtmStatus = zzim.zza();
                sgtmStatus.zzc(2);
                zzih eligibility = zzih.zzb(metadata.getClientUploadEligibility());
                Preconditions.checkNotNull(eligibility);
                sgtmStatus.zza(eligibility);
                if (!router.isServiceUploadAllowed(appId, metadata.getServiceUploadSetting())) {
                    sgtmStatus.zzb(3);
                    endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics,
                            (zzim) sgtmStatus.zzba());
                } else {
                    String metadataAppId = metadata.getAppId();
                    sgtmStatus.zzc(2);
                    ConfigStore ownerConfig = routerOwner.remoteConfig;
                    requireInitialized(ownerConfig);
                    zzgo sgtmConfig = ownerConfig.getRemoteConfig(metadata.getAppId());
                    // break resolve keeps the client-upload endpoint. Every other path leaves
                    // endpoint null or sets it later in the block, and a null is replaced by the
                    // fallback after the block.
                    resolve: {
                        if (sgtmConfig != null && sgtmConfig.zzv()) {
                            HashMap headers = new HashMap<>();
                            if (!TextUtils.isEmpty(metadata.getSgtmPreviewKey())) {
                                headers.put("x-gtm-server-preview", metadata.getSgtmPreviewKey());
                            }
                            String clientUploadUrl = sgtmConfig.zzi().zze();
                            zzih storedEligibility = zzih.zzb(metadata.getClientUploadEligibility());
                            if (storedEligibility != null && storedEligibility != zzih.CLIENT_UPLOAD_ELIGIBLE) {
                                sgtmStatus.zza(storedEligibility);
                            } else if (!routerContext.flags.isFlagEnabled(null, sgtmServiceFlag)) {
                                sgtmStatus.zza(zzih.SERVICE_FLAG_OFF);
                            } else if (UploadRouter.isPinnedToServiceUpload(metadata.getAppId())) {
                                sgtmStatus.zza(zzih.PINNED_TO_SERVICE_UPLOAD);
                            } else {
                                if (!TextUtils.isEmpty(clientUploadUrl)) {
                                    MeasurementContext.checkComponent(routerLogger);
                                    routerLogger.verboseLog.messageWithArg(metadataAppId,
                                            "[sgtm] Eligible for client side upload. appId");
                                    sgtmStatus.zzc(3);
                                    sgtmStatus.zza(zzih.CLIENT_UPLOAD_ELIGIBLE);
                                    endpoint = new UploadEndpoint(clientUploadUrl, headers, sgtmClient,
                                            (zzim) sgtmStatus.zzba());
                                    break resolve;
                                }
                                sgtmStatus.zza(zzih.MISSING_SGTM_SERVER_URL);
                            }
                            sgtmConfig.zzi().zzf();
                            sgtmConfig.zzi().zzd();
                            if (!TextUtils.isEmpty(clientUploadUrl)) {
                                MeasurementContext.checkComponent(routerLogger);
                                routerLogger.verboseLog.messageWithArg(metadataAppId,
                                        "[sgtm] Eligible for local service direct upload. appId");
                                sgtmStatus.zzc(5);
                                sgtmStatus.zzb(2);
                                endpoint = new UploadEndpoint(clientUploadUrl, headers, sgtm, (zzim) sgtmStatus.zzba());
                            } else {
                                sgtmStatus.zzb(6);
                                MeasurementContext.checkComponent(routerLogger);
                                String missingUrlAppId = metadata.getAppId();
                                routerLogger.verboseLog.messageWithArg(missingUrlAppId,
                                        "[sgtm] Local service, missing sgtm_server_url");
                                endpoint = null;
                            }
                        } else {
                            MeasurementContext.checkComponent(routerLogger);
                            routerLogger.verboseLog.messageWithArg(metadataAppId,
                                    "[sgtm] Missing sgtm_setting in remote config. appId");
                            sgtmStatus.zzb(4);
                            endpoint = null;
                        }
                    }
                    // The fallback endpoint still carries sgtmStatus, so the recorded status codes
                    // travel with the upload.
                    if (endpoint == null) {
                        endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics,
                                (zzim) sgtmStatus.zzba());
                    }
                }
            } else {
                endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics, null);
            }
        } else {
            EventDatabase ownerDatabase = routerOwner.database;
            requireInitialized(ownerDatabase);
            AppMetadata metadata = ownerDatabase.getAppMetadata(appId);
            if (metadata == null) {
                endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics, null);
            } else if (router.isServiceUploadAllowed(appId, metadata.getServiceUploadSetting())) {
                if (metadata.isSgtmUploadEnabled()) {
                    MeasurementContext.checkComponent(routerLogger);
                    LogChannel verboseLog = routerLogger.verboseLog;
                    verboseLog.message("sgtm upload enabled in manifest.");
                    ConfigStore ownerConfig = routerOwner.remoteConfig;
                    requireInitialized(ownerConfig);
                    zzgo sgtmConfig = ownerConfig.getRemoteConfig(metadata.getAppId());
                    if (sgtmConfig == null) {
                        endpoint = null;
                    } else if (sgtmConfig.zzv()) {
                        String uploadUrl = sgtmConfig.zzi().zzf();
                        if (!TextUtils.isEmpty(uploadUrl)) {
                            String serverInfo = sgtmConfig.zzi().zzd();
                            MeasurementContext.checkComponent(routerLogger);
                            verboseLog.messageWithArgs("sgtm configured with upload_url, server_info", uploadUrl,
                                    true != TextUtils.isEmpty(serverInfo) ? "N" : "Y");
                            if (TextUtils.isEmpty(serverInfo)) {
                                endpoint = new UploadEndpoint(uploadUrl, Collections.emptyMap(), sgtm, null);
                            } else {
                                HashMap headers = new HashMap<>();
                                headers.put("x-sgtm-server-info", serverInfo);
                                if (!TextUtils.isEmpty(metadata.getSgtmPreviewKey())) {
                                    headers.put("x-gtm-server-preview", metadata.getSgtmPreviewKey());
                                }
                                endpoint = new UploadEndpoint(uploadUrl, headers, sgtm, null);
                            }
                        } else {
                            endpoint = null;
                        }
                    } else {
                        endpoint = null;
                    }
                } else {
                    endpoint = null;
                }
                if (endpoint == null) {
                    endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics, null);
                }
            } else {
                endpoint = new UploadEndpoint(router.getUploadUrl(appId), Collections.emptyMap(), googleAnalytics, null);
            }
        }

        ServiceContext payloadCodec = codec;
        MeasurementContext appContext = measurementContext;
        // size was taken after any join-id trimming, so trimmed rows are neither sent nor passed
        // to startUpload.
        for (int index = 0; index < size; index++) {
            zzhw bundle = (zzhw) ((zzhx) ((Pair) bundles.get(index)).first).zzch();
            // The row id is recorded before the check on zzc(), so a bundle left out of the batch
            // is still handed to startUpload with the rest.
            uploadRowIds.add((Long) ((Pair) bundles.get(index)).second);
            getFlags().refresh();
            bundle.zzaB(119002L);
            bundle.zzaA(currentTime);
            bundle.zzau(false);
            if (!gaiaCollectionEnabled) {
                bundle.zzt();
            }
            if (!adStorageGranted) {
                bundle.zzz();
                bundle.zzw();
            }
            if (!analyticsStorageGranted) {
                bundle.zzq();
            }
            // enrichBundle sits between two groups of consent-driven calls. The consent flags were
            // computed once before the loop, so every bundle in one batch gets the same treatment.
            enrichBundle(bundle, appId);
            if (!keepPayloadFields) {
                bundle.zzA();
            }
            if (!analyticsStorageGranted) {
                bundle.zzr();
            }
            String instanceId = bundle.zzaL();
            // This applies only when the instance id is empty or the all-zero UUID.
            if (TextUtils.isEmpty(instanceId) || instanceId.equals("00000000-0000-0000-0000-000000000000")) {
                ArrayList events = new ArrayList<>(bundle.zzaM());
                Iterator eventIterator = events.iterator();
                boolean removedFx = false;
                boolean foundFirstOpen = false;
                Long uwaValue = null;
                Long pfoValue = null;
                while (eventIterator.hasNext()) {
                    zzhm event = (zzhm) eventIterator.next();
                    if ("_fx".equals(event.zzh())) {
                        eventIterator.remove();
                        removedFx = true;
                    } else {
                        if (!"_f".equals(event.zzh())) {
                            continue;
                        }
                        getStorageHelper();
                        zzhq pfoParam = ServiceContext.findEventParam(event, "_pfo");
                        if (pfoParam != null) {
                            pfoValue = pfoParam.zzd();
                        }
                        getStorageHelper();
                        zzhq uwaParam = ServiceContext.findEventParam(event, "_uwa");
                        if (uwaParam != null) {
                            uwaValue = uwaParam.zzd();
                        }
                    }
                    // This is reached for both _fx and _f events, because other event names skip
                    // it via continue. For _pfo and _uwa, the last _f event seen wins.
                    foundFirstOpen = true;
                }
                // The event list is replaced only when an _fx event was actually removed.
                if (removedFx) {
                    bundle.zzu();
                    bundle.zzj(events);
                }
                if (foundFirstOpen) {
                    updateConsentFields(bundle.zzaF(), true, pfoValue, uwaValue);
                }
            }
            if (bundle.zzc() != 0) {
                if (getFlags().isFlagEnabled(appId, Flags.encodeFlag)) {
                    byte[] payload = ((zzhx) bundle.zzba()).zzcd();
                    requireInitialized(payloadCodec);
                    bundle.zzQ(payloadCodec.compress(payload));
                }
                if (getFlags().isFlagEnabled(null, Flags.sgtmServiceFlag)) {
                    zzim sgtmStatus = endpoint.sgtmStatus;
                    if (sgtmStatus != null) {
                        bundle.zzaw(sgtmStatus);
                    }
                }
                batchBuilderNew.zzc(bundle);
            }
        }
        // Nothing was added to the batch, yet the rows are still passed to startUpload, and
        // completion is reported as 204 with no extra batches.
        if (batchBuilderNew.zza() == 0) {
            startUpload(uploadRowIds);
            uploadBundles(false, 204, null, null, appId, Collections.emptyList());
            return;
        }
        zzhv batch = (zzhv) batchBuilderNew.zzba();
        ArrayList extraBatches = new ArrayList<>();
        boolean sgtmServiceEnabledForBatch = getFlags().isFlagEnabled(null, Flags.sgtmServiceFlag);
        UploadDestination destination = endpoint.destination;
        boolean clientUpload = sgtmServiceEnabledForBatch && destination == sgtmClient;
        if (destination == sgtm || clientUpload) {
            Iterator bundleIterator = ((zzhv) batchBuilderNew.zzba()).zzh().iterator();
            String sgtmJoinId = null;
            while (bundleIterator.hasNext()) {
                // A join id is generated only if at least one bundle's zzbI() is true. The sGTM
                // batch and the signal batch share this one random UUID.
                if (((zzhx) bundleIterator.next()).zzbI()) {
                    sgtmJoinId = UUID.randomUUID().toString();
                    break;
                }
            }
            zzhv builtBatch = (zzhv) batchBuilderNew.zzba();
            getScheduler().checkOnWorkerThread();
            ensureInitialized();
            zzht sgtmBatchBuilder = zzhv.zzc(builtBatch);
            if (!TextUtils.isEmpty(sgtmJoinId)) {
                sgtmBatchBuilder.zzf(sgtmJoinId);
            }
            ConfigStore configStore = remoteConfig;
            requireInitialized(configStore);
            String appInstanceId = configStore.getAppInstanceId(appId);
            if (!TextUtils.isEmpty(appInstanceId)) {
                sgtmBatchBuilder.zzg(appInstanceId);
            }
            ArrayList strippedBundles = new ArrayList<>();
            for (zzhx bundleProto : (List<zzhx>) builtBatch.zzh()) {
                zzhw strippedBuilder = zzhx.zzA(bundleProto);
                strippedBuilder.zzt();
                strippedBundles.add((zzhx) strippedBuilder.zzba());
            }
            sgtmBatchBuilder.zzd();
            sgtmBatchBuilder.zzb(strippedBundles);
            FlagConfig flags = getFlags();
            Flag sgtmJoinFlag = Flags.sgtmJoinFlag;
            if (flags.isFlagEnabled(null, sgtmJoinFlag)) {
                AppLogger logger = getLogger();
                String joinIdText = TextUtils.isEmpty(sgtmJoinId) ? "null" : sgtmBatchBuilder.zzi();
                logger.verboseLog.messageWithArg(joinIdText, "[sgtm] Processed MeasurementBatch for sGTM with sgtmJoinId: ");
            } else {
                getLogger().verboseLog.message("[sgtm] Processed MeasurementBatch for sGTM.");
            }
            batch = (zzhv) sgtmBatchBuilder.zzba();
            // The extra signal batch is built only when a join id exists and sgtmJoinFlag is on.
            if (!TextUtils.isEmpty(sgtmJoinId) && getFlags().isFlagEnabled(null, sgtmJoinFlag)) {
                zzhv signalSource = (zzhv) batchBuilderNew.zzba();
                getScheduler().checkOnWorkerThread();
                ensureInitialized();
                zzht signalBuilder = zzhv.zzb();
                getLogger().verboseLog.messageWithArg(sgtmJoinId, "[sgtm] Processing Google Signal, sgtmJoinId:");
                signalBuilder.zzf(sgtmJoinId);
                for (zzhx bundleProto : (List<zzhx>) signalSource.zzh()) {
                    zzhw signalBundle = zzhx.zzz();
                    signalBundle.zzY(bundleProto.zzN());
                    signalBundle.zzV(bundleProto.zzd());
                    signalBuilder.zzc(signalBundle);
                }
                zzhv signalBatch = (zzhv) signalBuilder.zzba();
                ConfigStore ownerConfig = routerOwner.remoteConfig;
                requireInitialized(ownerConfig);
                String signalPrefix = ownerConfig.getAppInstanceId(appId);
                boolean empty = TextUtils.isEmpty(signalPrefix);
                UploadDestination googleSignal = UploadDestination.GOOGLE_SIGNAL;
                UploadDestination googleSignalPending = UploadDestination.GOOGLE_SIGNAL_PENDING;
                UploadEndpoint signalEndpoint;
                if (!empty) {
                    Uri uri = Uri.parse((String) Flags.googleSignalUrl.get(null));
                    Uri.Builder uriBuilder = uri.buildUpon();
                    // The app instance id is prefixed to the host. Id "abc" with authority "h"
                    // gives "abc.h".
                    uriBuilder.authority(signalPrefix + "." + uri.getAuthority());
                    // For client uploads the signal batch gets the pending destination instead of
                    // GOOGLE_SIGNAL.
                    UploadDestination signalDestination = clientUpload ? googleSignalPending : googleSignal;
                    signalEndpoint = new UploadEndpoint(uriBuilder.build().toString(), Collections.emptyMap(),
                            signalDestination, null);
                } else {
                    UploadDestination signalDestination = clientUpload ? googleSignalPending : googleSignal;
                    signalEndpoint = new UploadEndpoint((String) Flags.googleSignalUrl.get(null), Collections.emptyMap(),
                            signalDestination, null);
                }
                extraBatches.add(Pair.create(signalBatch, signalEndpoint));
            }
            // Client-side upload sends nothing from here. The rows are passed to startUpload and
            // reported as 204 before the app is notified, and the return skips the network check
            // below.
            if (clientUpload) {
                // Client side upload: hand the batches to the app instead of sending them here.
                zzht clientBatchBuilder = (zzht) batch.zzch();
                for (int bundleIndex = 0; bundleIndex < batch.zza(); bundleIndex++) {
                    zzhw clientBundle = (zzhw) batch.zze(bundleIndex).zzch();
                    clientBundle.zzC();
                    clientBundle.zzO(currentTime);
                    clientBatchBuilder.zze(bundleIndex, clientBundle);
                }
                extraBatches.add(Pair.create((zzhv) clientBatchBuilder.zzba(), endpoint));
                startUpload(uploadRowIds);
                uploadBundles(false, 204, null, null, appId, extraBatches);
                if (shouldNotifyBatchesAvailable(appId, endpoint.url)) {
                    getLogger().verboseLog.messageWithArg(appId, "[sgtm] Sending sgtm batches available notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    intent.setPackage(appId);
                    Context context = appContext.appContext;
                    // Below API level 34 a plain broadcast is sent. From 34 on, it goes through
                    // BroadcastCompat with BroadcastOptions.
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastCompat.sendBroadcast(context, intent,
                                BroadcastCompat.prepareOptions(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                return;
            }
        }
        // When this flag is on and there is no connection, the method returns before startUpload,
        // so the rows stay queued.
        boolean checkNetwork = getFlags().isFlagEnabled(null, Flags.checkNetworkFlag);
        ServiceContext client = networkClient;
        if (checkNetwork) {
            requireInitialized(client);
            if (!client.isNetworkConnected()) {
                return;
            }
        }
        String batchDescription;
        // Level 2 is Log.VERBOSE. The batch is described only when verbose logging is enabled for
        // the tag.
        if (Log.isLoggable(getLogger().getTag(), 2)) {
            requireInitialized(payloadCodec);
            batchDescription = payloadCodec.describe(batch);
        } else {
            batchDescription = null;
        }
        getStorageHelper();
        byte[] payload = batch.zzcd();
        // startUpload runs before the upload is sent, and uploadInProgress is set before
        // client.upload hands control to the callback.
        startUpload(uploadRowIds);
        // The last upload attempt time is recorded only on this network path, not for client-side
        // or empty batches.
        uploadState.lastUploadAttempt.set(currentTime);
        AppLogger logger = getLogger();
        Integer payloadSize = payload.length;
        logger.verboseLog.messageWithThreeArgs("Uploading data. app, uncompressed size, data",
                appId, payloadSize, batchDescription);
        uploadInProgress = true;
        requireInitialized(client);
        client.upload(appId, endpoint, batch, new UploadCallback(this, appId, extraBatches, 25, false));
    }
}
