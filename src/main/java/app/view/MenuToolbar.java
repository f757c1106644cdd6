package app.view;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.drawable.ActionCallback;

/**
 * A toolbar whose menus are the app's own: contributors prepare a menu before it shows, and
 * menuCallback is told of clicks and mode changes.
 */
public class MenuToolbar extends Toolbar {

    public final CopyOnWriteArrayList<MenuContributor> menuContributors = new CopyOnWriteArrayList<>();

    public ActionCallback menuCallback;

    public MenuToolbar(Context context) {
        super(context);
    }
}
