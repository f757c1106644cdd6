package uriloaders

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import java.io.File

/**
 * Loads media store uris (Android 10+): a uri whose media store file can be read is loaded by
 * file through fileLoader, any other uri through uriLoader. dataClass is the data both produce.
 */
class FileUriModelLoader(
    context: Context?,
    private val fileLoader: ModelLoader<File, Any>,
    private val uriLoader: ModelLoader<Uri, Any>,
    val dataClass: Class<*>?
) : app.loaders.ModelLoader<Uri, Any> {
    private val context = context?.applicationContext ?: context

    override fun handles(model: Uri): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStore.AUTHORITY == model.authority

    override fun buildLoadData(model: Uri, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any>? {
        val file = filePath(model)?.let { File(it) }
        return if (file != null && file.canRead()) {
            fileLoader.buildLoadData(file, width, height, options)
        } else {
            uriLoader.buildLoadData(model, width, height, options)
        }
    }

    private fun filePath(uri: Uri): String? =
        context?.contentResolver?.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
}
