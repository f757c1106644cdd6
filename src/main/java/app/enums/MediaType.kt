package app.enums

/** Public directory a saved video goes to: Downloads, Pictures or Movies. */
enum class MediaType {
    Download,
    Gallery,
    Movies
}
