package app.measurement;

import app.telemetry.TaskRunner;

/**
 * Times the app's foreground activity for engagement events: the main-looper controller as the
 * engine context holds it, with the session tracker and the background state that the background
 * transition reads. tracker is the controller's session starter, started with collection.
 */
public class ActivityTimer extends MainLooperController {
    public final MentionListener sessionTracker = callbacks;
    public final TaskRunner tracker = flushTask;
    public boolean inBackground;

    public ActivityTimer(MeasurementContext context) {
        super(context);
    }
}
