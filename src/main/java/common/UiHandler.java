package common;

/**
 * What a dialog needs to act for the screen that opened it: the callback that opened it, the id
 * and the item it is about, and the kind of action.
 */
public final class UiHandler {
    public final Object callback;
    public final Object id;
    public final Object workshop;
    public final int kind;

    public UiHandler(Object callback, Object id, Object workshop, int kind) {
        this.callback = callback;
        this.id = id;
        this.workshop = workshop;
        this.kind = kind;
    }
}
