package app.enums

/** Names of the videos to save, one per source uri, read by index. */
class VideoConfiguration(val videoNames: List<String>)
