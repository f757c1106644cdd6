package handlers;

/**
 * Host object of an item list whose rows only show data (the ticket dialog's added tickets): the
 * kind tells which list it serves, and no row action reaches it.
 */
public final class ItemActionHandler {
    public final int kind;

    public ItemActionHandler(int kind) {
        this.kind = kind;
    }
}
