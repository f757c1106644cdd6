package app.measurement;

public final class WakefulIntentHolder extends ConsentState.ConsentMap {
    public WakefulIntentHolder(int size) {
        super(size);
    }
}
