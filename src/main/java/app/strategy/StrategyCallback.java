package app.strategy;

/**
 * A clock: the current time in milliseconds.
 */
public interface StrategyCallback {

    long currentTimeMillis();
}
