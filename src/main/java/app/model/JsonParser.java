/*
 * Declares how a JSON object, read within a request context, becomes a LocationRecord.
 */
package app.model;

import app.measurement.RequestContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    LocationRecord parse(RequestContext context, JSONObject json) throws JSONException;
}
