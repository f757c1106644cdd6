package app.tasks2;

/** Text addressed to an authentication session; TaskRunnable type 0 hands it on. */
public final class StringParcel {
    public final SessionData data;

    public StringParcel(SessionData data) {
        this.data = data;
    }
}
