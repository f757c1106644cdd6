/*
 * Converts between the engine's event and user-property builders and Android bundles and maps,
 * writes indented text outlines of filters and upload batches, and builds trigger URIs, MD5-based
 * numbers and gzip bodies. The static helpers work alone, while the instance methods reach the
 * logger, clock, scheduler and system services through the inherited context. valueOf is the
 * single path from a stored param to a Java value: getParamValue, toBundle and generateTriggerUri
 * all go through it, and setParamValue goes the other way. The append methods share one
 * indentation scheme, in which each block's fields sit one level deeper than the depth passed in.
 * uploadBatch must run on the worker thread after initialization, and it hands the request to the
 * scheduler's network thread. Several one-line methods forward to another method under a second
 * name.
 */
package app.measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.internal.measurement.zzfl;
import com.google.android.gms.internal.measurement.zzfp;
import com.google.android.gms.internal.measurement.zzfv;
import com.google.android.gms.internal.measurement.zzhl;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzhp;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzhv;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.internal.measurement.zzhx;
import com.google.android.gms.internal.measurement.zzin;
import com.google.android.gms.internal.measurement.zzio;
import com.google.android.gms.internal.measurement.zzlz;
import com.google.android.gms.internal.measurement.zzmm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import upload.UploadCallback;

/**
 * The uploader's message helper component: reads and writes event parameters and user
 * properties on the engine's messages, decodes stored messages and compresses upload bodies.
 */
public class ServiceContext extends InitializableComponent {
    /**
     * The same uploader handed to the superclass, kept here with its BatchUploader type.
     */
    public final BatchUploader host;
    public final int kind;

    public ServiceContext(BatchUploader uploader, int kind) {
        super(uploader);
        this.host = uploader;
        this.kind = kind;
    }

    /**
     * There is nothing to prepare, but isConnected and uploadBatch still fail through
     * checkInitialized until the inherited initialization has run.
     */
    @Override
    public void onInitialize() {
    }

    /**
     * The scheduler throws IllegalStateException when the current thread is not its worker thread.
     */
    public final void checkOnWorkerThread() {
        context.scheduler.checkOnWorkerThread();
    }

    /** True for an optional minus sign followed by digits, with at most one decimal point. */
    public static boolean isNumeric(String value) {
        // The length test runs only after the regex matches, so a numeric string longer than 310
        // characters is still rejected. For example, "-12.5" passes, while "1." and ".5" fail
        // because a fraction needs digits on both sides of the point, and "1e5" fails.
        return value != null && value.matches("^-?\\d+(\\.\\d+)?$") && value.length() <= 310;
    }

    /** Reads the stored bytes into the builder and hands the builder back. */
    public static zzlz mergeFrom(zzlz builder, byte[] data) throws zzmm {
        // A parse failure reaches the caller as zzmm, because nothing is caught here.
        return builder.mergeFrom(data);
    }

    public static zzlz mergeProto(zzlz builder, byte[] data) throws zzmm {
        return mergeFrom(builder, data);
    }

    /** The set bits as 64-bit words, lowest bits first. */
    public static List<Long> toLongList(BitSet bits) {
        // bits.length() is one past the highest set bit, so this rounds up to whole words. For the
        // set {0, 65}, the length is 66 and (66 + 63) / 64 = 2 words. An empty set gives length 0
        // and an empty list.
        int words = (bits.length() + 63) / 64;
        ArrayList<Long> list = new ArrayList<>(words);
        for (int word = 0; word < words; word++) {
            long value = 0L;
            for (int bit = 0; bit < 64; bit++) {
                int index = (word * 64) + bit;
                // The break ends the scan inside the last partial word, but that word is still
                // added. Tracing {0, 65}: word 0 is 1, and word 1 has bit 1 set, so it is 2,
                // giving [1, 2].
                if (index >= bits.length()) {
                    break;
                }
                if (bits.get(index)) {
                    // 1L rather than 1 keeps shifts of 32 or more inside the long.
                    value |= 1L << bit;
                }
            }
            list.add(value);
        }
        return list;
    }

    /** The event's param of that name, or null. */
    public static zzhq findParam(zzhm event, String name) {
        // The scan follows list order, so with duplicate names the first param wins.
        for (zzhq param : event.zzi()) {
            if (param.zzg().equals(name)) {
                return param;
            }
        }
        return null;
    }

    public static zzhq findEventParam(zzhm event, String name) {
        return findParam(event, name);
    }

    /** The value of the event's param of that name (text, whole number, decimal or items), or null. */
    public static Serializable getParamValue(zzhm event, String name) {
        zzhq param = findParam(event, name);
        return param == null ? null : valueOf(param);
    }

    /**
     * The flags are tested in a fixed order: zzy() first, then zzw(), then zzu(), so a param with
     * more than one of them set yields the first. Otherwise each nested zzi() item becomes a
     * bundle built from that item's own zzi() children.
     */
    private static Serializable valueOf(zzhq param) {
        if (param.zzy()) {
            return param.zzh();
        }
        if (param.zzw()) {
            return Long.valueOf(param.zzd());
        }
        if (param.zzu()) {
            return Double.valueOf(param.zza());
        }
        // A param with no nested items has no value, so getParamValue returns null for it.
        if (param.zzi().isEmpty()) {
            return null;
        }
        ArrayList<Bundle> items = new ArrayList<>();
        for (zzhq item : param.zzi()) {
            items.add(toBundle(item.zzi()));
        }
        // The result is an array rather than a list because toBundle stores it with
        // putParcelableArray and generateTriggerUri skips Bundle[] values.
        return items.toArray(new Bundle[0]);
    }

    /** The params as a bundle: text, whole numbers and decimals under their names. */
    public static Bundle toBundle(List<zzhq> params) {
        Bundle bundle = new Bundle();
        for (zzhq param : params) {
            String name = param.zzg();
            // The flags are tested here in the order zzu(), zzw(), zzy(), the reverse of valueOf.
            // A param with none of them set and no nested items is left out of the bundle.
            if (param.zzu()) {
                bundle.putDouble(name, param.zza());
            } else if (param.zzw()) {
                bundle.putLong(name, param.zzd());
            } else if (param.zzy()) {
                bundle.putString(name, param.zzh());
            } else if (!param.zzi().isEmpty()) {
                // The three scalar flags are already false here, so valueOf can only take its list
                // branch, and the cast to Bundle[] holds.
                bundle.putParcelableArray(name, (Bundle[]) valueOf(param));
            }
        }
        return bundle;
    }

    public static Bundle paramsToBundle(List<zzhq> params) {
        return toBundle(params);
    }

    /** The bundle's values, with nested bundles turned into maps when deep is set. */
    public static HashMap bundleToMap(Bundle bundle, boolean deep) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Nesting is converted one level only: nested bundles are passed with deep false, so
            // bundles inside them stay Bundle objects. Null values are left out of the map.
            if (deep && value instanceof Bundle[]) {
                ArrayList list = new ArrayList();
                for (Bundle item : (Bundle[]) value) {
                    list.add(bundleToMap(item, false));
                }
                map.put(key, list);
            } else if (deep && value instanceof Bundle) {
                map.put(key, bundleToMap((Bundle) value, false));
            } else if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /** Sets the param of that name on the event, in place of an existing one. */
    public static void setParam(zzhl event, String name, Object value) {
        // The new param is built first. It then replaces the first param with the same name at
        // that index, which keeps its position in the list, and it is appended at the end only
        // when no name matches.
        zzhp param = zzhq.zze();
        param.zzj(name);
        setParamValue(param, value);
        List<zzhq> params = event.zzp();
        for (int i = 0; i < params.size(); i++) {
            if (name.equals(params.get(i).zzg())) {
                event.zzj(i, param);
                return;
            }
        }
        event.zze(param);
    }

    /** Puts a text, whole number, decimal or list of bundles on the param builder. */
    public static void setParamValue(zzhp param, Object value) {
        // A value of any other type, such as Integer, Boolean or null, sets nothing, and the
        // builder keeps only its name.
        if (value instanceof String) {
            param.zzk((String) value);
        } else if (value instanceof Long) {
            param.zzi(((Long) value).longValue());
        } else if (value instanceof Double) {
            param.zzh(((Double) value).doubleValue());
        } else if (value instanceof Bundle[]) {
            ArrayList<zzhq> items = new ArrayList<>();
            for (Bundle bundle : (Bundle[]) value) {
                // Null bundles are skipped, and a bundle with no keys adds no item, so an array of
                // empty bundles stores an empty list through zzc.
                if (bundle == null) {
                    continue;
                }
                zzhp item = zzhq.zze();
                ArrayList<zzhq> fields = new ArrayList<>();
                for (String key : bundle.keySet()) {
                    zzhp field = zzhq.zze();
                    field.zzj(key);
                    // The recursion means a Bundle[] inside a bundle becomes a nested list on this
                    // field.
                    setParamValue(field, bundle.get(key));
                    fields.add((zzhq) field.zzba());
                }
                if (!fields.isEmpty()) {
                    item.zzc(fields);
                    items.add((zzhq) item.zzba());
                }
            }
            param.zzc(items);
        }
    }

    /** Puts a text, whole number or decimal on the user property builder. */
    public static void setUserAttributeValue(zzin property, Object value) {
        // Unlike setParamValue, there is no list case here; any other type sets nothing.
        if (value instanceof String) {
            property.zzh((String) value);
        } else if (value instanceof Long) {
            property.zze(((Long) value).longValue());
        } else if (value instanceof Double) {
            property.zzd(((Double) value).doubleValue());
        }
    }

    /** Index of the bundle's user property of that name, or -1. */
    public static int findUserPropertyIndex(zzhw bundle, String name) {
        // The first match in list order wins. The name must not be null, because equals is called
        // on it.
        List<zzio> properties = bundle.zzaN();
        for (int i = 0; i < properties.size(); i++) {
            if (name.equals(properties.get(i).zzg())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Despite its name, this searches the bundle's user properties, exactly as
     * findUserPropertyIndex does.
     */
    public static int findParamIndex(zzhw bundle, String name) {
        return findUserPropertyIndex(bundle, name);
    }

    public static int indexOfUserProperty(zzhw bundle, String name) {
        return findUserPropertyIndex(bundle, name);
    }

    /**
     * Each level adds two spaces, so a depth of 0 or less appends nothing.
     */
    public static void appendIndent(int depth, StringBuilder builder) {
        for (int i = 0; i < depth; i++) {
            builder.append("  ");
        }
    }

    /** Appends "name: value" on its own line at the depth; a null value appends nothing. */
    public static void appendField(StringBuilder builder, int depth, String name, Object value) {
        if (value == null) {
            return;
        }
        // A field sits one level below the depth passed in, so passing a block's own depth puts
        // the field inside that block. Depth 1, for example, gives four spaces.
        appendIndent(depth + 1, builder);
        builder.append(name);
        builder.append(": ");
        builder.append(value);
        builder.append('\n');
    }

    /** Appends a number filter as a nested block named name; a null filter appends nothing. */
    public static void appendNestedField(StringBuilder builder, int depth, String name, zzfp filter) {
        if (filter == null) {
            return;
        }
        appendIndent(depth, builder);
        builder.append(name);
        builder.append(" {\n");
        // Each field is written only when its has-flag is set, and always in this order.
        if (filter.zzg()) {
            appendField(builder, depth, "comparison_type", filter.zzm());
        }
        if (filter.zzh()) {
            appendField(builder, depth, "match_as_float", filter.zzc());
        }
        if (filter.zzk()) {
            appendField(builder, depth, "comparison_value", filter.zze());
        }
        if (filter.zzj()) {
            appendField(builder, depth, "max_comparison_value", filter.zzd());
        }
        appendIndent(depth, builder);
        builder.append("}\n");
    }

    /** Appends one parameter filter block with its string or number filter. */
    public final void appendFilter(StringBuilder builder, int depth, zzfl filter) {
        if (filter == null) {
            return;
        }
        appendIndent(depth, builder);
        builder.append("filter {\n");
        if (filter.zzh()) {
            appendField(builder, depth, "complement", Boolean.valueOf(filter.zzg()));
        }
        // The name is passed through the context's event formatter, which is why this method is an
        // instance method while the other append methods are static.
        appendField(builder, depth, "param_name", ((MeasurementContext) context).eventFormatter.formatParamName(filter.zze()));
        if (filter.zzk()) {
            zzfv stringFilter = filter.zzd();
            // The string_filter header is indented by hand at depth + 1, so its fields pass depth
            // + 1 and land at depth + 2.
            appendIndent(depth + 1, builder);
            builder.append("string_filter {\n");
            if (stringFilter.zzi()) {
                appendField(builder, depth + 1, "match_type", stringFilter.zzj());
            }
            if (stringFilter.zzh()) {
                appendField(builder, depth + 1, "expression", stringFilter.zzd());
            }
            // case_sensitive is written whether or not it was set, unlike match_type and
            // expression.
            appendField(builder, depth + 1, "case_sensitive", Boolean.valueOf(stringFilter.zzf()));
            // expression_list appears only when the list has entries. Each entry goes on its own
            // line at depth + 3, with no field name.
            if (stringFilter.zza() > 0) {
                appendIndent(depth + 2, builder);
                builder.append("expression_list {\n");
                for (String value : stringFilter.zze()) {
                    appendIndent(depth + 3, builder);
                    builder.append(value);
                    builder.append("\n");
                }
                appendIndent(depth + 2, builder);
                builder.append("}\n");
            }
            appendIndent(depth + 1, builder);
            builder.append("}\n");
        }
        if (filter.zzi()) {
            // Passing depth + 1 puts number_filter at the same level as string_filter.
            appendNestedField(builder, depth + 1, "number_filter", filter.zzc());
        }
        appendIndent(depth, builder);
        builder.append("}\n");
    }

    /** Source recorded with the trigger URIs this engine generates. */
    public static final int TRIGGER_SOURCE_APP = 1;

    /**
     * The trigger URI for an event: the config server's trigger path with the app id, the event
     * name, its parameters and the trigger id (when given) as query parameters.
     */
    public final StatusRecord generateTriggerUri(String appId, zzhw bundle, zzhl event, String triggerId) {
        // A null event name also returns null, just like a missing app id or event.
        if (appId == null || event == null || event.zzo() == null) {
            return null;
        }
        // The scheme and authority come from flags read with a null argument, and the path is
        // fixed.
        android.net.Uri.Builder builder = new android.net.Uri.Builder()
                .scheme((String) Flags.CONFIG_URL_SCHEME.get(null))
                .authority((String) Flags.CONFIG_URL_AUTHORITY.get(null))
                .path("trigger")
                .appendQueryParameter("app_id", appId)
                .appendQueryParameter("name", event.zzo());
        // Each param that valueOf turns into a single value becomes a query parameter under the
        // param's name, in list order; list-valued params and params without a value are skipped.
        // For example, a param named level holding the whole number 3 adds level=3.
        for (zzhq param : event.zzp()) {
            Serializable value = valueOf(param);
            if (value != null && !(value instanceof Bundle[])) {
                builder.appendQueryParameter(param.zzg(), String.valueOf(value));
            }
        }
        if (triggerId != null) {
            builder.appendQueryParameter("trigger_id", triggerId);
        }
        return new StatusRecord(builder.build().toString(), event.zzc(), TRIGGER_SOURCE_APP);
    }

    public static String getFilterType(boolean first, boolean second, boolean third) {
        StringBuilder builder = new StringBuilder();
        // Each flag adds its word followed by a space, so (true, false, true) gives "Dynamic
        // Session-Scoped ".
        if (first) {
            builder.append("Dynamic ");
        }
        if (second) {
            builder.append("Sequence ");
        }
        if (third) {
            builder.append("Session-Scoped ");
        }
        return builder.toString();
    }

    /** True when the time is set and lies no further than the window from now. */
    public final boolean isWithinWindow(long time, long window) {
        // Math.abs makes the window apply on both sides of now, so a future time can also pass.
        // For example, with now at 10,000, a time of 9,500 and a window of 1,000, the difference
        // is 500 and the result is true. A time of 0, or a window of 0 or less, always gives
        // false.
        return time != 0 && window > 0 && Math.abs(context.clock.currentTimeMillis() - time) <= window;
    }

    /** The first 8 bytes of the MD5 digest as a number; 0 when MD5 is not there. */
    public final long computeHash(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(data);
            long value = 0L;
            // The bytes are folded in big-endian order, so the first digest byte ends up in the
            // top 8 bits.
            for (int i = 0; i < 8; i++) {
                // The & 0xffL stops sign extension; without it, a byte such as 0x80 would widen to
                // -128 and set every upper bit.
                value = (value << 8) | (hash[i] & 0xffL);
            }
            return value;
        } catch (NoSuchAlgorithmException e) {
            AppLogger logger = context.logger;
            MeasurementContext.ensureInitialized(logger);
            logger.errorLogger.log("Failed to get MD5");
            return 0L;
        }
    }

    public final long fingerprint(byte[] data) {
        return computeHash(data);
    }

    /** The bytes gzip-compressed. */
    public final byte[] gzip(byte[] data) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            GZIPOutputStream stream = new GZIPOutputStream(buffer);
            stream.write(data);
            // Closing the gzip stream writes the remaining compressed data and the trailer, so it
            // must happen before toByteArray, or the body would be cut short.
            stream.close();
            // Closing a ByteArrayOutputStream has no effect, so the buffer can still be read
            // afterwards.
            buffer.close();
            return buffer.toByteArray();
        } catch (IOException e) {
            AppLogger logger = context.logger;
            MeasurementContext.ensureInitialized(logger);
            logger.errorLogger.log("Failed to gzip content", e);
            // The failure is logged and then rethrown, so the caller still sees the IOException.
            throw e;
        }
    }

    public final byte[] compress(byte[] data) throws IOException {
        return gzip(data);
    }

    /** An event that the config evaluator edited or created, as the engine's event parcel. */
    public static EventParcel toEventParcel(zzaa event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> param : event.zzf().entrySet()) {
            Object value = param.getValue();
            if (value instanceof String) {
                bundle.putString(param.getKey(), (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(param.getKey(), ((Long) value).longValue());
            } else if (value instanceof Double) {
                bundle.putDouble(param.getKey(), ((Double) value).doubleValue());
            } else if (value != null) {
                bundle.putString(param.getKey(), value.toString());
            }
        }
        return new EventParcel(event.zze(), new EventParams(bundle), "app", event.zza());
    }

    /** A readable outline of the batch for verbose logs. */
    public final String describe(zzhv batch) {
        // Only a fixed set of bundle fields is written, together with each user property's name.
        StringBuilder builder = new StringBuilder("\nbatch {\n");
        for (zzhx bundle : batch.zzh()) {
            appendIndent(1, builder);
            builder.append("bundle {\n");
            appendField(builder, 1, "protocol_version", bundle.zza());
            appendField(builder, 1, "app_id", bundle.zzF());
            appendField(builder, 1, "app_version", bundle.zzL());
            appendField(builder, 1, "gmp_app_id", bundle.zzP());
            appendField(builder, 1, "app_instance_id", bundle.zzJ());
            appendField(builder, 1, "last_event_timestamp", bundle.zzo());
            for (zzio property : bundle.zzY()) {
                appendField(builder, 1, "user_property", property.zzg());
            }
            appendIndent(1, builder);
            builder.append("}\n");
        }
        builder.append("}\n");
        return builder.toString();
    }

    public final String describeBundle(zzhv batch) {
        return describe(batch);
    }

    /** True while the device has a connected network. */
    public final boolean isConnected() {
        // This throws when the component has not been initialized yet.
        checkInitialized();
        NetworkInfo info = null;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                info = manager.getActiveNetworkInfo();
            }
        } catch (SecurityException e) {
            info = null;
        }
        return info != null && info.isConnected();
    }

    public final boolean isNetworkAvailable() {
        return isConnected();
    }

    public final boolean isNetworkConnected() {
        return isConnected();
    }

    /** The stored form of an event: its name, times and params. */
    public final zzhm toEventProto(TimedEvent event) {
        zzhl builder = zzhm.zze();
        builder.zzl(event.previousTimestamp);
        builder.zzi(event.name);
        builder.zzm(event.timestamp);
        // Null values are skipped, and any other value goes through setParamValue, so an unknown
        // type leaves a param that has only its name.
        for (String key : event.params.bundle.keySet()) {
            Object value = event.params.bundle.get(key);
            if (value != null) {
                zzhp param = zzhq.zze();
                param.zzj(key);
                setParamValue(param, value);
                builder.zze(param);
            }
        }
        return (zzhm) builder.zzba();
    }

    public final void upload(String appId, UploadEndpoint endpoint, zzhv batch, UploadCallback callback) {
        // UploadEndpoint is accepted where uploadBatch takes a ConfigSnapshot.
        uploadBatch(appId, endpoint, batch, callback);
    }

    /**
     * Posts the batch to the target's url (name) with its headers (params) on the worker thread;
     * the answer goes to the callback.
     */
    public final void uploadBatch(String appId, ConfigSnapshot target, zzhv batch, UploadCallback callback) {
        // Both checks run first, so a call from another thread, or before initialization, throws
        // before any URL parsing.
        checkOnWorkerThread();
        checkInitialized();
        MeasurementContext measurementContext = (MeasurementContext) context;
        try {
            // Going through URI first rejects malformed text with URISyntaxException. toURL then
            // throws IllegalArgumentException for a relative URI or MalformedURLException for an
            // unknown protocol.
            URL url = new URI(target.name).toURL();
            TaskScheduler scheduler = measurementContext.scheduler;
            MeasurementContext.ensureInitialized(scheduler);
            // zzcd() is called here, on the worker thread, so the task receives its result and not
            // the batch. The request itself runs later on the network thread, which submit starts
            // if none is running.
            scheduler.submit(new UploadTask(this, appId, url, batch.zzcd(), target.params, callback));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            AppLogger appLogger = measurementContext.logger;
            MeasurementContext.ensureInitialized(appLogger);
            // When the URL is bad, nothing is queued and this method does not call the callback.
            appLogger.errorLogger.log("Failed to parse upload URL. Not uploading. appId", AppLogger.formatAppId(appId), target.name);
        }
    }
}
