package app.measurement;

/** A consent kind's state; callers rely on this order (ordinal 1 is POLICY). */
public enum ConsentStatus {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
