package main

import appupdate.service.Provider

/** The update chain's last provider: hands on what [source] provides. */
class HomeModule(@JvmField val source: Provider, @JvmField val kind: Int) : Provider {

    override fun get(): Any? = source.get()
}
