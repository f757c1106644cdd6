package holder

/** Holds the one instance (the application context) that the update providers are built on. */
class InstanceHolder(@JvmField val instance: Any?)
