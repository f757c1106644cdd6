package app.init;

/** Told once whether initialization succeeded; a DispatchRunnable of kind 6 calls every one. */
public interface ChangeCallback {
    void onInitialized();

    void onInitFailed();
}
