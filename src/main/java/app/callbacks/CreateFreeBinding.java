package app.callbacks;

import android.view.KeyEvent;

/**
 * The window delegate behind a DismissibleFrameLayout: it sees key events first and closes a
 * panel by its state.
 */
public interface CreateFreeBinding {
    boolean handleKeyEvent(KeyEvent event);

    PanelState getPanelState(int featureId);

    void closePanel(PanelState panelState, boolean doCallback);
}
