package drawing.model;


/**
 * Adds no members; it is a ShapeMarker.
 */
public abstract class ShapeTool extends ShapeMarker {
}
