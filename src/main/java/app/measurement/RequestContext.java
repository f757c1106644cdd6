package app.measurement;

import app.config.JitterConfig;
import app.model.JsonParser;
import app.model.LocationRecord;
import app.util.parcel.BackoffConfig;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for requests that the screens send and forget: the kind is the tag the caller passes,
 * and neither the response nor a failure changes anything on the screen.
 */
public final class RequestContext implements Callback, JsonParser {
    public final int kind;

    public RequestContext(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call call, Response response) {
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    /**
     * Version 3 settings: every value is read from the JSON, and a missing one throws. The record
     * is valid for cache_duration seconds from now.
     */
    @Override
    public final LocationRecord parse(RequestContext context, JSONObject json) throws JSONException {
        return new LocationRecord(System.currentTimeMillis() + json.getLong("cache_duration") * 1000L,
                new BackoffConfig(json.getInt("max_retries")),
                new JitterConfig(json.getBoolean("backoff_enabled"), json.getBoolean("add_to_start_enabled"),
                        json.getBoolean("add_to_end_enabled")),
                json.getDouble("base_delay"), json.getDouble("multiplier"), json.getInt("retry_max"));
    }
}
