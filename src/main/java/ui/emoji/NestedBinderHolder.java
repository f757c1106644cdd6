package ui.emoji;

/**
 * A submenu: opened from item of parent; its root is the root of parent.
 */
public class NestedBinderHolder extends BinderHolder {

    public final BinderHolder parent;

    public final TwoStringParcel item;

    public NestedBinderHolder(BinderHolder parent, TwoStringParcel item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public BinderHolder rootHolder() {
        return parent.rootHolder();
    }
}
