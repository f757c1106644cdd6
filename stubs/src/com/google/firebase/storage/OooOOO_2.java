// Stand-in for the remote config's rollouts hand-off (not served by Maven Central): once the
// activated values load, the subscriber is told them on the handler's executor.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import app.dispatch.ActivityStateListener;
import components.RolloutsSubscriber;

public final class OooOOO_2 implements OnSuccessListener {
    public final ActivityStateListener handler;
    public final Task task;
    public final RolloutsSubscriber subscriber;
    public final int kind;

    public OooOOO_2(ActivityStateListener handler, Task task, RolloutsSubscriber subscriber, int kind) {
        this.handler = handler;
        this.task = task;
        this.subscriber = subscriber;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object values) {
        // Nothing activated yet: the subscriber is told nothing.
        if (values != null) {
            ((Executor) handler.executor).execute(() -> subscriber.onRolloutsStateChanged(values));
        }
    }
}
