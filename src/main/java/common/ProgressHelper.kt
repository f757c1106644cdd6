package common

import appupdate.service.Provider

/**
 * Joins the update handle ([handle]) with the package name ([packageName]) and context
 * ([context]) providers; [get] hands on the update handle.
 */
class ProgressHelper(
    @JvmField val handle: Provider,
    @JvmField val packageName: Provider,
    @JvmField val context: Provider,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean
) : Provider {

    override fun get(): Any? = handle.get()
}
