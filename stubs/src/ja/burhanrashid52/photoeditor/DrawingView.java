// Stand-in for the photo editor library's brush layer: draws finger strokes as paths, with undo and redo.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

public class DrawingView extends View {
    static final class Stroke {
        final Path path;
        final Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    final Stack<Stroke> undoStack = new Stack<>();
    final Stack<Stroke> redoStack = new Stack<>();
    private boolean drawingEnabled = false;
    private float brushSize = 25f;
    private int brushColor = Color.BLACK;
    private int opacity = 255;
    private Stroke current;
    Runnable onStrokeFinished;

    public DrawingView(Context context) {
        super(context);
    }

    public void setBrushDrawingMode(boolean enabled) {
        // Strokes stay shown when the brush is off; only touches are ignored.
        drawingEnabled = enabled;
    }

    public boolean getBrushDrawingMode() {
        return drawingEnabled;
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    boolean undo() {
        if (undoStack.isEmpty()) return false;
        redoStack.push(undoStack.pop());
        invalidate();
        return true;
    }

    boolean redo() {
        if (redoStack.isEmpty()) return false;
        undoStack.push(redoStack.pop());
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : undoStack) canvas.drawPath(stroke.path, stroke.paint);
        if (current != null) canvas.drawPath(current.path, current.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(brushSize);
                paint.setColor(brushColor);
                paint.setAlpha(opacity);
                current = new Stroke(new Path(), paint);
                current.path.moveTo(x, y);
                redoStack.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.path.lineTo(x, y);
                    undoStack.push(current);
                    current = null;
                    if (onStrokeFinished != null) onStrokeFinished.run();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
