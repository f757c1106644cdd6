package utils

/** The app-wide objects an [providers.InstanceSource] hands out to the screens. */
interface AppDependencies
