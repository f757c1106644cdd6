package app.invokers;

/** Invoked with the int value that a DispatchRunnable of kind 4 hands on. */
public interface ListenerInvoker {
    void invoke(int value);
}
