package insets;

import androidx.core.view.OnApplyWindowInsetsListener;

/** A view's window insets listener. */
public interface InsetsListener extends OnApplyWindowInsetsListener {
}
