package app.logging;

/** One log level of a logger: a message with up to two arguments, or a value and its label. */
public abstract class LogChannel {
    public abstract void log(String message);

    public abstract void log(String message, Object arg1, Object arg2);

    public final void logValue(Object value, String message) {
        log(message, value, null);
    }

    public final void logValues(String message, Object arg1, Object arg2) {
        log(message, arg1, arg2);
    }

    public void message(String message) {
        log(message);
    }

    public final void messageWithArgs(String message, Object arg1, Object arg2) {
        log(message, arg1, arg2);
    }
}
