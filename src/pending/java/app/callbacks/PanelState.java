package app.callbacks;

import android.os.Bundle;
import android.view.View;

import ui.emoji.FormatInfo;
import ui.emoji.MenuBuilder;
import onTeamSelected.ThemedContext;

/**
 * Mutable state for one panel, read and written through public fields. Nothing here validates or
 * synchronizes them.
 */
public final class PanelState {
    public int background;
    public DismissibleFrameLayout decorView;
    public int featureId;
    public Bundle frozenState;
    public int gravity;
    public boolean isHandled;
    public boolean isOpen;
    public boolean isPrepared;
    public boolean isExpanded;
    public FormatInfo listMenuPresenter;
    public ThemedContext menuPresenter;
    public MenuBuilder menu;
    public View createdPanelView;
    public boolean refreshMenuContent;
    public View shownPanelView;
    public int windowAnimations;
}
