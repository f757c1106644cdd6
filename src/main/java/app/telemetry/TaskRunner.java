package app.telemetry;

/**
 * The main-looper controller's session starter: the session calls of the {@link Dispatcher} made
 * for the controller, under the name the controller keeps them by. controller is the
 * main-looper controller whose engine the sessions belong to.
 */
public final class TaskRunner {
    public final Object controller;
    private final Dispatcher sessions;

    public TaskRunner(Object controller, int kind) {
        this.controller = controller;
        this.sessions = new Dispatcher(controller, kind);
    }

    /** Starts a session at launch when the app already runs in the foreground. */
    public final void start() {
        sessions.checkForegroundSession();
    }

    /** Records activity at currentTimeMillis, starting a new session when the last one expired. */
    public final void updateSession(long currentTimeMillis) {
        sessions.updateSession(currentTimeMillis);
    }
}
