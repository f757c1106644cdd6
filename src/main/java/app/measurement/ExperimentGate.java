/*
 * Decides where an app's batches go and whether they are sampled in. buildServiceUrl puts the
 * app's prefix from remote config in front of the configured service authority. shouldSample needs
 * both a remote config and an app record, then admits the app by a full setting, by the utils
 * check on its user id, or by hashing the second argument. isDenylisted matches a name against the
 * comma-separated denylist flag.
 */
package app.measurement;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzgo;

public final class ExperimentGate extends DiagnosticLogger {
    public final String buildServiceUrl(final String s) {
        final ConfigStore remoteConfig = super.measurement.remoteConfig;
        BatchUploader.requireNonNull(remoteConfig);
        final String appPrefix = remoteConfig.getAppPrefix(s);
        // Example: prefix abc with a service authority of a.b becomes abc.a.b; with no prefix the
        // configured URL is returned unchanged.
        if (!TextUtils.isEmpty((CharSequence)appPrefix)) {
            final Uri parse = Uri.parse((String)ConfigFlags.serviceUrl.get(null));
            final Uri.Builder buildUpon = parse.buildUpon();
            final StringBuilder sb = new StringBuilder();
            sb.append(appPrefix);
            sb.append(".");
            sb.append(parse.getAuthority());
            buildUpon.authority(sb.toString());
            return buildUpon.build().toString();
        }
        return (String)ConfigFlags.serviceUrl.get(null);
    }

    public final boolean shouldSample(final String s, final String s2) {
        final BatchUploader measurement = super.measurement;
        final ConfigStore remoteConfig = measurement.remoteConfig;
        BatchUploader.requireNonNull(remoteConfig);
        final zzgo config = remoteConfig.getConfig(s);
        if (config == null) {
            return false;
        }
        final EventDatabase database = measurement.database;
        BatchUploader.requireNonNull(database);
        final AppRecord appRecord = database.getAppRecord(s);
        if (appRecord == null) {
            return false;
        }
        // A zza() value of 100 admits the app without consulting the utils check or the hash.
        if (config.zzv() && config.zzi().zza() == 100) {
            return true;
        }
        final ConditionalPropertyCallback conditionalPropertyCallback = ((MeasurementContext) super.runtime).utils;
        MeasurementContext.ensureInitialized(conditionalPropertyCallback);
        // Buckets the id by its hash against the configured sampling percentage
        if (!conditionalPropertyCallback.isAllowed(s, appRecord.getUserId()) && (TextUtils.isEmpty((CharSequence)s2) || Math.abs(s2.hashCode() % 100) >= config.zzi().zza())) {
            return false;
        }
        return true;
    }

    public static final boolean isDenylisted(final String s) {
        final String s2 = (String) ConfigFlags.denylist.get(null);
        if (TextUtils.isEmpty((CharSequence)s2)) {
            return false;
        }
        // Entries are trimmed and compared without regard to case; the argument must be non-null
        // once the list is non-empty, because equalsIgnoreCase is called on it.
        for (final String s3 : s2.split(",")) {
            if (s.equalsIgnoreCase(s3.trim())) {
                return true;
            }
        }
        return false;
    }

    public ExperimentGate(final BatchUploader measurement) {
        super(measurement);
    }

    /** The uploader routes batches through this gate: the upload address of an app. */
    public final String getUploadUrl(final String appId) {
        return buildServiceUrl(appId);
    }

    /** Whether the app's batches may go through the local service, by its sampling setting. */
    public final boolean isServiceUploadAllowed(final String appId, final String setting) {
        return shouldSample(appId, setting);
    }
}
