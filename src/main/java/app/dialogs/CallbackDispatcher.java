package app.dialogs;

/**
 * Carries two values and a kind to the code that handles them. Kind 1: the socket listener's
 * holder (primary the Context, secondary the WebSocketManager).
 */
public final class CallbackDispatcher {
    public final Object secondary;
    public final Object primary;
    public final int kind;
    public final boolean flag;

    public CallbackDispatcher(Object secondary, Object primary, int kind, boolean flag) {
        this.secondary = secondary;
        this.primary = primary;
        this.kind = kind;
        this.flag = flag;
    }
}
