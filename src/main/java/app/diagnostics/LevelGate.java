/*
 * Binds one log level and two skip flags to an AppLogger, so callers pass only a message and its
 * arguments. Every method ends in logWithLevel, with unused argument slots filled with null. The
 * named variants differ only in argument order or count, and the value-first ones swap their two
 * parameters so the message reaches the logger first.
 */
package app.diagnostics;

import app.measurement.AppLogger;

/**
 * One log level of an {@link AppLogger}: hands each message with up to three arguments to the
 * logger at this gate's level, skipping the local log or the remote upload as configured.
 */
public final class LevelGate extends app.logging.LogChannel {
    /**
     * These fields are fixed at construction, so every call through one gate uses the same level
     * and skip choices.
     */
    public final int level;
    public final AppLogger owner;
    public final boolean skipLocal;
    public final boolean skipRemote;

    public LevelGate(int level, AppLogger owner, boolean skipLocal, boolean skipRemote) {
        this.level = level;
        this.owner = owner;
        this.skipLocal = skipLocal;
        this.skipRemote = skipRemote;
    }

    /**
     * The overloads fill argument slots from the left: a one-argument call sends arg1 followed by
     * two nulls.
     */
    public final void log(String message) {
        owner.logWithLevel(level, skipLocal, skipRemote, message, null, null, null);
    }

    public final void log(String message, Object arg1) {
        owner.logWithLevel(level, skipLocal, skipRemote, message, arg1, null, null);
    }

    public final void log(String message, Object arg1, Object arg2) {
        owner.logWithLevel(level, skipLocal, skipRemote, message, arg1, arg2, null);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        owner.logWithLevel(level, skipLocal, skipRemote, message, arg1, arg2, arg3);
    }

    /** A value and its label, value first. */
    public final void logArg(Object value, String message) {
        log(message, value);
    }

    /**
     * info logs at this gate's level like the rest and passes value as the message's one argument.
     */
    public final void info(Object value, String message) {
        log(message, value);
    }

    /** A value and its label, value first. */
    public final void logOne(Object value, String message) {
        log(message, value);
    }

    /**
     * Takes the value first, unlike log(String, Object), and forwards it as the message's one
     * argument.
     */
    public final void log(app.measurement.KeyHolder value, String message) {
        log(message, value);
    }

    public final void message(String message) {
        log(message);
    }

    public final void messageWithArg(Object value, String message) {
        log(message, value);
    }

    public final void logPair(String message, Object arg1, Object arg2) {
        log(message, arg1, arg2);
    }

    public final void logTwo(String message, Object arg1, Object arg2) {
        log(message, arg1, arg2);
    }

    public final void logTwoArgs(String message, Object arg1, Object arg2) {
        log(message, arg1, arg2);
    }

    /**
     * warn also logs at this gate's level, because the name does not change it.
     */
    public final void warn(String message, Object arg1, Object arg2) {
        log(message, arg1, arg2);
    }

    public final void logThree(String message, Object arg1, Object arg2, Object arg3) {
        log(message, arg1, arg2, arg3);
    }

    public final void logTriple(String message, Object arg1, Object arg2, Object arg3) {
        log(message, arg1, arg2, arg3);
    }

    public final void logThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        log(message, arg1, arg2, arg3);
    }

    /**
     * debug, like warn and info, keeps this gate's level and forwards all three arguments in
     * order.
     */
    public final void debug(String message, Object arg1, Object arg2, Object arg3) {
        log(message, arg1, arg2, arg3);
    }
}
