package app.ui.drawable;

import android.view.MenuItem;

import ui.emoji.BinderHolder;

/**
 * Told when an item of a menu is clicked and when the menu's mode changes.
 */
public interface ActionCallback {

    boolean onMenuItemClick(BinderHolder holder, MenuItem item);

    void notifyToolbarItem(BinderHolder holder);
}
