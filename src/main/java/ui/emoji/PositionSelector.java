package ui.emoji;

/**
 * A menu shown by a cascading popup, with its position among the shown menus.
 */
public class PositionSelector {

    public final BinderHolder holder;

    public final int position;

    public PositionSelector(BinderHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
