// Stand-in for firebase-storage's listener list of one task (not served by Maven Central): the
// listeners in call order, the executor each runs on, and the task's lock.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskListenerImpl {
    public final Object syncObject;
    public final ConcurrentLinkedQueue<Object> listenerQueue = new ConcurrentLinkedQueue<>();
    public final HashMap<Object, Object> handlerMap = new HashMap<>();

    public TaskListenerImpl(Object syncObject) {
        this.syncObject = syncObject;
    }
}
