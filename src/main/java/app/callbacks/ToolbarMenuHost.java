package app.callbacks;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar that serves as the action bar: its menu is built through the window callback.
 */
public class ToolbarMenuHost {

    public final Toolbar toolbar;
    public PanelCallback windowCallback;

    public ToolbarMenuHost(Toolbar toolbar, PanelCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
