/*
 * Finishes a service connection for a SettingsBaseBinding client when run. Under the client's lock
 * it clears the client's connecting flag. If the settings binding has no connection yet, it logs,
 * resets the connection, installs the given MeasurementService, and calls onConnectionReady and
 * then processPending. Modes other than 0 also null-check the service and may afterwards shut down
 * the settings executor.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectRunnable implements Runnable {
    public final int mode;
    public final MeasurementService connection;
    public final SettingsBaseBinding client;

    public ServiceConnectRunnable(SettingsBaseBinding SettingsBaseBinding, MeasurementService MeasurementService, int i) {
        this.mode = i;
        this.connection = MeasurementService;
        this.client = SettingsBaseBinding;
    }

    private final void handleServiceConnected() {
        SettingsBaseBinding SettingsBaseBinding = this.client;
        // Locking on the client makes clearing connecting and installing the service a single step
        // for any other code synchronized on the same object.
        synchronized (SettingsBaseBinding) {
            SettingsBaseBinding.connecting = false;
            SettingsBinding SettingsBinding = SettingsBaseBinding.settings;
            // If a connection already exists, the new service is dropped, but connecting is still
            // cleared.
            if (!SettingsBinding.isConnected()) {
                AppLogger AppLogger = ((MeasurementContext) SettingsBinding.context).logger;
                MeasurementContext.ensureInitialized(AppLogger);
                AppLogger.verboseLogger.log("Connected to service");
                MeasurementService MeasurementService = this.connection;
                // Pending work is processed only after the new service is stored and
                // onConnectionReady has run.
                SettingsBinding.resetConnection();
                SettingsBinding.service = MeasurementService;
                SettingsBinding.onConnectionReady();
                SettingsBinding.processPending();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 handles a local service connection, any other mode a remote one
        switch (this.mode) {
            case 0:
                handleServiceConnected();
                return;
            default:
                SettingsBaseBinding SettingsBaseBinding = this.client;
                synchronized (SettingsBaseBinding) {
                    SettingsBaseBinding.connecting = false;
                    SettingsBinding SettingsBinding = SettingsBaseBinding.settings;
                    if (!SettingsBinding.isConnected()) {
                        AppLogger AppLogger = ((MeasurementContext) SettingsBinding.context).logger;
                        MeasurementContext.ensureInitialized(AppLogger);
                        AppLogger.debugLogger.log("Connected to remote service");
                        MeasurementService MeasurementService = this.connection;
                        SettingsBinding.resetConnection();
                        // Only this branch rejects a null service; mode 0 stores whatever
                        // connection it was given.
                        Preconditions.checkNotNull(MeasurementService);
                        SettingsBinding.service = MeasurementService;
                        SettingsBinding.onConnectionReady();
                        SettingsBinding.processPending();
                    }
                }
                // Runs outside the lock and whether or not a connection was made. With the flag
                // on, shutdownNow stops the executor and the field is cleared so it is not reused.
                ExecutorService executorService = ((MeasurementContext) this.client.settings.context).flags.isEnabled(null, Flags.SHUTDOWN_EXECUTOR_FLAG) ? this.client.settings.executorService : null;
                if (executorService != null) {
                    executorService.shutdownNow();
                    this.client.settings.executorService = null;
                    return;
                }
                return;
        }
    }
}
