package app.listener

/** Outcome of saving the video at index: its saved path, or the failure message. */
interface VideoSaveListener {
    fun onSuccess(index: Int, path: String?)

    fun onFailure(index: Int, message: String?)
}
