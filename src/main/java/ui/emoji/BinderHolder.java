package ui.emoji;

/**
 * A menu. It is open until closed; the item last acted on is kept. A menu is its own root unless
 * it is a submenu.
 */
public class BinderHolder {

    public boolean open = true;

    public TwoStringParcel activeItem;

    public BinderHolder rootHolder() {
        return this;
    }

    public void performItemAction(TwoStringParcel item) {
        activeItem = item;
    }

    public void close(boolean allMenusAreClosing) {
        open = false;
    }
}
