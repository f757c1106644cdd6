/*
 * Forwards panel menu creation and preparation unchanged to the window callback given at
 * construction and returns its answers.
 */
package app.callbacks;

import android.view.Menu;
import android.view.View;
import android.view.Window;

/**
 * The window callback a panel menu is created and prepared through.
 */
public class PanelCallback {

    private final Window.Callback callback;

    public PanelCallback(Window.Callback callback) {
        this.callback = callback;
    }

    /**
     * A true answer from the callback means the panel menu may be shown.
     */
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return callback.onCreatePanelMenu(featureId, menu);
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return callback.onPreparePanel(featureId, view, menu);
    }
}
