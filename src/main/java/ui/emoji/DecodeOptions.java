package ui.emoji;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a menu opens; true when the opening was handled.
 */
public interface DecodeOptions {

    boolean onOpened(MenuBuilder menu);
}
