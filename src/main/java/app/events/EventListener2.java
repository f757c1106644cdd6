package app.events;

/** Receives the int event that a DispatchRunnable of kind 3 hands on. */
public interface EventListener2 {
    void onEvent(int value);
}
