package app.accessibility

/** The accessibility node that a node provider hands out. */
typealias NodeInfo = nodeinfo.NodeInfoCompat
