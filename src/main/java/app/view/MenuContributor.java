package app.view;

import ui.emoji.BinderHolder;

/**
 * Adds to or updates a menu before it is shown.
 */
public interface MenuContributor {

    void prepareMenu(BinderHolder menu);
}
