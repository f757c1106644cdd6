package scheduling;

/**
 * A condition a scheduled upload waits for.
 */
public enum Constraint {
    DEVICE_IDLE
}
