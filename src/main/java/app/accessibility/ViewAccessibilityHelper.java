/*
 * Adapts a host object that tracks virtual accessibility children of one view to the delegating
 * adapter API: it hands out copied node info for a virtual id, resolves the focused node and
 * carries out accessibility actions. Focus lives in two host fields, accessibilityFocusedId and
 * keyboardFocusedId, where Integer.MIN_VALUE means nothing holds that focus. The action handler
 * updates the accessibility field itself, repaints the host view and sends events, while keyboard
 * focus and all other actions go back to host methods.
 */
package app.accessibility;

import app.adapter.DelegatingAdapter;

import nodeinfo.NodeInfoCompat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ViewAccessibilityHelper extends DelegatingAdapter
{
    public final NetworkUtils host;

    public ViewAccessibilityHelper(NetworkUtils host)
    {
        super(10);
        this.host = host;
    }

    @Override
    public final NodeInfoCompat resolveSlot(int id)
    {
        // AccessibilityNodeInfo.obtain copies the host's node, so the returned wrapper can be
        // changed or recycled without touching the host's instance.
        AccessibilityNodeInfo clone = AccessibilityNodeInfo.obtain(this.host.obtainAccessibilityNodeInfo(id).info);

        return new NodeInfoCompat(clone);
    }

    @Override
    public final NodeInfoCompat resolveFallbackSlot(int method)
    {

        int focusedNodeId;

        // A method of 2 reads the accessibility focus and every other value reads keyboard focus;
        // when that focus is unset (Integer.MIN_VALUE) the result is null instead of a node.
        if (method == 2) {
            focusedNodeId = this.host.accessibilityFocusedId;
        } else {
            focusedNodeId = this.host.keyboardFocusedId;
        }

        NodeInfoCompat info;
        if (focusedNodeId == Integer.MIN_VALUE) {
            info = null;
        } else {
            info = this.resolveSlot(focusedNodeId);
        }

        return info;
    }

    @Override
    public final boolean onExtraCommand(int virtualViewId, int action, Bundle arguments)
    {
        NetworkUtils networkUtils = host;
        View view = networkUtils.hostView;

        // -1 addresses the host view itself rather than a virtual child
        if (virtualViewId != -1) {
            switch (action) {
                case AccessibilityNodeInfo.ACTION_FOCUS:
                    return networkUtils.requestKeyboardFocus(virtualViewId);
                case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
                    return networkUtils.clearKeyboardFocus(virtualViewId);
                case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                    // Only the node that currently holds accessibility focus can be cleared; for
                    // any other id state stays as it is and the call reports false.
                    if (networkUtils.accessibilityFocusedId == virtualViewId) {
                        networkUtils.accessibilityFocusedId = Integer.MIN_VALUE;
                        view.invalidate();
                        networkUtils.sendEventForVirtualView(virtualViewId, 65536);
                        return true;
                    }

                    return false;
                case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                    AccessibilityManager accessibilityManager = networkUtils.accessibilityManager;
                    // Focus is granted only while accessibility is on with touch exploration, and
                    // asking for the node that already has focus returns false without sending
                    // events.
                    if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                        int oldFocusedVirtualViewId = networkUtils.accessibilityFocusedId;
                        if (oldFocusedVirtualViewId != virtualViewId) {
                            // The previous holder is cleared and sent the 65536 focus-cleared
                            // event before the new id is stored and sent 32768, so at most one
                            // virtual node holds accessibility focus at a time.
                            if (oldFocusedVirtualViewId != Integer.MIN_VALUE) {
                                networkUtils.accessibilityFocusedId = Integer.MIN_VALUE;
                                networkUtils.hostView.invalidate();
                                networkUtils.sendEventForVirtualView(oldFocusedVirtualViewId, 65536);
                            }

                            networkUtils.accessibilityFocusedId = virtualViewId;
                            view.invalidate();
                            networkUtils.sendEventForVirtualView(virtualViewId, 32768);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }

                default:
                    return networkUtils.performVirtualAction(virtualViewId, action, arguments);
            }
        } else {
            return view.performAccessibilityAction(action, arguments);
        }
    }
}
