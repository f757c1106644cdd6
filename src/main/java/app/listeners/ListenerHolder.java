package app.listeners;

/** Held by a DelegatingAdapter; a DispatchRunnable of kind 0 dispatches its int value to it. */
public interface ListenerHolder {
    void dispatch(int value);
}
