package app.measurement;

import app.config.JitterConfig;
import app.model.LocationRecord;
import app.util.parcel.BackoffConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MiscUtil's send-and-forget request callback with the parser of version 3 settings.
 */
public final class RequestContext extends MiscUtil {

    public RequestContext(int kind) {
        super(kind);
    }

    /**
     * Version 3 settings: every value is read from the JSON, and a missing one throws. The record
     * is valid for cache_duration seconds from now.
     */
    @Override
    public LocationRecord parse(RequestContext context, JSONObject json) throws JSONException {
        return new LocationRecord(System.currentTimeMillis() + json.getLong("cache_duration") * 1000L,
                new BackoffConfig(json.getInt("max_retries")),
                new JitterConfig(json.getBoolean("backoff_enabled"), json.getBoolean("add_to_start_enabled"),
                        json.getBoolean("add_to_end_enabled")),
                json.getDouble("base_delay"), json.getDouble("multiplier"), json.getInt("retry_max"));
    }
}
