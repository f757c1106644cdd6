/*
 * Content frame for a panel. It gives its host CreateFreeBinding the first chance at key events
 * and closes the host's panel when a touch goes down outside the frame. Other touches are handled
 * as usual.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import androidx.core.content.ContextCompat;
import androidx.appcompat.view.ContextThemeWrapper;

public final class DismissibleFrameLayout extends ContentFrameLayout {
    public final CreateFreeBinding host;

    public DismissibleFrameLayout(CreateFreeBinding subDecorView, ContextThemeWrapper context) {
        super(context, null);
        host = subDecorView;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The superclass dispatch runs only when the host does not consume the key.
        return host.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch down outside the panel's bounds closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                CreateFreeBinding appCompatDelegateImpl = host;
                appCompatDelegateImpl.closePanel(appCompatDelegateImpl.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int i) {
        // Resolves the id through ContextCompat and sets the resulting drawable, instead of
        // passing the id to the superclass.
        setBackgroundDrawable(ContextCompat.getDrawable(getContext(), i));
    }

}
