/*
 * Drag-drawn line, oval or rectangle: onDown fixes the anchor in left and top, onMove tracks the
 * opposite corner in right and bottom and rebuilds the path from scratch once the pointer has
 * travelled far enough, and onUp only logs.
 */
package drawing.shape;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

/**
 * Shape drawn by dragging: type 0 is a line, 1 an oval, any other value a rectangle.
 */
public final class TypedShape extends ShapeBase {

  /**
   * Point of the last path rebuild; it starts at 0 and onDown does not reset it.
   */
  public float lastX, lastY;

  public final int type;

  public TypedShape(final String name, final int type) {
    super(name);
    this.type = type;
  }

  public TypedShape(final Context context) {
    super("LineShape");
    this.type = 0;
    final float density = context.getResources().getDisplayMetrics().density;
  }

  @Override
  public final void onMove(final float clientX, final float clientY) {
    // The corner updates on every move, even when the path is not rebuilt, so the next rebuild
    // uses the latest point.
    right = clientX;
    bottom = clientY;
    final float dx = Math.abs(clientX - lastX);
    final float dy = Math.abs(clientY - lastY);
    // The threshold is 4 px on either axis from the last rebuild: after rebuilding at (50,50), a
    // move to (52,53) only updates right and bottom.
    if (dx >= 4f || dy >= 4f) {

      // A fresh Path each time means the outline shows only the current anchor-to-corner shape,
      // not a trail.
      path = new Path();
      final Path freshPath = this.path;

      switch (type) {
        case 0:
          freshPath.moveTo(left, top);
          freshPath.lineTo(right, bottom);
          freshPath.close();
          break;
        case 1:
          final RectF rect = new RectF(left, top, right, bottom);
          freshPath.moveTo(left, top);
          freshPath.addOval(rect, Path.Direction.CW);
          freshPath.close();
          break;
        default:
          freshPath.moveTo(left, top);
          freshPath.lineTo(left, bottom);
          freshPath.lineTo(right, bottom);
          freshPath.lineTo(right, top);
          freshPath.close();
          break;
      }

      this.path = freshPath;
      lastX = clientX;
      lastY = clientY;
    }
  }

  @Override
  public final void onDown(final float clientX, final float clientY) {

    final String message = "startShape@ " + clientX + "," + clientY;
    Log.d(name, message);

    switch (type) {
      case 0:
        left = clientX;
        top = clientY;
        break;
      case 1:
        left = clientX;
        top = clientY;
        break;
      default:
        left = clientX;
        top = clientY;
        break;
    }
  }

  @Override
  public final void onUp() {

    switch (type) {
      case 0:
        Log.d(name, "stopShape");
        break;
      case 1:
        Log.d(name, "stopShape");
        break;
      default:
        Log.d(name, "stopShape");
        break;
    }
  }
}
