/*
 * Copies a video file from a path into public shared storage and returns a File for the
 * destination, and runs that copy for a list of inputs on background coroutines. saveVideo builds
 * an .mp4 name and picks a standard directory. On Android 10 and up it writes through a MediaStore
 * row that stays pending until the copy ends. Below that it writes straight into the public
 * directory. saveVideos launches one saveVideo per list index and reports each result or error to
 * the listener under that index.
 */
package app.coroutine

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.enums.Configuration
import app.enums.MediaType
import app.enums.VideoConfiguration
import app.listener.VideoSaveListener
import com.google.gson.internal.StorageOptions
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.use
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object VideoSaver : CoroutineScope by CoroutineScope(Job() + Dispatchers.Main) {

    /**
     * Returns null only when videoPath is null. Otherwise the returned File is built from path
     * strings, not read back from MediaStore. Copy errors propagate as exceptions to the caller.
     */
    fun saveVideo(
        context: Context,
        videoPath: String?,
        options: StorageOptions,
        isWait: Boolean?,
        name: String,
        onePlus: Boolean
    ): File? {
        if (videoPath == null) {
            return null
        }
        var fileName = name
        val f: File? = File(videoPath)

        //If need WAIT mode is on temp name
        fileName = if (isWait == true) "${name}_temp" else name

        // Example: name "clip" with isWait true becomes "clip_temp.mp4", while "clip.mp4" is kept.
        // The test looks only at the ending "mp4", so "clipmp4" is also left unchanged.
        fileName =
            if (!fileName.endsWith("mp4")) {
                "$fileName.mp4"
            } else fileName

        //Destination directory (the save location is fixed)
        val videoDirectory = when (MediaType.values()[2]) {
            //Download
            MediaType.Download -> {
                Environment.DIRECTORY_DOWNLOADS
            }

            //Gallery
            MediaType.Gallery -> {
                Environment.DIRECTORY_PICTURES
            }

            else -> {
                // Any MediaType other than Download or Gallery lands in Movies. The value tested
                // is the constant at position 2 in MediaType's declaration order, so reordering
                // that enum changes which branch runs.
                Environment.DIRECTORY_MOVIES
            }
        }

        //Optional subfolder inside the destination directory
        val albumName = options.albumName

        //Android version check for 10
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            //Album name for Android 10
            val relativePath = if (albumName != null) {
                "$videoDirectory/$albumName"
            } else {
                // Example: Movies with album "Trips" gives "Movies/Trips". Without an album it is
                // the bare directory name.
                videoDirectory
            }

            // With onePlus false on Android 10 and up nothing is copied; only a File in the app's
            // private files directory is returned.
            if (onePlus) {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                // IS_PENDING 1 hides the new row from other apps while the bytes are written. It
                // is set back to 0 after the copy.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
                val contentUri = MediaStore.Video.Media.getContentUri("external_primary")
                // Only a relativePath exactly equal to the Downloads directory name (Downloads
                // with no album) uses the Downloads collection. Every other path, including
                // Downloads with an album, goes to the video collection on the primary external
                // volume.
                val videoUrl = when (val mKParamValue = relativePath) {
                    Environment.DIRECTORY_DOWNLOADS -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
                    else -> when (mKParamValue) {
                        else -> contentUri
                    }
                }

                // Вставляем информацию в MediaStore и получаем URI
                val fileUri = context.contentResolver.insert(videoUrl, values)
                    ?: throw IOException("MediaStore insert returned no URI")
                // If insert returns null, an IOException is thrown and no destination file is
                // returned.
                if (fileUri != null) {
                    // If openFileDescriptor returns null the copy is skipped, but the pending flag
                    // is still cleared below.
                    context.contentResolver.openFileDescriptor(fileUri, "rw")
                        ?.use { descriptor ->
                            FileOutputStream(descriptor.fileDescriptor).use { fileStream ->
                                FileInputStream(f).use { inputStream ->
                                    val buffer = ByteArray(4096)
                                    var len: Int
                                    // read returns -1 at end of stream, which ends the loop. Each
                                    // pass writes only the len bytes actually read into the
                                    // buffer.
                                    while (inputStream.read(
                                            buffer
                                        ).also { len = it } > 0
                                    ) {
                                        fileStream.write(buffer, 0, len)
                                    }
                                }
                            }
                        }

                    // Clearing first makes the update change only IS_PENDING instead of sending
                    // the name, type and path again.
                    values.clear()
                    // Снимаем флаг ожидания, файл становится доступен
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    context.contentResolver.update(fileUri, values, null, null)
                }

                val internalFile = File(context.filesDir, fileName)

                // Removes any same-named file in the private files directory. delete returns false
                // without throwing when there is none.
                internalFile.delete()

                // Example: relativePath "Movies/Trips" and name "clip.mp4" give the external
                // storage root plus "/Movies/Trips/clip.mp4".
                val internPath = "${Environment.getExternalStorageDirectory()}/$relativePath"
                val destinationFile = File(internPath, fileName)

                return destinationFile
            } else {

                val fileWrite = File(context.filesDir, fileName)
                return fileWrite
            }
        } //Android version check less than 10
        else {
            val fileDirectory =
                Environment.getExternalStoragePublicDirectory(videoDirectory).toString()

            val finalDirectory = if (albumName != null) {
                fileDirectory.toString() + "/" + albumName
            } else {
                fileDirectory
            }

            val file = File(finalDirectory, fileName)

            if (!file.exists()) {
                try {
                    // mkdirs creates missing album folders and signals failure by returning false
                    // rather than throwing.
                    file.parentFile?.mkdirs()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            //Copy the source video into the public destination file
            if (onePlus) {
                // FileOutputStream overwrites an existing file; the copy goes to the public
                // file that gets returned.
                val os = FileOutputStream(file)
                // Same copy loop as above; it stops when read returns 0 or -1.
                os.use { output ->
                    FileInputStream(f).use { input ->
                        val buf = ByteArray(0x1000) // 4K
                        while (true) {
                            val len = input.read(buf)
                            if (len <= 0) break
                            output.write(buf, 0, len)
                        }
                    }
                }
            }
            // With onePlus false below Android 10 only the folders are made, so the returned file
            // may not exist.
            return file
        }
    }

    /**
     * Returns at once. Each index gets its own scope with a SupervisorJob, so one failed save does
     * not cancel the others. Results arrive on IO threads in any order.
     */
    @JvmStatic
    fun saveVideos(
        context: Context,
        videos: List<*>,
        options: StorageOptions,
        config: VideoConfiguration,
        listener: VideoSaveListener
    ) {
        for (i in videos.indices) {
            // A handler is made per index so that onFailure carries the index of the save that
            // threw.
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                listener.onFailure(i, throwable.message)
            }
            CoroutineScope(SupervisorJob() + exceptionHandler).launch(Dispatchers.IO) {
                // A Uri contributes its path component and any other element its string form. A
                // null element gives a null path, so onSuccess then receives a null path.
                val savedFile = saveVideo(
                    context,
                    (videos[i] as? android.net.Uri)?.path ?: videos[i]?.toString(),
                    options,
                    false,
                    config.videoNames[i].toString(),
                    true
                )
                listener.onSuccess(i, savedFile?.path)
            }
        }
    }
}
