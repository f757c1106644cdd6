/*
 * The platform's node-provider callbacks are passed straight through to the owner by virtual view
 * id or focus type. When the owner resolves no slot, null is returned, so the platform gets no
 * node.
 */
package app.accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.adapter.DelegatingAdapter

/**
 * The platform's node provider over [owner]: nodes, actions and focus lookups go to it.
 */
open class LegacyNodeProviderWrapper(@JvmField val owner: DelegatingAdapter) : AccessibilityNodeProvider() {

    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        owner.resolveSlot(virtualViewId)?.info

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        owner.onExtraCommand(virtualViewId, action, arguments)

    /**
     * focus is a focus type, not a view id; the owner maps it to a slot.
     */
    override fun findFocus(focus: Int): AccessibilityNodeInfo? =
        owner.resolveFallbackSlot(focus)?.info
}
