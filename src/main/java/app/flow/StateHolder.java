/*
 * A single static updater does atomic compare-and-set on the volatile state field of any
 * StateHolder, so no per-instance AtomicReference is needed.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds a state that threads replace by compare-and-set.
 */
public class StateHolder {

    public static final AtomicReferenceFieldUpdater<StateHolder, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");

    public volatile Object state;

    public StateHolder(Object initial) {
        state = initial;
    }

    /**
     * Compares by reference, not equals, and returns false with the state left unchanged when
     * another thread replaced it first.
     */
    public final boolean compareAndSet(Object expected, Object update) {
        return stateUpdater.compareAndSet(this, expected, update);
    }
}
