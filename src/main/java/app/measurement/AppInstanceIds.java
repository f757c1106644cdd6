package app.measurement;

import android.text.TextUtils;
import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;

/**
 * The uploader's stored upload times and each app's advertising id. No advertising id service is
 * bundled with this app, so the advertising id is always unavailable: an empty id, not limited.
 */
public final class AppInstanceIds extends InitializableComponent {
    public final MeasurementContext measurementContext;
    public final LongPref lastUploadPref;
    public final LongPref lastRetryPref;
    public final LongPref lastUploadAttempt;
    public final LongPref lastBundlePref;
    public final LongPref nextAttemptPref;
    public final LongPref dayEpochPref;
    public final LongPref installTime;
    private final HashMap<String, Pair<String, Boolean>> adIds = new HashMap<>();

    public AppInstanceIds(BatchUploader uploader) {
        super(uploader);
        this.measurementContext = context;
        PrefsSession prefs = context.prefs;
        lastUploadPref = new LongPref(prefs, "last_upload", 0L);
        lastRetryPref = new LongPref(prefs, "last_upload_retry", 0L);
        lastUploadAttempt = new LongPref(prefs, "last_upload_attempt", 0L);
        lastBundlePref = new LongPref(prefs, "last_bundle_upload", 0L);
        nextAttemptPref = new LongPref(prefs, "next_upload_attempt", 0L);
        dayEpochPref = new LongPref(prefs, "day_epoch_offset", 0L);
        installTime = new LongPref(prefs, "first_upload_init_time", 0L);
    }

    @Override
    public void onInitialize() {
    }

    public final void ensureInitialized() {
        checkInitialized();
    }

    /** The preferences are read on the worker thread. */
    public final void ensureLoaded() {
        context.scheduler.checkOnWorkerThread();
    }

    /** The app's advertising id and its limit-ad-tracking flag. */
    public final Pair<String, Boolean> getAdvertisingId(String appId) {
        ensureLoaded();
        Pair<String, Boolean> adId = adIds.get(appId);
        if (adId == null) {
            adId = new Pair<>("", Boolean.FALSE);
            adIds.put(appId, adId);
        }
        return adId;
    }

    public final Pair<String, Boolean> getAdIdPair(String appId) {
        return getAdvertisingId(appId);
    }

    /** The MD5 hex of the advertising id; empty when ad id collection is off or there is no id. */
    public final String getAdIdString(String appId, boolean enabled) {
        if (!enabled) {
            return "";
        }
        String adId = getAdvertisingId(appId).first;
        if (TextUtils.isEmpty(adId)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(adId.getBytes());
            return String.format(Locale.US, "%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public final String getResettableId(String appId, boolean enabled) {
        return getAdIdString(appId, enabled);
    }
}
