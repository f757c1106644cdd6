package ui.emoji;

/**
 * Told when the pointer leaves or enters an item of a shown menu.
 */
public interface UriFlagParcel {

    void cancelPending(BinderHolder holder, TwoStringParcel item);

    void postDelayedUpdate(BinderHolder holder, TwoStringParcel item);
}
