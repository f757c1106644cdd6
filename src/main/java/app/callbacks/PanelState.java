/*
 * Mutable holder for one panel's views, menu objects, layout values and open, prepared and handled
 * flags, with no logic of its own.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

public final class PanelState {
    public int background;
    /**
     * Frame that hosts the panel; a touch that goes down outside it closes the panel through the
     * frame's host.
     */
    public DismissibleFrameLayout decorView;
    public int featureId;
    public Bundle frozenState;
    public int gravity;
    public boolean isHandled;
    public boolean isOpen;
    public boolean isPrepared;
    public boolean isExpanded;
    public MenuBuilder listMenuPresenter;
    public ContextThemeWrapper menuPresenter;
    public ListMenuPresenter menu;
    public View createdPanelView;
    public boolean refreshMenuContent;
    public View shownPanelView;
    public int windowAnimations;
}
