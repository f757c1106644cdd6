package app.theming

/**
 * Colours of the emoji search results: the emoji's text, the shortcode, and the part of the
 * shortcode that matches the query.
 */
class EmojiTheming(
    @JvmField val textColor: Int,
    @JvmField val textSecondaryColor: Int,
    @JvmField val secondaryColor: Int,
)
