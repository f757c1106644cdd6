package modelloaders

/** The image library's registry of model loaders, as a loader factory sees it while it builds. */
typealias LoaderRegistry = app.loaders.LoaderRegistry

/** An image-library model loader, under the name factories of this package return. */
typealias DataLoader<Model, Data> = app.loaders.ModelLoader<Model, Data>

/**
 * A loader factory whose build step is named createFactory; it is the app's LoadCallback, so the
 * image library calls it the same way.
 */
interface LoadCallback : app.loaders.LoadCallback {
    fun createFactory(registry: LoaderRegistry): DataLoader<*, *>

    override fun createLoader(loaderRegistry: LoaderRegistry): app.loaders.ModelLoader<*, *> = createFactory(loaderRegistry)

    /** The registered loader from modelClass to dataClass. */
    @Suppress("UNCHECKED_CAST")
    fun <Model> LoaderRegistry.buildModelLoader(modelClass: Class<Model>, dataClass: Class<*>?) =
        getModelLoader(modelClass, dataClass as Class<Any>)
}
