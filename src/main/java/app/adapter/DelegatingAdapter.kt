package app.adapter

import android.content.ClipData
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo

import app.view.MenuToolbar as Toolbar
import androidx.core.widget.NestedScrollView
import androidx.core.view.ViewConfigurationCompat

import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.tasks.TaskCompletionSource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.google.gson.internal.ObjectConstructor

import `j$`.util.DesugarCollections

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import app.accessibility.LegacyNodeProviderWrapper
import app.accessibility.NodeInfo
import app.accessibility.NodeProviderWrapper
import app.common.SharedSettings
import app.data.AssetFetcherFactory
import app.data.CachingModelLoader
import app.data.LoaderFactory
import app.data.ModelCreator
import app.data.ModelLoader
import app.data.PositionSelectorLoader
import app.data.ResourceModelLoader
import app.data.UriFetcherFactory
import app.data.UriLongParcel
import app.dataloader.StreamProviderLoader
import app.fingerprint.DeviceSecurityHelper
import app.flow.StateHolder
import app.inject.ValueSource
import app.load.DataEncoder
import app.load.EncodeOptions
import app.pager.PageListener
import app.pool.ReusableEntry
import app.provider.ValueProvider
import app.reflect.ReflectionSupport
import app.runtime.RuntimeGraph
import app.runtime.RuntimeModule
import app.signin.AuthController
import app.state.ClearedState
import app.state.FinalState
import app.state.InitialState
import app.state.ProgressState
import app.state.UiState
import app.symbols.FlowSymbols
import app.ui.drawable.ActionCallback
import app.ui.drawable.ApiClient
import app.ui.drawable.ProfileTabsAdapter
import app.ui.drawable.ValueTuple
import app.view.ContentBuilder
import app.view.ContentInfoHelper
import app.view.ContentPayload
import app.view.FlingTarget
import app.view.MenuContributor
import ui.emoji.BinderHolder
import ui.emoji.LoadingHelper
import ui.emoji.LongStringParcel
import ui.emoji.NestedBinderHolder
import ui.emoji.PositionSelector
import ui.emoji.RequestRegistry
import ui.emoji.TwoStringParcel
import ui.emoji.UriFlagParcel

import kotlin.NoWhenBranchMatchedException

/**
 * Plays one of several roles, selected by [kind]; [target] holds the object backing that role.
 */
open class DelegatingAdapter(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : ProfileTabsAdapter, UriFlagParcel, ActionCallback, LongStringParcel, PageListener, ContentBuilder, FlingTarget,
    ObjectConstructor<Any>, ValueProvider, LoaderFactory, AssetFetcherFactory, DataEncoder, UriFetcherFactory {

    constructor(kind: Int, flag: Boolean) : this(null, kind)

    constructor(context: Context) : this(DeviceSecurityHelper(context, 1), 23)

    constructor(context: Context, uri: Uri) : this(
        context.contentResolver.acquireUnstableContentProviderClient(uri),
        6,
    )

    constructor(clipData: ClipData, i: Int) : this(ContentInfoHelper.newBuilder(clipData, i), 7)

    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            10 ->
                target =
                    if (Build.VERSION.SDK_INT >= 26) NodeProviderWrapper(this)
                    else LegacyNodeProviderWrapper(this)
            12 -> target = AtomicInteger(0)
            13 -> target = StateHolder(InitialState.DEFAULT)
            14 -> target = AtomicReference<Any?>(null)
            22 -> target = ArrayDeque<Any>()
            25 -> target = UriLongParcel(7)
            29 -> target = AuthController(27)
            else -> target = HashSet<Any?>()
        }
    }

    override val scrollFactor: Float
        get() {
            val scrollView = target as NestedScrollView
            return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(scrollView.context), scrollView.context)
        }

    override fun flingScroll(velocity: Float): Boolean {
        if (velocity == 0.0f) {
            return false
        }
        stopScroll()
        val scrollView = target as NestedScrollView
        scrollView.fling(velocity.toInt())
        return true
    }

    override fun stopScroll() {
        val scrollView = target as NestedScrollView
        scrollView.smoothScrollBy(0, 0)
    }

    override fun cancelPending(holder: BinderHolder, item: TwoStringParcel) {
        val helper = target as LoadingHelper
        helper.handler.removeCallbacksAndMessages(holder)
    }

    override fun selectItem(holder: BinderHolder): Boolean {
        val client = target as ApiClient
        val current = client.holder
        if (holder === current) {
            return false
        }
        val item = (holder as NestedBinderHolder).item
        client.openItemId = item.id

        val callback = client.callback
        return if (callback != null) {
            callback.selectItem(holder)
        } else {
            false
        }
    }

    override fun postDelayedUpdate(holder: BinderHolder, item: TwoStringParcel) {
        val helper = target as LoadingHelper
        helper.handler.removeCallbacksAndMessages(null)
        val positionSelectors = helper.entries
        var idx = -1
        for (i in 0 until positionSelectors.size) {
            if (holder === (positionSelectors[i] as PositionSelector).holder) {
                idx = i
                break
            }
        }
        if (idx == -1) {
            return
        }

        val next = if (idx + 1 < positionSelectors.size) {
            positionSelectors[idx + 1] as PositionSelector
        } else {
            null
        }

        val req = RequestRegistry(this, next, item, holder, 0)
        val delayMs = 200L
        val at = SystemClock.uptimeMillis() + delayMs
        helper.handler.postAtTime(req, holder, at)
    }

    override fun dispatchChanged(holder: BinderHolder, closingAll: Boolean) {
        if (holder is NestedBinderHolder) {
            val parent = holder.parent
            val root = parent.rootHolder()
            root.close(false)
        }
        val client = target as ApiClient
        val callback = client.callback
        callback?.dispatchChanged(holder, closingAll)
    }

    override fun createSnapshot(): Any {
        val values = target as ValueTuple
        val first = values.first as ValueSource
        val fifth = values.fifth as RuntimeModule
        val sixth = values.sixth as RuntimeModule
        val second = values.second as ValueSource
        val third = values.third as ValueSource
        val fourth = values.fourth as ValueSource
        val seventh = values.seventh as SharedSettings
        return RuntimeGraph(
            first,
            second,
            third,
            fourth,
            fifth,
            sixth,
            seventh,
        )
    }

    override fun setFlags(i: Int) = Unit

    override fun onMenuItemClick(holder: BinderHolder, item: MenuItem): Boolean {
        val toolbar = target as Toolbar
        val listener = toolbar.menuCallback
        return false
    }

    override fun applyExtras(bundle: Bundle) {
        val builder = target as ContentInfo.Builder
        ContentInfoHelper.setExtras(builder, bundle)
    }

    override fun setLinkUri(uri: Uri) {
        val builder = target as ContentInfo.Builder
        ContentInfoHelper.setLinkUri(builder, uri)
    }

    override fun setContentSource(i: Int) {
        val builder = target as ContentInfo.Builder
        ContentInfoHelper.setSource(builder, i)
    }

    override fun notifyToolbarItem(holder: BinderHolder) {
        val toolbar = target as Toolbar
        val overflowShowing = toolbar.isOverflowMenuShowing
        if (!overflowShowing) {
            for (contributor: MenuContributor in toolbar.menuContributors) {
                contributor.prepareMenu(holder)
            }
        }

        val listener = toolbar.menuCallback
        listener?.notifyToolbarItem(holder)
    }

    override fun query(uri: Uri?, projection: Array<String?>?, selection: Array<String?>?): Cursor? {
        val acquire = target as ContentProviderClient?
        if (acquire == null) {
            return null
        }
        return try {
            acquire.query(uri!!, projection, "query = ?", selection, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun createUriFetcher(uri: Uri?): DataFetcher<*> {
        val cr = target as ContentResolver
        return StreamLocalUriFetcher(cr, uri)
    }

    override fun createAssetFetcher(assets: AssetManager?, path: String?): DataFetcher<*> {
        return StreamAssetPathFetcher(assets, path)
    }

    override fun createModelLoader(supplier: ModelCreator?): ModelLoader {
        return when (kind) {
            24 -> {
                val asset = target as AssetManager
                ResourceModelLoader(0, asset, this)
            }
            25 -> {
                val loader = target as UriLongParcel
                CachingModelLoader(loader, 1)
            }
            26 -> {
                val uriLoader = supplier!!.build(Uri::class.java, InputStream::class.java)
                val resources = target as Resources
                ResourceModelLoader(resources, uriLoader)
            }
            28 -> {
                PositionSelectorLoader(this)
            }
            else -> {
                val holder = target as AuthController
                StreamProviderLoader(holder)
            }
        }
    }

    override fun construct(): Any {
        return when (kind) {
            17 -> {
                val type = target as Type
                if (type !is ParameterizedType) {
                    throw com.google.gson.JsonIOException("Invalid EnumMap type: " + type.toString())
                }
                val elementType = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw com.google.gson.JsonIOException("Invalid EnumMap type: " + type.toString())
                }
                // The key type is erased at runtime, so any enum type satisfies the compiler here.
                @Suppress("UNCHECKED_CAST")
                EnumMap<AnnotationRetention, Any?>(elementType as Class<AnnotationRetention>)
            }
            else -> {
                val constructor = target as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args",
                        e,
                    )
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args",
                        e.cause,
                    )
                } catch (e: IllegalAccessException) {
                    val recordAccess = ReflectionSupport.recordAccess
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e,
                    )
                }
            }
        }
    }

    override fun writeStreamToFile(o: Any?, file: File?, options: EncodeOptions?): Boolean {
        val stream = o as InputStream

        val pool = target as ArrayPool
        val buffer = pool.get(65536, ByteArray::class.java)
        var success = false
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                fos.write(buffer, 0, read)
            }
            fos.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            fos?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    // ignore
                }
            }
            pool.put(buffer)
        }

        return success
    }

    override fun buildContentInfo(): ContentPayload {
        val info = (target as ContentInfo.Builder).build()
        return ContentPayload(AuthController(info))
    }

    override fun setFlags(i: Int, f: Float) = Unit

    override fun onVisibilityChanged(view: Int) = Unit

    override fun close() {
        val client = target as ContentProviderClient?
        client?.release()
    }

    @Throws(IOException::class)
    fun readStreamToResult(stream: BufferedInputStream) {
        try {
            val buffer = ByteArrayOutputStream()
            val bufSize = 16384
            val data = ByteArray(bufSize)
            var size = 0
            while (true) {
                val count = stream.read(data, 0, bufSize)
                if (count == -1) {
                    break
                }
                size += count
                if (size > Long.MAX_VALUE) {
                    Log.e("StorageReference", "the maximum allowed buffer size was exceeded.")
                    throw IndexOutOfBoundsException("the maximum allowed buffer size was exceeded.")
                }
                buffer.write(data, 0, count)
            }
            buffer.flush()
            @Suppress("UNCHECKED_CAST")
            val completion = target as TaskCompletionSource<ByteArray>
            completion.setResult(buffer.toByteArray())
        } finally {
            stream.close()
        }
    }

    fun unmodifiableView(): Set<Any?> {
        @Suppress("UNCHECKED_CAST")
        val set = target as HashSet<Any?>
        synchronized(set) {
            return DesugarCollections.unmodifiableSet(set)
        }
    }

    fun currentState(): UiState? {
        val holder = target as StateHolder
        val marker = FlowSymbols.nullMarker
        val value = StateHolder.stateUpdater.get(holder)
        return (if (value === marker) null else value) as UiState?
    }

    fun acquire(): ReusableEntry {
        @Suppress("UNCHECKED_CAST")
        val queue = target as ArrayDeque<ReusableEntry>
        val entry = synchronized(queue) {
            queue.poll()
        }
        return entry ?: ReusableEntry()
    }

    fun release(entry: ReusableEntry) {
        @Suppress("UNCHECKED_CAST")
        val queue = target as ArrayDeque<ReusableEntry>
        synchronized(queue) {
            if (queue.size < 10) {
                queue.offer(entry)
            }
        }
    }

    open fun onExtraCommand(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun updateState(newState: UiState) {
        var holder: StateHolder
        var expected: Any?
        var update: Any?
        // Retries until the compare-and-set succeeds.
        do {
            holder = target as StateHolder
            val marker: Any? = FlowSymbols.nullMarker
            expected = StateHolder.stateUpdater.get(holder)
            if (expected === marker) {
                expected = null
            }
            val current = expected as UiState?
            val next: UiState? = if (current !is ClearedState && current != InitialState.DEFAULT) {
                when (current) {
                    is ProgressState -> if (newState.rank > current.rank) newState else current
                    is FinalState -> current
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                newState
            }
            if (expected == null) {
                expected = marker
            }
            update = next ?: marker
        } while (!holder.compareAndSet(expected, update))
    }

    companion object {
        @JvmStatic
        fun ofCollectionInfo(
            rowCount: Int,
            columnCount: Int,
            selectionMode: Int,
        ): DelegatingAdapter {
            val obtain = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode)
            return DelegatingAdapter(obtain, 9)
        }

        @JvmField
        @Volatile
        var INSTANCE: DelegatingAdapter? = null
    }

    open fun resolveSlot(slot: Int): NodeInfo? {
        return null
    }

    open fun resolveFallbackSlot(slot: Int): NodeInfo? {
        return null
    }
}
