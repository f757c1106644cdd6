package app.tasks;

/**
 * The main-looper controller's pending pause flush: owner and controller are the controller it
 * belongs to, task the flush posted last (null when none), kind the task kind it was made for.
 */
public final class GoogleMapWrapper {
    public final Object owner;
    public final Object controller;
    public final int kind;
    public Object task;

    public GoogleMapWrapper(Object owner, int kind) {
        this.owner = owner;
        this.controller = owner;
        this.kind = kind;
    }
}
