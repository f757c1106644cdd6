package app.measurement;

/**
 * Times the app's foreground activity for engagement events: the main-looper controller as the
 * engine context holds it, with the session tracker and the background state that the background
 * transition reads.
 */
public class ActivityTimer extends MainLooperController {
    public final MentionListener sessionTracker = callbacks;
    public boolean inBackground;

    public ActivityTimer(MeasurementContext context) {
        super(context);
    }
}
