package app.callbacks;

import android.content.Context;
import android.view.KeyEvent;

/**
 * The window delegate behind a DismissibleFrameLayout: it sees key events first and closes a
 * panel by its state.
 */
public interface CreateFreeBinding {
    boolean handleKeyEvent(KeyEvent event);

    PanelState getPanelState(int featureId);

    void closePanel(PanelState panelState, boolean doCallback);

    /** The context the delegate was made with; its receivers are registered there. */
    Context getFromSource();
}
