/*
 * Defers handing one int to a target chosen by kind, so the call can run later, for example when
 * posted to a handler or executor. Each constructor fixes kind and target, and run() casts the
 * target to the type that kind expects. A kind paired with a target of another type fails with a
 * ClassCastException. Since value is public and mutable, a caller can change it between
 * construction and run().
 */
package app.data;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.material.datepicker.MaterialCalendar;

import app.adapter.DelegatingAdapter;

import app.init.ChangeCallback;

import app.common.Utils;

import app.events.EventListener2;

import app.invokers.ListenerInvoker;

import app.observers.ObserverHolder;

import app.listeners.ListenerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable that hands an int value to a target; the kind selects the target type.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Mutable on purpose. Only run() reads it, so the value seen is the one set last before run()
     * executes.
     */
    public int value;
    public final int kind;
    public final Object target;

    public DispatchRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    
    @Override
    public void run() {
        // Kinds 0 to 5 each have their own case. Kind 6, and any number with no case of its own,
        // goes to the default branch.
        switch (this.kind) {
            case 0: {
                // The adapter's target may be null. In that case nothing is dispatched and the
                // value is dropped without an error.
                DelegatingAdapter delegatingAdapter = (DelegatingAdapter) this.target;
                ListenerHolder listenerHolder = (ListenerHolder) delegatingAdapter.target;
                if (listenerHolder != null) {
                    listenerHolder.dispatch(this.value);
                }
                return;
            }
            case 1:
                ((zabq) this.target).onConnectionSuspended(this.value);
                return;
            // requireView() throws if the calendar fragment has no view, so this kind must run
            // while the view exists. The value is used as the position to scroll the months list
            // to.
            case 2:
                ((androidx.recyclerview.widget.RecyclerView) ((MaterialCalendar) this.target).requireView().findViewById(com.google.android.material.R.id.mtrl_calendar_months)).smoothScrollToPosition(this.value);
                return;
            case 3: {
                EventListener2 eventListener = (EventListener2) this.target;
                eventListener.onEvent(this.value);
                return;
            }
            case 4: {
                ListenerInvoker listenerInvoker = (ListenerInvoker) this.target;
                listenerInvoker.invoke(this.value);
                return;
            }
            case 5: {
                ObserverHolder observerHolder = (ObserverHolder) this.target;
                observerHolder.observers.notifyChanged(this.value, 4);
                return;
            }
            default: {
                // Every callback in the copied list gets the same call, chosen once from value. An
                // empty list makes no calls at all.
                ArrayList callbacks = (ArrayList) this.target;
                int size = callbacks.size();
                int i = 0;
                // state 1 means initialized, anything else failed
                if (this.value != 1) {
                    for (; i < size; ++i) {
                        ((ChangeCallback) callbacks.get(i)).onInitFailed();
                    }
                } else {
                    for (; i < size; ++i) {
                        ((ChangeCallback) callbacks.get(i)).onInitialized();
                    }
                }
                return;
            }
        }
    }

    public DispatchRunnable(int v, EventListener2 eventListener) {
        this.kind = 3;
        this.value = v;
        this.target = eventListener;
    }

    /**
     * Kind 6 constructor. The throwable parameter is not stored.
     */
    public DispatchRunnable(List list, int v, Throwable throwable) {
        this.kind = 6;
        Utils.requireNonNull(list, "initCallbacks cannot be null");
        // The list is copied, so adding or removing entries in the caller's list afterwards does
        // not change which callbacks run.
        this.target = new ArrayList(list);
        this.value = v;
    }

    /**
     * Kind 5 starts with value -1. Unless value is reassigned, notifyChanged receives -1 and 4.
     */
    public DispatchRunnable(ObserverHolder observerHolder) {
        this.kind = 5;
        this.target = observerHolder;
        this.value = -1;
    }
}
