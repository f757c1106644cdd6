/*
 * Empty abstract root type that several member-less abstract marker classes extend.
 */
package drawing.model;

public abstract class ShapeMarker {
}
