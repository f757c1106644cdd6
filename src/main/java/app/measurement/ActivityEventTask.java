/*
 * Handles one activity lifecycle event, choosing by action: 0 treats the timestamp as a resume and
 * any other value as a pause. A pause posts a DispatchTask two seconds later through the
 * controller's scheduledTask holder, and a resume removes that same pending task, so a pause
 * followed by a resume within two seconds never dispatches. A resume may also restart the session
 * values on callbacks, clears the prefs enabled flag and the active state, may retry trigger
 * registration, and updates the flush task's session. Both branches call checkMainThread and
 * ensureHandler on the owner before touching its state.
 */
package app.measurement;

import app.telemetry.TaskRunner;
import app.tasks.GoogleMapWrapper;

public final class ActivityEventTask implements Runnable {
    public final int action;
    /**
     * Event time from the caller: logged in both branches, written as the session start and
     * last-event time on resume, and handed to DispatchTask on pause.
     */
    public final long timestamp;
    public final MainLooperController owner;
    public ActivityEventTask(MainLooperController owner, long timestamp, int action) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            default:
                {
                    MainLooperController controller = owner;
                    controller.checkMainThread();
                    controller.ensureHandler();
                    MeasurementContext analytics = (MeasurementContext) controller.runtime;
                    AppLogger logger = analytics.logger;
                    MeasurementContext.ensureInitialized(logger);
                    long time = timestamp;
                    logger.verboseLogger.logArg(java.lang.Long.valueOf(time), "Activity paused, time");
                    GoogleMapWrapper scheduledTask = controller.scheduledTask;
                    MainLooperController flushController = (MainLooperController) scheduledTask.owner;
                    ((MeasurementContext) flushController.runtime).clock.getClass();
                    // The dispatch time comes from the wall clock, separately from the event
                    // timestamp; the task receives both values.
                    long currentTimeMillis = System.currentTimeMillis();

                    DispatchTask task = new DispatchTask(scheduledTask, currentTimeMillis, time);
                    // Kept on the holder so a later resume can remove this exact Runnable, because
                    // removeCallbacks matches by instance.
                    scheduledTask.task = task;
                    // The 2000 ms delay is the window in which a resume can still cancel the
                    // dispatch.
                    flushController.handler.postDelayed(task, 2000L);
                    // The pause posts its task either way; only the counter bump depends on
                    // isAllowed().
                    if (analytics.config.isAllowed()) {
                        controller.callbacks.sessionCounter.increment();
                        return;
                    }

                    return;
                }
            case 0:
                {
                    MainLooperController controller = owner;
                    controller.checkMainThread();
                    controller.ensureHandler();
                    MeasurementContext analytics = (MeasurementContext) controller.runtime;
                    AppLogger logger = analytics.logger;
                    MeasurementContext.ensureInitialized(logger);
                    long time = timestamp;
                    logger.verboseLogger.logArg(java.lang.Long.valueOf(time), "Activity resumed, time");
                    ConfigFlag resumeFlag = ConfigFlags.resumeFlag;
                    MeasurementConfig config = analytics.config;
                    MentionListener listener;
                    // With the resume flag on, the session restarts when isAllowed() holds or the
                    // controller is still marked active; with it off, the prefs enabled flag takes
                    // the place of active.
                    if (config.isEnabled(null, resumeFlag)) {
                        if (config.isAllowed() || controller.active) {
                            listener = controller.callbacks;
                            listener.sessionTimer.reset();
                            listener.sessionCounter.increment();
                            listener.startTime = time;
                            listener.lastEventTime = time;
                        }

                    } else {
                        boolean resetSession = config.isAllowed();
                        if (!resetSession) {
                            PrefsSession sessionPrefs = analytics.prefs;
                            MeasurementContext.ensureInitialized(sessionPrefs);
                            // The flag is read here, before it is set to false further down;
                            // swapping that order would make this check read the value this very
                            // run writes.
                            resetSession = sessionPrefs.enabledFlag.isEnabled();
                        }
                        if (resetSession) {
                            listener = controller.callbacks;
                            listener.sessionTimer.reset();
                            listener.sessionCounter.increment();
                            listener.startTime = time;
                            listener.lastEventTime = time;
                        }
                    }

                    GoogleMapWrapper scheduledTask = controller.scheduledTask;
                    MainLooperController flushController = (MainLooperController) scheduledTask.owner;
                    flushController.checkMainThread();
                    DispatchTask task = (DispatchTask) scheduledTask.task;
                    // Null when no pause has posted a task yet; removeCallbacks on a task that
                    // already ran leaves the queue as it is.
                    if (task != null) {
                        flushController.handler.removeCallbacks(task);
                    }

                    MeasurementContext flushAnalytics = (MeasurementContext) flushController.runtime;
                    PrefsSession prefs = flushAnalytics.prefs;
                    MeasurementContext.ensureInitialized(prefs);
                    prefs.enabledFlag.set(false);
                    flushController.checkMainThread();
                    // active is reset only after the session check above, which may read it on the
                    // controller.
                    flushController.active = false;
                    ConfigFlag pauseFlag = ConfigFlags.pauseFlag;
                    if (flushAnalytics.config.isEnabled(null, pauseFlag)) {
                        EventLogger eventLogger = flushAnalytics.eventLogger;
                        MeasurementContext.ensureInitialized(eventLogger);
                        // The retry runs only when the pause flag is on and the event logger
                        // reports needsRetry.
                        if (eventLogger.needsRetry) {
                            AppLogger flushLogger = flushAnalytics.logger;
                            MeasurementContext.ensureInitialized(flushLogger);
                            flushLogger.verboseLogger.log("Retrying trigger URI registration in foreground");
                            MeasurementContext.ensureInitialized(eventLogger);
                            eventLogger.retry();
                        }
                    }

                    TaskRunner taskRunner = controller.flushTask;
                    MainLooperController taskController = (MainLooperController) taskRunner.controller;
                    taskController.checkMainThread();
                    MeasurementContext taskAnalytics = (MeasurementContext) taskController.runtime;
                    if (taskAnalytics.shouldTrack()) {
                        taskAnalytics.clock.getClass();
                        // The session update uses the current wall-clock time, not the event
                        // timestamp.
                        taskRunner.updateSession(System.currentTimeMillis());
                        return;
                    }

                    return;
                }
        }
    }
}
