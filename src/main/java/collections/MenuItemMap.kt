package collections

/** Cache of the wrappers made for support menu items, keyed by the source item. */
typealias MenuItemMap = androidx.collection.SimpleArrayMap<androidx.core.internal.view.SupportMenuItem, android.view.MenuItem>
