package sizing;

import callbacks.AnalyticsLoggers;

import encoding.RequestInfo;

/**
 * Told of a request, with the loggers it is reported to.
 */
public interface SizeCallback {

    void onRequest(RequestInfo request, AnalyticsLoggers loggers);
}
