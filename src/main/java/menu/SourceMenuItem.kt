package menu

/** A support menu item, the kind of item that menu wrappers wrap. */
typealias SourceMenuItem = androidx.core.internal.view.SupportMenuItem
