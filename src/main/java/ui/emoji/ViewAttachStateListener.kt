/*
 * Reacts to a view being attached to or detached from its window on behalf of a target, chosen by
 * the type code stored with it. Layout hosts (types 0 and 1) act only on detach: they remove their
 * global layout listener and then this listener. An accessibility view (type 2) adds or removes a
 * touch-exploration listener wrapped in an adapter. Any other type treats the target as a weak
 * reference to an emoji popup. The popup is notified on attach and on detach, and on detach its
 * window listeners are also released.
 */
package ui.emoji

import accessibility.AccessibilityView
import android.view.View
import android.view.accessibility.AccessibilityManager
import compat.ViewRegistry
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import popup.EmojiPopupView
import touchexploration.TouchExplorationAdapter
import ui.emoji.LoadingHelper

class ViewAttachStateListener: View.OnAttachStateChangeListener {
    // 0 and 1 serve a layout listener host, 2 an accessibility view, 3 a weakly held emoji popup
    val type: Int
    /**
     * Holds the target itself for types 0 to 2 and a WeakReference for any other type. The general
     * constructor does not wrap it, so callers passing such a type must supply the WeakReference.
     */
    val mWeakReference: Any?

    constructor(target: Any?, type: Int) {
        this.type = type
        mWeakReference = target
    }

    private fun onTargetAttached(view: View) {}

    private fun onTargetDetached(view: View) {}

    override fun onViewAttachedToWindow(view: View) {
        val target = mWeakReference
        when (type) {
            0, 1 -> {
            }
            2 -> {
                // Registration happens only when a listener is set, the manager exists and the
                // view is already attached; otherwise nothing is added.
                val helper = target as AccessibilityView
                if (helper.colorPickListener != null) {
                    val manager = helper.accessibilityManager
                    if (manager != null) {
                        val viewMap: WeakHashMap<*, *> = ViewRegistry.attachedViews
                        if (helper.isAttachedToWindow) {
                            val listener = helper.colorPickListener
                            // the listener is registered through a wrapper
                            val wrappedListener: AccessibilityManager.TouchExplorationStateChangeListener = TouchExplorationAdapter(listener)
                            manager.addTouchExplorationStateChangeListener(wrappedListener)
                        }
                    }
                }
            }
            else -> {
                // If the popup has already been collected, the attach event is ignored.
                val popupView = (target as WeakReference<*>).get() as EmojiPopupView?
                if (popupView != null) {
                    popupView.onAttached()
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (type) {
            0 -> {
                val host = mWeakReference as GlobalLayoutHost
                val observer = host.treeObserver
                if (observer != null) {
                    // a dead observer is replaced by the view's current one before removal
                    if (!observer.isAlive) {
                        host.treeObserver = view.viewTreeObserver
                    }
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException when
                    // a listener is removed, which is why a dead one is swapped out first.
                    host.treeObserver.removeGlobalOnLayoutListener(host.layoutListener)
                }
                // Removing this listener makes the cleanup one-shot, so later attach and detach
                // cycles of the view no longer reach the host.
                view.removeOnAttachStateChangeListener(this)
            }
            1 -> {
                // Same cleanup as type 0, applied to a LoadingHelper host.
                val host = mWeakReference as LoadingHelper
                val observer = host.treeObserver
                if (observer != null) {
                    if (!observer.isAlive) {
                        host.treeObserver = view.viewTreeObserver
                    }
                    host.treeObserver.removeGlobalOnLayoutListener(host.layoutListener)
                }
                view.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val helper = mWeakReference as AccessibilityView
                val listener = helper.colorPickListener
                if (listener != null) {
                    val manager = helper.accessibilityManager
                    if (manager != null) {
                        val wrappedListener: AccessibilityManager.TouchExplorationStateChangeListener = TouchExplorationAdapter(listener)
                        manager.removeTouchExplorationStateChangeListener(wrappedListener)
                    }
                }
            }
            else -> {
                val reference = mWeakReference as WeakReference<*>
                val popupView = reference.get() as EmojiPopupView?
                if (popupView != null) {
                    popupView.onDetached()
                    // Clearing the dialog's insets listener and the popup's dismiss listener
                    // removes the popup's hooks into its window once the anchor view leaves.
                    val windowDecorView = popupView.ownerDialog.window.decorView
                    windowDecorView.setOnApplyWindowInsetsListener(null)
                    popupView.popupWindow.setOnDismissListener(null)
                }
                // The reference is cleared even when the popup is already gone, and this listener
                // then removes itself.
                reference.clear()
                view.removeOnAttachStateChangeListener(this)
            }
        }
    }

    /**
     * Wraps the popup weakly and fixes the type at 3, which is the form the else branches expect.
     */
    constructor(emojiPopup: EmojiPopupView) {
        type = 3
        mWeakReference = WeakReference(emojiPopup)
    }
}
