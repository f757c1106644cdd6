/*
 * Freehand stroke that appends smoothed quadratic segments to a single path as the pointer moves,
 * with left and top holding the last accepted point rather than bounds.
 */
package drawing.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

public final class BrushShape extends ShapeBase {

  public BrushShape() {
    super("BrushShape");
  }

  @Override
  public final void draw(final Canvas canvas, final Paint paint) {
    canvas.drawPath(path, paint);
  }

  @Override
  public final void onMove(final float clientX, final float clientY) {
    final float dx = Math.abs(clientX - left);
    final float dy = Math.abs(clientY - top);
    // Moves under 4 px on both axes are ignored; e.g. from last point (0,0), a move to (10,6)
    // curves with control (0,0) to the midpoint (5,3).
    if (dx >= 4f || dy >= 4f) {
      path.quadTo(left, top, (clientX + left) / 2, (clientY + top) / 2);
      left = clientX;
      top = clientY;
    }
  }

  @Override
  public final void onDown(final float clientX, final float clientY) {
    final String message = "startShape@ " + clientX + "," + clientY;
    Log.d(name, message);
    // moveTo opens a new contour, so earlier strokes stay in the path.
    path.moveTo(clientX, clientY);
    left = clientX;
    top = clientY;
  }

  @Override
  public final void onUp() {
    Log.d(name, "stopShape");
  }
}
