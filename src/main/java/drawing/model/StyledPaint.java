package drawing.model;

/**
 * Adds no members; it is a ShapeMarker.
 */
public abstract class StyledPaint extends ShapeMarker {
}
