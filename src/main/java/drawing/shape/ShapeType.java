/*
 * Four constants that carry no data and differ only by reference identity.
 */
package drawing.shape;

public final class ShapeType {

  public static final ShapeType BRUSH = new ShapeType();
  public static final ShapeType LINE  = new ShapeType();
  public static final ShapeType RECT  = new ShapeType();
  public static final ShapeType OVAL  = new ShapeType();
}
