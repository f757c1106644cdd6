package callbacks;

/**
 * The loggers a request is reported to; handed on with each request.
 */
public interface AnalyticsLoggers {
}
