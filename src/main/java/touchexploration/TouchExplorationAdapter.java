package touchexploration;

import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

/**
 * Hands a compat touch-exploration listener to the platform manager. Two adapters of the same
 * listener are equal, so a fresh adapter removes the one that was added.
 */
public final class TouchExplorationAdapter implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener listener;

    public TouchExplorationAdapter(AccessibilityManagerCompat.TouchExplorationStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        listener.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof TouchExplorationAdapter && listener.equals(((TouchExplorationAdapter) o).listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
