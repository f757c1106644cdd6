package app.accessibility;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

import nodeinfo.NodeInfoCompat;

/**
 * Accessibility for a view that draws virtual children, each known by an id (-1 is the host view
 * itself). It keeps which virtual view holds accessibility focus and which holds keyboard focus
 * (Integer.MIN_VALUE: none), builds their nodes, sends their events and hands the host's node
 * provider, a ViewAccessibilityHelper, to the platform. Subclasses describe and act on the views.
 */
public abstract class NetworkUtils extends View.AccessibilityDelegate {
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;
    private ViewAccessibilityHelper nodeProvider;

    protected NetworkUtils(View hostView) {
        this.hostView = hostView;
        this.accessibilityManager = (AccessibilityManager) hostView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Adds the ids of the virtual views now shown, in order. */
    protected abstract void getVisibleVirtualViews(List<Integer> virtualViewIds);

    /** Fills the node of one virtual view: at least its text or description and its bounds. */
    protected abstract void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfo node);

    /** Performs an action other than the focus actions on one virtual view. */
    public abstract boolean performVirtualAction(int virtualViewId, int action, Bundle arguments);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        if (nodeProvider == null) {
            nodeProvider = new ViewAccessibilityHelper(this);
        }
        return (AccessibilityNodeProvider) nodeProvider.target;
    }

    /** A new node for the host (-1) or for one virtual view. */
    public NodeInfoCompat obtainAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfo node;
        if (virtualViewId == -1) {
            node = AccessibilityNodeInfo.obtain(hostView);
            hostView.onInitializeAccessibilityNodeInfo(node);
            List<Integer> ids = new ArrayList<>();
            getVisibleVirtualViews(ids);
            for (int id : ids) {
                node.addChild(hostView, id);
            }
        } else {
            node = AccessibilityNodeInfo.obtain();
            node.setEnabled(true);
            node.setFocusable(true);
            node.setPackageName(hostView.getContext().getPackageName());
            node.setSource(hostView, virtualViewId);
            node.setParent(hostView);
            onPopulateNodeForVirtualView(virtualViewId, node);
            node.setAccessibilityFocused(accessibilityFocusedId == virtualViewId);
            node.setFocused(keyboardFocusedId == virtualViewId);
        }
        return new NodeInfoCompat(node);
    }

    /** Gives keyboard focus to one virtual view, taking it from the one that held it. */
    public boolean requestKeyboardFocus(int virtualViewId) {
        if ((!hostView.isFocused() && !hostView.requestFocus()) || keyboardFocusedId == virtualViewId) {
            return false;
        }
        if (keyboardFocusedId != Integer.MIN_VALUE) {
            clearKeyboardFocus(keyboardFocusedId);
        }
        keyboardFocusedId = virtualViewId;
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    /** Takes keyboard focus from the virtual view when it holds it. */
    public boolean clearKeyboardFocus(int virtualViewId) {
        if (keyboardFocusedId != virtualViewId) {
            return false;
        }
        keyboardFocusedId = Integer.MIN_VALUE;
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    /** Sends an accessibility event of the given type for the host (-1) or one virtual view. */
    public boolean sendEventForVirtualView(int virtualViewId, int eventType) {
        ViewParent parent = hostView.getParent();
        if (virtualViewId == Integer.MIN_VALUE || parent == null || !accessibilityManager.isEnabled()) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        if (virtualViewId == -1) {
            hostView.onInitializeAccessibilityEvent(event);
        } else {
            AccessibilityNodeInfo node = obtainAccessibilityNodeInfo(virtualViewId).info;
            event.getText().add(node.getText());
            event.setContentDescription(node.getContentDescription());
            event.setClassName(node.getClassName());
            event.setPackageName(hostView.getContext().getPackageName());
            event.setSource(hostView, virtualViewId);
            event.setEnabled(true);
        }
        return parent.requestSendAccessibilityEvent(hostView, event);
    }
}
