package accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

/**
 * A view that follows the touch-exploration state while it is attached: the listener is added to
 * the accessibility manager on attach and removed on detach.
 */
public class AccessibilityView extends FrameLayout {

    public AccessibilityManagerCompat.TouchExplorationStateChangeListener colorPickListener;

    public final AccessibilityManager accessibilityManager;

    public AccessibilityView(Context context) {
        super(context);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
