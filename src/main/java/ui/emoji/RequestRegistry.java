package ui.emoji;

/**
 * Delayed hover action of a cascading menu (kind 0): closes the menu shown after the hovered one,
 * then acts on the hovered item.
 */
public final class RequestRegistry implements Runnable {

    public final Object owner;
    public final PositionSelector next;
    public final TwoStringParcel item;
    public final BinderHolder holder;
    public final int kind;

    public RequestRegistry(Object owner, PositionSelector next, TwoStringParcel item, BinderHolder holder, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.holder.close(false);
        }
        holder.performItemAction(item);
    }
}
