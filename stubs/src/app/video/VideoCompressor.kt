package app.video

import android.content.Context
import android.net.Uri
import app.enums.VideoConfiguration
import app.sample.OperationResult
import java.io.File
import java.io.IOException

/**
 * Stand-in for the video compression engine: it does NOT re-encode. It copies the source video
 * as it is to the output file (streamablePath when given, else destPath), reporting progress and
 * success to the listener; configuration is not applied.
 */
object VideoCompressor {

    operator fun invoke(
        context: Context,
        source: Uri,
        index: Int,
        configuration: VideoConfiguration,
        destPath: String,
        streamablePath: String?,
        listener: CompressionListener
    ): OperationResult {
        val output = File(streamablePath ?: destPath)
        return try {
            val total = context.contentResolver.openAssetFileDescriptor(source, "r")?.use { it.length } ?: -1L
            val input = context.contentResolver.openInputStream(source) ?: return OperationResult(false, null)
            var copied = 0L
            output.parentFile?.mkdirs()
            input.use { stream ->
                output.outputStream().use { out ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val len = stream.read(buffer)
                        if (len <= 0) break
                        out.write(buffer, 0, len)
                        copied += len
                        if (total > 0) listener.onProgress(index, copied * 100f / total)
                    }
                }
            }
            listener.onProgress(index, 100f)
            listener.onSuccess(index, copied, output.path)
            OperationResult(true, output.path)
        } catch (e: IOException) {
            OperationResult(false, null)
        }
    }
}
