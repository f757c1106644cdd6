package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node of a view or of one of its virtual children.
 */
public class NodeInfoCompat {

    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
