package drawing.shape.base;

import drawing.model.ShapeMarker;

/**
 * Abstract with no members of its own; it is a ShapeMarker.
 */
public abstract class ShapeHolder extends ShapeMarker {
}
