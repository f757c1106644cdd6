/*
 * Pairs a shape with the paint it should be drawn with.
 */
package drawing.shape;

import android.graphics.Paint;

public final class ShapePaint {

  public final ShapeBase shape;

  public final Paint paint;

  public ShapePaint(final ShapeBase s,
      final Paint p) {
    shape = s;
    paint = p;
  }
}
