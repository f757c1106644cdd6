/*
 * Abstract pointer-driven shape: onDown, onMove and onUp feed it coordinates, and draw strokes its
 * current path with the caller's paint.
 */
package drawing.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public abstract class ShapeBase {

  /**
   * Not final, so subclasses may replace the path object, as TypedShape does on each rebuild.
   */
  public Path path;

  public final String name;

  public float left, top, right, bottom;

  public ShapeBase(final String name) {
    this.name = name;
    path = new Path();
  }

  public abstract void onMove(float clientX, float clientY);

  public abstract void onDown(float clientX, float clientY);

  public void draw(final Canvas canvas, final Paint paint) {
    canvas.drawPath(path, paint);
  }

  public abstract void onUp();

  @Override public final String toString() {
    return name + ": left: " + left + " - top: " + top + " - right: " + right + " - bottom: " + bottom;
  }
}
