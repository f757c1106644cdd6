package app.data

import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import java.io.InputStream

/** The image loader's registry of model loaders, which builds a loader for a model and data class. */
typealias ModelCreator = MultiModelLoaderFactory

/** An image loader for one kind of model. */
typealias ModelLoader = com.bumptech.glide.load.model.ModelLoader<*, *>

/** The cache of resolved URLs shared by the URL loaders of one factory. */
typealias UriLongParcel = ModelCache<GlideUrl, GlideUrl>

/** Loads local URIs through a fetcher factory. */
typealias PositionSelectorLoader = UriLoader<Any>

/** Builds a model loader with the registry's help; registered with the image loader. */
interface LoaderFactory : ModelLoaderFactory<Any, Any> {

    fun createModelLoader(supplier: ModelCreator?): ModelLoader

    @Suppress("UNCHECKED_CAST")
    override fun build(multiFactory: MultiModelLoaderFactory): com.bumptech.glide.load.model.ModelLoader<Any, Any> =
        createModelLoader(multiFactory) as com.bumptech.glide.load.model.ModelLoader<Any, Any>

    override fun teardown() = Unit
}

/** Makes the fetcher that reads one asset path. */
interface AssetFetcherFactory : AssetUriLoader.AssetFetcherFactory<Any> {

    fun createAssetFetcher(assets: AssetManager?, path: String?): DataFetcher<*>

    @Suppress("UNCHECKED_CAST")
    override fun buildFetcher(assetManager: AssetManager, assetPath: String): DataFetcher<Any> =
        createAssetFetcher(assetManager, assetPath) as DataFetcher<Any>
}

/** Makes the fetcher that reads one local URI. */
interface UriFetcherFactory : UriLoader.LocalUriFetcherFactory<Any> {

    fun createUriFetcher(uri: Uri?): DataFetcher<*>

    @Suppress("UNCHECKED_CAST")
    override fun build(uri: Uri): DataFetcher<Any> = createUriFetcher(uri) as DataFetcher<Any>
}

/** Loads "file:///android_asset/" URIs through [factory]; kind names the factory's data. */
@Suppress("UNUSED_PARAMETER")
fun ResourceModelLoader(kind: Int, assets: AssetManager, factory: AssetFetcherFactory): ModelLoader =
    AssetUriLoader(assets, factory)

/** Loads resource ids through the URI loader, as android.resource URIs. */
fun ResourceModelLoader(resources: Resources, uriLoader: com.bumptech.glide.load.model.ModelLoader<Uri, InputStream>): ModelLoader =
    ResourceLoader(resources, uriLoader)

/** Loads URLs over HTTP, resolving each through [cache]; kind names the loader's data. */
@Suppress("UNUSED_PARAMETER")
fun CachingModelLoader(cache: UriLongParcel, kind: Int): ModelLoader = HttpGlideUrlLoader(cache)
