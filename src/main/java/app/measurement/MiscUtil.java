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
public class MiscUtil<T> implements Callback<T>, JsonParser {
    public final int kind;

    public MiscUtil(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call call, Response response) {
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    /**
     * Settings of an unknown version: the JSON is ignored and the default values are returned,
     * valid for one hour from now.
     */
    @Override
    public LocationRecord parse(RequestContext context, JSONObject json) throws JSONException {
        return new LocationRecord(System.currentTimeMillis() + 3600000L, new BackoffConfig(8),
                new JitterConfig(true, false, false), 10.0, 1.2, 60);
    }
}
