/*
 * A concrete FirebaseAuth built from an AppConfig, two TaskProvider sources, three executors and a
 * scheduler. Each argument passes unchanged to the FirebaseAuth constructor, and the class adds
 * nothing of its own.
 */
package app.attestation;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import config.AppConfig;
import provider.TaskProvider;

public final class InternalFirebaseAuth extends FirebaseAuth {
    public InternalFirebaseAuth(AppConfig appConfig, TaskProvider appStateTasks, TaskProvider authStateTasks, Executor uiExecutor, Executor mainExecutor, ScheduledExecutorService scheduler, Executor workThreadExecutor) {
        super(appConfig, appStateTasks, authStateTasks, uiExecutor, mainExecutor, scheduler, workThreadExecutor);
    }
}
