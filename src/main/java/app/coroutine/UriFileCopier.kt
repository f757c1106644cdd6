/*
 * Turns one content URI from the list into a file path the caller can open directly. It first
 * reads the DATA column through the content resolver. Any failure there, such as a null cursor, a
 * missing column, an empty result or a null value, falls through to copying the stream into the
 * app's data directory under a millisecond timestamp name.
 */
package app.coroutine

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

class UriFileCopier(
    private val appContext: Context,
    private val uriList: ArrayList<Uri>,
    private val uriIndex: Int
) {

    suspend fun copy(): String {
        val uri = uriList[uriIndex]
        val contentResolver = appContext.contentResolver
        var filePath: String
        var cursor: Cursor? = null
        try {
            cursor = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            if (null == cursor) {
                // Throwing here sends a null cursor to the same copy fallback as every other query
                // failure.
                throw Exception()
            }

            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            filePath = cursor.getString(columnIndex)!!
        } catch (e: Exception) {
            // No usable path from the provider: copy the content into the app's data directory
            val file = File(appContext.applicationInfo.dataDir + File.separator + System.currentTimeMillis())
            contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(file).use { fileOutputStream ->
                    val buffer = ByteArray(4096)
                    var bufferedData: Int
                    // read returns -1 at the end of the stream, which ends the loop; each write
                    // copies at most 4096 bytes.
                    while (inputStream.read(buffer).also { bufferedData = it } > 0) {
                        fileOutputStream.write(buffer, 0, bufferedData)
                    }
                }
            }
            filePath = file.absolutePath
        } finally {
            // This runs on both paths, so the cursor is closed even when the fallback copy is
            // used.
            cursor?.close()
        }
        return filePath
    }
}
