/*
 * Assembles an AppInfoParcel that describes the app and its current measurement session. It draws
 * on this helper's fields, on the shared MeasurementContext (config, prefs, random source, logger)
 * and on the PackageManager. buildSessionParams reads identity fields set elsewhere and caches the
 * signing-certificate hash in signatureHash. It also creates clientId on first need and replaces
 * the session stitching token once it is more than a day old. resetSessionStitchingToken sets both
 * the token and its timestamp, and refreshIdentity and startNewSession just call it. Most getters
 * call requireReady before reading their field.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import app.support.util.PackageInfoUtils;

import appconfig.ExtensionLevels;

import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.internal.measurement.zzrp;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

public final class SessionParamsBuilder extends BaseSessionHelper {
    public String appIdKey;
    public String appInstanceId;
    public String appName;
    public String appInstanceIdOverride;
    /**
     * Zero means "not yet computed": buildSessionParams hashes only while this is 0, so a stored
     * -1 is kept, but a computed 0 is worked out again on every call.
     */
    public long signatureHash;
    public String firebaseInstanceId;
    public String clientId;
    public List pendingEvents;
    /**
     * Either null or a 32-character lowercase hex string produced by resetSessionStitchingToken.
     */
    public String sessionStitchingToken;
    public int sessionCount;
    public int versionCode;
    public String gmpAppId;
    public final long installTimestamp;
    public final long sessionStartTime;

    /**
     * Milliseconds of the last token reset; while it is 0 the one-day age check in
     * buildSessionParams is skipped.
     */
    public long sessionTokenTimestamp = 0L;
    /**
     * While this is non-null, an old token is not replaced for its age alone.
     */
    public String tokenRefreshKey = null;

    // App identity, written once by the start-up task; buildSessionParams hands it to the parcel.
    public String packageName;
    public String installerPackageName;
    public String versionName;
    public String googleAppId;
    public String admobAppId;
    public long appHash;
    public List<String> safelistedEvents;
    public int instantApp;
    /**
     * Boxed copies of the two constructor timestamps, so they always equal installTimestamp and
     * sessionStartTime.
     */
    public final Long sdkVersion;
    public final Long dynamiteVersion;

    public SessionParamsBuilder(MeasurementContext measurementContext, long installTimestamp, long sessionStartTime) {
        super(measurementContext);
        this.installTimestamp = installTimestamp;
        this.sessionStartTime = sessionStartTime;
        this.sdkVersion = installTimestamp;
        this.dynamiteVersion = sessionStartTime;
    }

    @Override
    public final boolean isSessionEnabled() {
        // Always reports enabled, whatever the config or consent state.
        return true;
    }

    /**
     * Each step reads one value for the parcel, and every value is passed positionally to the
     * AppInfoParcel constructor at the end, so moving a local changes which parcel slot it fills.
     */
    public final AppInfoParcel buildSessionParams(String analyticsState) {

        requireInitialized();
        // Both getters throw NullPointerException through checkNotNull when packageName or
        // googleAppId has not been set yet.
        String appInstanceId = getAppInstanceId();
        String appIdKey = getAppIdKey();
        requireReady();
        String appName = this.versionName;
        requireReady();
        // The int versionCode is widened to long for the parcel.
        long versionCode = this.versionCode;
        requireReady();
        // Fails fast if the start-up task has not filled installerPackageName, which is then
        // passed on as gmpAppId.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(installerPackageName);
        String gmpAppId = this.installerPackageName;
        MeasurementContext measurement = (MeasurementContext) measurementContext;
        // Loads the config before any isFlagEnabled or setting read below.
        measurement.config.ensureLoaded();

        requireReady();

        requireInitialized();

        // Hash of the first signing certificate: -1 when it can't be read, 0 when it is skipped
        if (signatureHash == 0L) {
            long hash = 0L;
            MeasurementContext.ensureInitialized(measurement.randomSource);
            String packageName = measurement.context.getPackageName();
            measurement.randomSource.requireInitialized();
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(packageName);
            PackageManager packageManager = measurement.context.getPackageManager();
            MessageDigest digest = RandomSource.getMd5Digest();
            // Starting at -1 means that a missing MD5 digest or an empty signature array leaves
            // -1, while platform packages, a null PackageManager or an unknown package give 0.
            hash = -1L;
            MeasurementContext randomSourceContext = (MeasurementContext) measurement.randomSource.measurementContext;
            if (digest == null) {
                AppLogger logger = randomSourceContext.logger;
                MeasurementContext.ensureInitialized(logger);
                logger.errorLogger.log("Could not get MD5 instance");
            } else if (packageManager != null) {
                try {
                    if (!measurement.randomSource.isPlatformPackage(measurement.context, packageName)) {
                        Signature[] signatures = PackageInfoUtils.getHelper(measurement.context)
                                .getPackageInfo(64, randomSourceContext.context.getPackageName()).signatures;
                        if (signatures != null && signatures.length > 0) {
                            // Only the first certificate is hashed, and digestToLong reduces the
                            // MD5 bytes to one long.
                            hash = RandomSource.digestToLong(digest.digest(signatures[0].toByteArray()));
                        } else {
                            AppLogger logger = randomSourceContext.logger;
                            MeasurementContext.ensureInitialized(logger);
                            logger.warnLogger.log("Could not get signatures");
                        }
                    } else {
                        hash = 0L;
                    }
                } catch (PackageManager.NameNotFoundException exception) {
                    AppLogger logger = randomSourceContext.logger;
                    MeasurementContext.ensureInitialized(logger);
                    logger.errorLogger.log("Package name not found", exception);
                    hash = 0L;
                }
            } else {
                hash = 0L;
            }
            signatureHash = hash;
        }

        boolean isAnalyticsEnabled = measurement.isEnabled();

        PrefsSession prefs = measurement.prefs;
        MeasurementContext.ensureInitialized(prefs);
        // True unless prefs records that collection was disabled.
        boolean measurementEnabled = !prefs.collectionDisabled;

        requireInitialized();

        String firebaseIid = null;

        // The Firebase instance id is only looked up when measurement is enabled and the test flag
        // is off; otherwise firebaseIid stays null.
        if (measurement.isEnabled()) {
            zzrp.zzb();
            MeasurementConfig config = measurement.config;
            if (config.isFlagEnabled(null, Flags.DISABLE_IID_FOR_TESTS)) {
                AppLogger logger = measurement.logger;
                MeasurementContext.ensureInitialized(logger);
                logger.debugLogger.log("Disabled IID for tests.");
            } else {
                // Firebase Analytics is optional, so it is reached by reflection
                try {
                    Class<?> analyticsClass = measurement.context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
                    if (analyticsClass != null) {
                        Object instance = null;
                        try {
                            // getInstance is static, so it is invoked with a null receiver; any
                            // failure leaves instance null and skips the id lookup.
                            instance = analyticsClass.getDeclaredMethod("getInstance", Context.class).invoke(null, measurement.context);
                        } catch (Exception e) {
                            AppLogger logger = measurement.logger;
                            MeasurementContext.ensureInitialized(logger);
                            logger.warnLocalLogger.log("Failed to obtain Firebase Analytics instance");
                        }
                        if (instance != null) {
                            try {
                                firebaseIid = (String) analyticsClass.getDeclaredMethod("getFirebaseInstanceId").invoke(instance);
                            } catch (Exception e) {
                                AppLogger logger = measurement.logger;
                                MeasurementContext.ensureInitialized(logger);
                                logger.warnRemoteLogger.log("Failed to retrieve Firebase Instance Id");
                            }
                        }
                    }
                } catch (ClassNotFoundException e) {
                    // Firebase Analytics is not on the classpath
                }
            }
        }

        MeasurementContext.ensureInitialized(prefs);
        long minimumSessionDuration = prefs.storedTimestamp.get();
        long sessionTimeoutDuration = measurement.initTimestamp;
        // Takes the smaller of the two values, ignoring a stored 0: stored 1000 and init 1500 give
        // 1000; stored 0 gives 1500.
        long sessionDuration = minimumSessionDuration == 0L ? sessionTimeoutDuration : Math.min(sessionTimeoutDuration,
                minimumSessionDuration);

        requireReady();
        int sessionCount = this.sessionCount;

        Boolean adIdCollectionAllowed = measurement.config
                .getBooleanSetting("google_analytics_adid_collection_enabled");
        // False only when the setting is explicitly false; an unset (null) setting counts as
        // allowed.
        boolean status = !(adIdCollectionAllowed != null && !adIdCollectionAllowed);

        MeasurementContext.ensureInitialized(prefs);
        prefs.requireInitialized();

        SharedPreferences storage = prefs.getPreferences();
        // Reads false when the key has never been written.
        boolean deferredAnalyticsCollection = storage.getBoolean("deferred_analytics_collection", false);

        String firebaseInstanceId = getFirebaseInstanceId();

        // True whenever the configured default is anything other than GRANTED, including unset.
        Boolean allowAdPersonalization = measurement.config
                .getConsentSetting("google_analytics_default_allow_ad_personalization_signals", true)
                != ConsentStatus.GRANTED;

        List pendingEvents = this.pendingEvents;
        ConsentSettings consentState = prefs.getConsentSettings();

        String consentString = consentState.getConsentString();

        // Generated once and kept in the field, so later calls reuse the same client id.
        if (clientId == null) {
            MeasurementContext.ensureInitialized(measurement.randomSource);
            clientId = measurement.randomSource.generateClientId();
        }

        String clientId = this.clientId;

        String stitchingToken;
        // Without analytics-storage consent the parcel gets no token, but the stored token and
        // timestamp are left as they are.
        if (!prefs.getConsentSettings()
                .isGranted(ConsentType.ANALYTICS_STORAGE)) {
            stitchingToken = null;
        } else {

            requireInitialized();
            // A token older than a day is replaced
            if (sessionTokenTimestamp != 0L) {
                long timeSinceLastToken = System.currentTimeMillis() - sessionTokenTimestamp;

                // Example: a token reset 25 hours ago is 90,000,000 ms old, more than 86,400,000,
                // so it is replaced unless tokenRefreshKey is set.
                if (sessionStitchingToken != null && timeSinceLastToken > 86400000L && tokenRefreshKey == null) {
                    resetSessionStitchingToken();
                }
            }
            // Covers the first call and any earlier reset that stored null while consent was
            // missing.
            if (sessionStitchingToken == null) {
                resetSessionStitchingToken();
            }
            stitchingToken = sessionStitchingToken;
        }

        Boolean configSgtm = measurement.config.getBooleanSetting("google_analytics_sgtm_upload_enabled");
        // An unset setting means uploads are off.
        boolean sgtmUploadEnabled = configSgtm == null ? false : configSgtm.booleanValue();

        MeasurementContext.ensureInitialized(measurement.randomSource);
        // targetSdk stays 0 when there is no PackageManager, no ApplicationInfo or the package is
        // not found; only the not-found case is logged.
        String requiredAppIdString = getAppInstanceId();
        MeasurementContext sourceContext = (MeasurementContext) measurement.randomSource.measurementContext;
        long targetSdk = 0L;
        if (sourceContext.context.getPackageManager() != null) {
            try {
                ApplicationInfo applicationInfo = PackageInfoUtils.getHelper(sourceContext.context)
                        .getApplicationInfo(0, requiredAppIdString);

                if (applicationInfo != null) {
                    targetSdk = applicationInfo.targetSdkVersion;
                }
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                AppLogger logger = sourceContext.logger;
                MeasurementContext.ensureInitialized(logger);
                logger.warnLocalLogger.log("PackageManager failed to find running app: app_id", requiredAppIdString);
            }
        }

        long targetSdkVersion = targetSdk;

        MeasurementContext.ensureInitialized(prefs);
        ConsentSettings consentState2 = prefs.getConsentSettings();

        MeasurementContext.ensureInitialized(prefs);
        prefs.requireInitialized();

        SharedPreferences preferences = prefs.getPreferences();
        // The stored DMA consent string is parsed and its encoded form goes into the parcel.
        AppSettings consentConfig = AppSettings.parse(preferences.getString("dma_consent_settings", null));
        String configString = consentConfig.encoded;

        zzqr.zzb();
        int eventCount;
        if (measurement.config.isFlagEnabled(null, Flags.SDK_EXTENSION_INFO)) {
            MeasurementContext.ensureInitialized(measurement.randomSource);
            // The extension level is reported only on API 30 or higher when the extension version
            // is above 3; otherwise it is 0.
            eventCount = Build.VERSION.SDK_INT >= 30 && ExtensionLevels.getExtensionVersion() > 3
                    ? ExtensionLevels.getExtensionLevel() : 0;
        } else {
            eventCount = 0;
        }

        zzqr.zzb();
        long timestampOffset;
        // Guarded by the same flag as the extension level above, so both are 0 together when it is
        // off.
        if (measurement.config.isFlagEnabled(null, Flags.SDK_EXTENSION_INFO)) {
            RandomSource randomSource = measurement.randomSource;
            MeasurementContext.ensureInitialized(randomSource);
            timestampOffset = randomSource.getTimeOffset();
        } else {
            timestampOffset = 0L;
        }

        MeasurementConfig measurementConfig = measurement.config;
        String pseudoConfig = measurementConfig.configLabel;
        // Encodes the same consent setting used for allowAdPersonalization and passes it to the
        // parcel as text.
        String defaultAdPersonalizationSignals = String.valueOf(ConsentSettings.encode(measurement.config
                .getConsentSetting("google_analytics_default_allow_ad_personalization_signals", true)));
        int adPInitializationStatus = 0;

        // Without the flag the parcel carries 0; with it, statusProvider must already be set.
        if (measurement.config.isFlagEnabled(null, Flags.INIT_STATUS)) {
            MeasurementContext.requireSet(measurement.statusProvider);
            adPInitializationStatus = measurement.statusProvider.getStatus().zza();
        }
        // installTimestamp and initTimestamp both go into the parcel, and one slot is passed null.
        return new AppInfoParcel(appInstanceId, appIdKey, appName, versionCode, gmpAppId, 119002L, signatureHash,
                analyticsState, isAnalyticsEnabled, measurementEnabled, firebaseIid, sessionDuration, sessionCount,
                status, deferredAnalyticsCollection, firebaseInstanceId, allowAdPersonalization, installTimestamp, pendingEvents, null,
                consentString, clientId, stitchingToken, sgtmUploadEnabled, targetSdkVersion,
                consentState2.source, configString, eventCount, timestampOffset, pseudoConfig, defaultAdPersonalizationSignals,
                measurement.initTimestamp, adPInitializationStatus);
    }

    /**
     * The flag overrides the field: while it is on, callers get null even if firebaseInstanceId is
     * set.
     */
    public final String getFirebaseInstanceId() {
        requireReady();
        if (((MeasurementContext) measurementContext).config.isFlagEnabled(null, Flags.DROP_FIREBASE_INSTANCE_ID)) {
            return null;
        }
        return firebaseInstanceId;
    }

    /**
     * Returns googleAppId and, unlike getGmpAppId, throws when it is null.
     */
    public final String getAppIdKey() {
        requireInitialized();
        requireReady();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(googleAppId);
        return googleAppId;
    }

    public final String getAppInstanceId() {
        requireReady();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(packageName);
        return packageName;
    }

    /**
     * Same field as getAppInstanceId but without the null check, so it may return null.
     */
    public final String getAppPackageName() {
        requireReady();
        return packageName;
    }

    public final String getGmpAppId() {
        requireReady();
        return googleAppId;
    }

    public final String getAdmobAppId() {
        requireReady();
        return admobAppId;
    }

    /** A changed Firebase instance id starts a new session stitching token. */
    public final void refreshIdentity() {
        resetSessionStitchingToken();
    }

    /** A new session gets a new session stitching token. */
    public final void startNewSession() {
        resetSessionStitchingToken();
    }

    /**
     * Also reached through refreshIdentity and startNewSession, and from buildSessionParams when
     * the token is missing or too old.
     */
    public final void resetSessionStitchingToken() {
        requireInitialized();

        MeasurementContext measurement = (MeasurementContext) measurementContext;
        PrefsSession prefs = measurement.prefs;
        MeasurementContext.ensureInitialized(prefs);
        // Consent is checked here again, so direct callers without analytics-storage consent store
        // a null token.
        boolean analyticsStorageGranted = prefs.getConsentSettings()
                .isGranted(ConsentType.ANALYTICS_STORAGE);
        AppLogger logger = measurement.logger;
        final String token;
        if (!analyticsStorageGranted) {
            MeasurementContext.ensureInitialized(logger);
            logger.infoLogger.log("Analytics Storage consent is not granted");
            token = null;
        } else {
            final byte[] randomBytes = new byte[16];
            RandomSource randomSource = measurement.randomSource;
            MeasurementContext.ensureInitialized(randomSource);
            randomSource.getSecureRandom().nextBytes(randomBytes);
            // The signum of 1 keeps the number non-negative, and %032x zero-pads it, so a value
            // whose first bytes are zero still gives exactly 32 hex characters.
            token = String.format(Locale.US, "%032x", new BigInteger(1, randomBytes));
        }
        MeasurementContext.ensureInitialized(logger);
        // Only whether the token is null is logged, never its value.
        final String message = "Resetting session stitching token to ".concat(token == null ? "null" : "not null");

        logger.infoLogger.log(message);
        sessionStitchingToken = token;

        // The timestamp is updated even when the token is null, which restarts the one-day window
        // in buildSessionParams.
        sessionTokenTimestamp = System.currentTimeMillis();
    }
}
