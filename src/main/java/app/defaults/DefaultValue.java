package app.defaults;

/**
 * Marks a value that has not been delivered yet; TaskState starts its cached value with one.
 */
public final class DefaultValue {
}
