package emoji;

import android.os.Bundle;

import app.measurement.BatchUploader;
import app.measurement.EventLogger;
import app.measurement.MeasurementContext;
import app.telemetry.Dispatcher;

/**
 * Logs an event that a telemetry dispatcher handed to the config store's executor; kind 9 logs it
 * through the event logger of the dispatcher's uploader, on the executor's thread.
 */
public final class EventTask implements Runnable {
    public final Dispatcher dispatcher;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final int kind;

    public EventTask(Dispatcher dispatcher, String origin, String name, Bundle params, int kind) {
        this.dispatcher = dispatcher;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        BatchUploader uploader = (BatchUploader) dispatcher.target;
        EventLogger eventLogger = uploader.measurementContext.eventLogger;
        MeasurementContext.ensureEventLogger(eventLogger);
        eventLogger.logEvent(origin, name, params, System.currentTimeMillis());
    }
}
