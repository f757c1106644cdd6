/*
 * Base class for photo-editor callbacks whose two untyped fields are filled differently by each
 * constructor, so each method works only with the constructor that stored the type it casts to.
 * The text constructor inflates and tags a view and wires its close button. createFactory needs a
 * model class and a context. wrapMenuItem caches one wrapper per source item. The receiver methods
 * need the binding and keep the receiver in the second field.
 */
package app.callbacks

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import app.booking.ClickListener
import collections.MenuItemMap
import com.elnevio.android.R
import java.io.File
import menu.SourceMenuItem
import modelloaders.DataLoader
import modelloaders.LoadCallback
import modelloaders.LoaderRegistry
import photoeditor.TextListener
import photoeditor.TextTag
import ui.emoji.MenuItemWrapper
import uriloaders.FileUriModelLoader

abstract class PhotoEditorTextBase : LoadCallback {
    // Holds the inflated view, the model class, the menu item cache or the owning binding,
    // depending on the constructor used.
    var mInjectOrInitializeFields: Any? = null
    // Holds the listener, the context or the registered receiver.
    var mRevealColor: Any? = null

    /**
     * Inflates the text layout without a parent and lets the subclass bind it before the tag is
     * set.
     */
    constructor(context: Context, tag: TextTag, listener: TextListener) {
        mRevealColor = listener
        val view = LayoutInflater.from(context).inflate(R.layout.view_photo_editor_text, null)
        mInjectOrInitializeFields = view
        bindView(view)
        view.tag = tag

        // The close button may be absent from the layout; when present, its clicks go to a
        // ClickListener built with this callback and the selector 2.
        val imgClose = view.findViewById<ImageView>(R.id.imgPhotoEditorClose)
        if (imgClose != null) {
            imgClose.setOnClickListener(ClickListener(this, 2))
        }
    }

    constructor(context: Context) {
        mRevealColor = context
    }

    constructor(context: Context, modelClass: Class<*>?) {
        mRevealColor = context
        mInjectOrInitializeFields = modelClass
    }

    constructor(binding: CreateFreeBinding) {
        mInjectOrInitializeFields = binding
    }

    abstract fun bindView(view: View?)

    abstract val layoutId: Int


    /**
     * A null model class passes through to both loaders, and a field holding any other type fails
     * the cast.
     */
    override fun createFactory(registry: LoaderRegistry): DataLoader<*, *> {
        val modelClass = mInjectOrInitializeFields as Class<*>?
        val fileLoader = registry.buildModelLoader(File::class.java, modelClass)
        val uriLoader = registry.buildModelLoader(Uri::class.java, modelClass)

        return FileUriModelLoader(mRevealColor as Context?, fileLoader, uriLoader, modelClass)
    }

    open fun onViewSelected(view: View?) = Unit

    public abstract fun onReleased()

    /**
     * Only SourceMenuItem instances are wrapped, each once: the first call creates and stores the
     * wrapper, and later calls with the same item return it from the map.
     */
    fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        if (menuItem is SourceMenuItem) {
            val sourceMenuItem = menuItem
            if (mInjectOrInitializeFields == null) {
                mInjectOrInitializeFields = MenuItemMap(0)
            }

            var wrappedItem = (mInjectOrInitializeFields as MenuItemMap).get(sourceMenuItem) as MenuItem?
            if (wrappedItem == null) {
                wrappedItem = MenuItemWrapper(mRevealColor as Context?, sourceMenuItem)
                (mInjectOrInitializeFields as MenuItemMap).put(sourceMenuItem, wrappedItem)
            }
            return wrappedItem
        }
        return menuItem
    }

    fun registerReceiver() {
        // Unregistering first stops the callback from holding two registrations, and because it
        // also clears the field, the check below always creates a fresh receiver.
        unregisterReceiver()

        val intentFilter: IntentFilter = this.intentFilter
        if (intentFilter.countActions() == 0) {
            return
        }

        if (mRevealColor == null) {
            mRevealColor = AppEventReceiver(this, 0)
        }
        (mInjectOrInitializeFields as CreateFreeBinding).fromSource.registerReceiver(
            mRevealColor as AppEventReceiver?,
            intentFilter
        )
    }

    abstract val intentFilter: IntentFilter
    fun unregisterReceiver() {
        if (mRevealColor != null) {
            // The source throws IllegalArgumentException for a receiver it does not know, so
            // ignoring it still lets the field be cleared.
            try {
                (mInjectOrInitializeFields as CreateFreeBinding).fromSource.unregisterReceiver(mRevealColor as AppEventReceiver?)
            } catch (ignore: IllegalArgumentException) {
            }
            mRevealColor = null
        }
    }
}
