package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The engine's client of the measurement service: events and calls wait here until the service is
 * bound, and run once it connects.
 */
public class ClientContext extends BaseLogger {
    /** Services at or above this version take the newer calls. */
    public static final long MODERN_SERVICE_VERSION = 242600L;
    public static final int MAX_PENDING_EVENTS = 1000;
    public static final String SERVICE_CLASS = "com.google.android.gms.measurement.AppMeasurementService";

    /** The bound service, or null while none is connected. */
    public MeasurementService service;
    public final List<EventParcel> pendingEvents = new ArrayList<>();
    public final List<Runnable> pendingTasks = new ArrayList<>();
    /** Whether a device service uploads: false once the app's own service is bound (or none could be); null until known. */
    public Boolean useService;
    public ScheduledExecutorService retryExecutor;
    public ExecutorService executorService;
    public SettingsBaseBinding binding;
    public long lastServiceCallMillis;

    public ClientContext(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    public final void register() {
        initialize();
    }

    public final void checkOnWorkerThread() {
        context.scheduler.checkOnWorkerThread();
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void ensureInitialized() {
        checkInitialized();
    }

    public final boolean isConnected() {
        return service != null;
    }

    public final boolean isConnectedToService() {
        return isConnected();
    }

    public final boolean hasModernService() {
        MeasurementContext.ensureInitialized(context.utils);
        return context.utils.getServiceVersion() >= MODERN_SERVICE_VERSION;
    }

    /** False once decided that no device service uploads; true while that is unknown. */
    public final boolean canSendData() {
        return !Boolean.FALSE.equals(useService);
    }

    public final AppInfoParcel buildAppInfo(boolean withInstanceId) {
        return context.getSessionParams().buildSessionParams(withInstanceId ? context.getSessionParams().getAppInstanceId() : null);
    }

    public final AppInfoParcel getAppInfo(boolean withInstanceId) {
        return buildAppInfo(withInstanceId);
    }

    /** Notes that a call reached the service. */
    public final void afterServiceCall() {
        checkOnWorkerThread();
        lastServiceCallMillis = context.getClock().elapsedRealtime();
    }

    public final void release() {
        afterServiceCall();
    }

    public final void finish() {
        afterServiceCall();
    }

    /** Runs the task now when connected; else queues it and connects. */
    public final void runOnService(Runnable task) {
        checkOnWorkerThread();
        if (isConnected()) {
            task.run();
            return;
        }
        if (pendingTasks.size() >= MAX_PENDING_EVENTS) {
            MeasurementContext.ensureInitialized(context.logger);
            context.logger.errorLogger.log("Discarding data. Max runnable queue size reached");
            return;
        }
        pendingTasks.add(task);
        reconnect();
    }

    public final void runWhenConnected(Runnable task) {
        runOnService(task);
    }

    /** Binds the service unless it is bound or a bind is under way. */
    public final void reconnect() {
        checkOnWorkerThread();
        if (isConnected() || binding == null || !canSendData()) {
            return;
        }
        synchronized (binding) {
            if (binding.connecting) {
                return;
            }
            binding.connecting = true;
        }
        Context appContext = context.context;
        Intent intent = new Intent().setComponent(new ComponentName(appContext, SERVICE_CLASS));
        boolean bound;
        try {
            bound = appContext.bindService(intent, binding, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            synchronized (binding) {
                binding.connecting = false;
            }
            useService = Boolean.FALSE;
            MeasurementContext.ensureInitialized(context.logger);
            context.logger.errorLogger.log("Unable to bind to the measurement service");
        }
    }

    public final void resetConnection() {
        service = null;
    }

    /** The service bound is the app's own (SERVICE_CLASS in this package): the app uploads itself. */
    public final void onConnectionReady() {
        useService = Boolean.FALSE;
        afterServiceCall();
    }

    /** Runs the calls and sends the events that waited for the connection. */
    public final void processPending() {
        checkOnWorkerThread();
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                MeasurementContext.ensureInitialized(context.logger);
                context.logger.errorLogger.log("Task exception while flushing queue", e);
            }
        }
        flushEvents(buildAppInfo(false));
    }

    /** Unbinds the service; the next call binds it again. */
    public final void disconnect() {
        checkOnWorkerThread();
        if (binding != null && service != null) {
            try {
                context.context.unbindService(binding);
            } catch (IllegalArgumentException | IllegalStateException e) {
                // Not bound any more.
            }
        }
        service = null;
    }

    /** Drops the events still waiting for the service. */
    public final void clear() {
        synchronized (pendingEvents) {
            pendingEvents.clear();
        }
    }

    public final void resetServiceState() {
        useService = null;
    }

    public final void restartService() {
        disconnect();
        reconnect();
    }

    public static void onServiceDisconnected(ClientContext client, ComponentName name) {
        client.checkOnWorkerThread();
        if (client.service != null) {
            client.service = null;
            MeasurementContext.ensureInitialized(client.context.logger);
            client.context.logger.verboseLogger.log("Disconnected from device MeasurementService", name);
            client.checkOnWorkerThread();
            client.reconnect();
        }
    }

    public final void requestAppInstanceId(AtomicReference<Object> result) {
        checkOnWorkerThread();
        checkInitialized();
        runOnService(new app.data.TaskRunnable(this, result, buildAppInfo(false), 11));
    }

    /** Hands the saved session state to the service as its default event parameters. */
    public final void sendState(Bundle state) {
        checkOnWorkerThread();
        checkInitialized();
        AppInfoParcel appInfo = buildAppInfo(false);
        runOnService(() -> {
            service.setDefaultParams(state, appInfo);
            afterServiceCall();
        });
    }

    /** Queues the event for the service and sends it at once when connected. */
    public final void logEvent(EventParcel event) {
        synchronized (pendingEvents) {
            if (pendingEvents.size() >= MAX_PENDING_EVENTS) {
                pendingEvents.remove(0);
            }
            pendingEvents.add(event);
        }
        if (isConnected() && context.scheduler.isWorkerThread()) {
            flushEvents(buildAppInfo(false));
        }
    }

    /** Sends the queued events to the bound service with the app's info. */
    public final void flushEvents(AppInfoParcel appInfo) {
        if (service == null) {
            return;
        }
        List<EventParcel> events;
        synchronized (pendingEvents) {
            events = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
        }
        for (EventParcel event : events) {
            service.logEvent(event, appInfo);
        }
    }
}
