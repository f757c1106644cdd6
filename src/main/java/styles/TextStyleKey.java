package styles;

/**
 * The text properties a style map can hold; ResponseHandler.applyTextStyles applies each entry to a
 * TextView in the map's order.
 */
public enum TextStyleKey {
    TEXT_SIZE,
    COLOR,
    ALIGNMENT,
    FACE,
    BACKGROUND,
    TEXT_APPEARANCE,
    STYLE,
    FLAGS
}
