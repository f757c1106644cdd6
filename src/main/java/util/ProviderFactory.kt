package util

import android.content.Context
import app.update.AppUpdateManager
import appupdate.service.Provider

/**
 * Builds one piece of the update chain from the context that [source] provides: kind 0 gives the
 * app's package name, any other kind the update manager.
 */
class ProviderFactory(@JvmField val source: Provider, @JvmField val kind: Int) : Provider {

    override fun get(): Any? {
        val context = source.get() as Context
        return if (kind == 0) context.packageName else AppUpdateManager(context.applicationContext)
    }
}
