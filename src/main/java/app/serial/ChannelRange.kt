package app.serial

/**
 * The values one 8-bit color channel can take.
 */
enum class ChannelRange(val min: Int, val max: Int) {
    DEFAULT(0, 255)
}
