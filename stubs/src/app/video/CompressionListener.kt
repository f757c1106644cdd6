package app.video

/** Progress and success of one VideoCompressor run; percent goes from 0 to 100. */
interface CompressionListener {
    fun onProgress(index: Int, percent: Float)

    fun onSuccess(index: Int, size: Long, path: String?)
}
