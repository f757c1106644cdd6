package dispatch

import app.update.AccountSwitcher
import app.update.AppUpdateManager
import appupdate.service.Provider

/**
 * Provider selected by [kind] that keeps the object it serves in [owner]. Kind 28 wraps the update
 * manager that [source] provides in the app's update handle.
 */
class MultiHandler(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val source: Provider?) : Provider {

    override fun get(): Any? {
        return when (kind) {
            28 -> AccountSwitcher(source!!.get() as AppUpdateManager)
            else -> source?.get()
        }
    }
}
