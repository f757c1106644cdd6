package ui.emoji

/** The framework menu item that wraps a support menu item. */
typealias MenuItemWrapper = androidx.appcompat.view.menu.MenuItemWrapperICS
