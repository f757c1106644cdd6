/*
 * Declares what a measurement session answers: logging and recording events, reading and setting
 * user and conditional properties, deleting data, and reporting the app instance id, GMP app id,
 * current screen and clock time.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The calls a measurement session answers: events, user properties and the app's ids.
 */
public interface AppMeasurementApi {
    void setUserId(String userId);

    void recordEvent(String name, String type, Bundle params);

    void logEvent(String targetOrigin, String name, Bundle params);

    List getConditionalUserProperties(String origin, String propertyFilter);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void deleteSession(String dataType);

    void setConditionalUserProperty(Bundle conditionalUserProperty);

    int getMaxUserProperties(String targetOrigin);

    long getCurrentTimeMillis();

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();
}
