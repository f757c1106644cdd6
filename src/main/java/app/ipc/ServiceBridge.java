/*
 * Manages a lazily bound connection to one Android service. The first task starts bindService,
 * tasks arriving while binding wait in pendingTasks, and once a binder is connected tasks run
 * directly. Work is posted to a HandlerThread looked up by name in a static map, so bridges with
 * the same name share one thread. Completion sources in pendingSources are failed with
 * RemoteException by failPendingOnDeath.
 */
package app.ipc;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.update.UpdateTask;
import appupdate.service.ConnectionRef;
import appupdate.service.ConnectionTask;
import appupdate.service.DeathRecipientListener;
import appupdate.service.ServiceTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceBridge {
    public final BinderFactory binderFactory;

    /**
     * True from the start of bindService until the binder arrives or binding fails; enqueueTask
     * queues tasks while it holds.
     */
    public boolean bound;
    public final Context context;
    public ConnectionRef connection;
    public final DeathRecipientListener deathRecipient;
    public final Intent intent;
    public final Logger2 logger;
    public final String name;
    /**
     * Monitor that removeSource holds while changing pendingSources.
     */
    public final Object handler = new Object();

    public final AtomicInteger requestCount;
    public IInterface service;
    public final WeakReference serviceRef;
    public final ArrayList pendingTasks = new ArrayList();
    public final HashSet pendingSources = new HashSet();

    /**
     * One Handler per bridge name, shared by every instance and kept for the life of the process;
     * all access synchronizes on the map.
     */
    public static final HashMap handlers = new HashMap();

    public ServiceBridge(Context context, Logger2 logger, String name, Intent intent, BinderFactory binderFactory) {
        this.deathRecipient = new DeathRecipientListener(this, 1);
        this.requestCount = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.intent = intent;
        this.binderFactory = binderFactory;
        this.serviceRef = new WeakReference(null);
    }

    // Binds on first use; tasks wait in pendingTasks until the connection is up.
    public static void enqueueTask(ServiceBridge bridge, ServiceTask task) {
        IInterface svc = bridge.service;
        ArrayList<ServiceTask> pendingTasks = bridge.pendingTasks;
        Logger2 logger = bridge.logger;
        // Three cases: no service and no bind in progress starts binding; a bind in progress
        // queues the task; otherwise the service is present and the task runs at once.
        if (svc == null && !bridge.bound) {
            logger.debug("Initiate binding to the service.");
            // The task is queued before bindService so that the failure path below also fails it.
            pendingTasks.add(task);
            ConnectionRef connectionRef = new ConnectionRef(bridge, 1);
            bridge.connection = connectionRef;
            // Set before calling bindService so that tasks arriving before the binder is delivered
            // are queued instead of starting a second bind.
            bridge.bound = true;
            // Flag 1 is Context.BIND_AUTO_CREATE; a false result means no connection will follow.
            if (!bridge.context.bindService(bridge.intent, connectionRef, 1)) {
                logger.debug("Failed to bind to the service.");
                bridge.bound = false;
                // Queued tasks without a completion source are simply dropped by the clear below.
                for (ServiceTask pendingTask : pendingTasks) {
                    if (pendingTask.completionSource != null) {
                        pendingTask.completionSource.trySetException(new RemoteServiceException("Failed to bind to the service."));
                    }
                }
                pendingTasks.clear();
            }
        } else if (bridge.bound) {
            logger.debug("Waiting to bind to the service.");
            pendingTasks.add(task);
        } else {
            task.run();
        }
    }

    public final void postTask(ServiceTask task, TaskCompletionSource taskCompletionSource) {
        // The runnable receives both the task's own completion source and the caller's, and runs
        // on this bridge's handler thread.
        UpdateTask runnable = new UpdateTask(this, task.completionSource, taskCompletionSource, task, 2);
        getHandler().post(runnable);
    }

    public final void removeSource(TaskCompletionSource taskCompletionSource) {
        synchronized (this.handler) {
            this.pendingSources.remove(taskCompletionSource);
        }
        // The ConnectionTask is posted after the lock is released and runs on the named handler
        // thread.
        getHandler().post(new ConnectionTask(this, 0));
    }

    public final void failPendingOnDeath() {
        HashSet sources = this.pendingSources;
        Iterator it = sources.iterator();
        while (it.hasNext()) {
            TaskCompletionSource src = (TaskCompletionSource) it.next();
            String serviceName = this.name;
            String prefix = String.valueOf(serviceName);
            // For a bridge named "svc" the message reads "svc : Binder has died."; String.valueOf
            // prints a null name as "null".
            RemoteException exception = new RemoteException(prefix.concat(" : Binder has died."));
            src.trySetException(exception);
        }
        // Clearing after the loop means each source is failed only once.
        sources.clear();
    }

    public final Handler getHandler() {
        HashMap mapRef = handlers;
        Handler result;
        synchronized (mapRef) {
            // The thread starts before getLooper() is called, since getLooper() returns null for a
            // thread that has not started; priority 10 is Process.THREAD_PRIORITY_BACKGROUND.
            if (!mapRef.containsKey(name)) {
                HandlerThread handlerThread = new HandlerThread(name, 10);
                handlerThread.start();
                mapRef.put(name, new Handler(handlerThread.getLooper()));
            }
            result = (Handler) mapRef.get(name);
        }
        return result;
    }
}
