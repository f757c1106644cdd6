package app.coroutine

/** Output quality of a processed video. */
enum class VideoQuality {
    MEDIUM
}

/** The same quality, under the name the dispatch tasks use. */
typealias ImageQuality = VideoQuality
