package app.ui.drawable;

import ui.emoji.BinderHolder;

/**
 * Told when a menu presenter opens a submenu or closes its menus.
 */
public interface ProfileTabsAdapter {

    /** A submenu is being opened; true when this callback handled it. */
    boolean selectItem(BinderHolder holder);

    void dispatchChanged(BinderHolder holder, boolean closingAll);
}
