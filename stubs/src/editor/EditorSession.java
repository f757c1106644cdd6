// Stand-in for the photo editor library's editor: places text graphics, switches the brush layer
// and saves the edited picture (source, graphics and strokes) to a file.
package editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;

import java.io.FileOutputStream;

import app.editor.MultiTouchHandler;
import app.editor.TextGraphic;
import helpers.EditorConfig;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class EditorSession {

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    public final EditorState state = new EditorState();
    public final EditorState.History history = state.history;
    public final EditorState graphicManager = state;
    public final ShapeManager shapeManager = new ShapeManager();
    // The brush's settings are the shape manager's.
    public final ShapeManager brushSettings = shapeManager;
    public final Context hostActivity;
    public final PhotoEditorView editorView;
    public final SketchView drawingView;
    public final boolean pinchTextScalable;
    public View deleteView;
    public Typeface textDefaults;
    /** Told the history's size when a graphic is added. */
    public PhotoEditorActivity editorListener;

    public EditorSession(EditorConfig config) {
        hostActivity = config.context;
        editorView = config.photoEditorView;
        drawingView = config.drawingView;
        pinchTextScalable = config.pinchTextScalable;
        state.container = editorView;
        drawingView.editorState = state;
        drawingView.shapeManager = shapeManager;
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        drawingView.drawingEnabled = brushDrawingMode;
        drawingView.drawingPaused = false;
    }

    /** Places the graphic in the middle of the picture, below the strokes, as a step of the history. */
    public void addGraphic(TextGraphic graphic) {
        View view = (View) graphic.getMInjectOrInitializeFields();
        ViewGroup container = state.container;
        container.addView(view, container.indexOfChild(drawingView),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        history.views.add(view);
        history.removedViews.clear();
        if (editorListener != null) editorListener.setUndoVisibility(history.views.size());
    }

    public void addEmoji(String emoji) {
        setBrushDrawingMode(false);
        TextGraphic graphic = new TextGraphic(editorView,
                new MultiTouchHandler(editorView, deleteView, pinchTextScalable, hostActivity, graphicManager), graphicManager, textDefaults);
        graphic.textView.setText(emoji);
        graphic.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 56f);
        addGraphic(graphic);
    }

    /** Draws the picture as it shows into the file at imagePath, and tells the listener. */
    public void saveImage(String imagePath, OnSaveListener listener) {
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, editorView.getWidth()), Math.max(1, editorView.getHeight()), Bitmap.Config.ARGB_8888);
            editorView.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            listener.onSuccess(imagePath);
        } catch (Exception e) {
            listener.onFailure(e);
        }
    }
}
