package app.ui.drawable;

import ui.emoji.BinderHolder;

/**
 * A menu presenter: the menu it shows, the id of the item whose submenu is open and the callback
 * told of submenus and closing.
 */
public class ApiClient {

    public BinderHolder holder;

    public int openItemId;

    public ProfileTabsAdapter callback;
}
