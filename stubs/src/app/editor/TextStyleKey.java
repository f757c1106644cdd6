// Stand-in for the photo editor library's text style keys.
package app.editor;

public enum TextStyleKey {
    COLOR,
    FONT_FAMILY
}
