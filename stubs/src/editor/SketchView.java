// Stand-in for the photo editor library's brush layer: while drawing is on, each finger stroke
// becomes a brush shape drawn with the current stroke state, kept on an undo stack.
package editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

import drawing.shape.BrushShape;
import drawing.shape.ShapePaint;
import drawing.shape.StrokeState;

public class SketchView extends View {
    public final Stack<ShapePaint> undoStack = new Stack<>();
    public final Stack<ShapePaint> redoStack = new Stack<>();
    public boolean drawingEnabled;
    public boolean drawingPaused;
    public EditorState editorState;
    public ShapeManager shapeManager;
    private ShapePaint current;

    public SketchView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ShapePaint shapePaint : undoStack) shapePaint.shape.draw(canvas, shapePaint.paint);
        if (current != null) current.shape.draw(canvas, current.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled || drawingPaused) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                StrokeState state = shapeManager.getCurrentShapeBuilder();
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(state.size);
                paint.setColor(state.color == null ? Color.BLACK : state.color);
                paint.setAlpha(state.opacity);
                // Every stroke is a free-hand brush shape here, unlike the library, which can also
                // draw lines, ovals and rectangles as its shape settings choose.
                current = new ShapePaint(new BrushShape(), paint);
                current.shape.onDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.shape.onMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.shape.onUp();
                    undoStack.push(current);
                    redoStack.clear();
                    current = null;
                    // The stroke is one step of the editor's history.
                    editorState.history.views.add(this);
                    editorState.history.removedViews.clear();
                    if (shapeManager.activity != null) shapeManager.activity.setUndoVisibility(editorState.history.views.size());
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
