package providers

/** Hands out an instance on request, e.g. an app-wide dependency. */
interface InstanceSource {
    fun provide(): Any?
}
