package app.image;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a menu closes; the flag says whether the whole menu closed.
 */
public interface ImageCallback {

    void onClosed(MenuBuilder menu, boolean allMenusAreClosing);
}
