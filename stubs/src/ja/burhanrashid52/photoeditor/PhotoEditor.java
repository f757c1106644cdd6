// Stand-in for the photo editor library's editor: adds text and emoji views, switches the brush layer,
// keeps one undo/redo history and renders the whole view (filtered source, text, strokes) to a bitmap or file.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Stack;

public class PhotoEditor {

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    /** Told the number of undoable steps after each change of the history. */
    public interface OnHistoryListener {
        void onHistoryChanged(int size);
    }

    /** The editor's undo and redo steps: each is an added view, or the brush layer for one stroke. */
    public static final class History {
        public final ArrayList<View> undoStack = new ArrayList<>();
        public final Stack<View> redoStack = new Stack<>();
    }

    public final History history = new History();
    private OnHistoryListener historyListener;
    private final Context context;
    private final PhotoEditorView editorView;
    private final DrawingView drawingView;
    private final Typeface defaultTypeface;

    private PhotoEditor(Builder builder) {
        context = builder.context;
        editorView = builder.editorView;
        drawingView = editorView.getDrawingView();
        defaultTypeface = builder.textTypeface;
        drawingView.onStrokeFinished = () -> {
            history.undoStack.add(drawingView);
            history.redoStack.clear();
            historyChanged();
        };
    }

    public void addText(String text, int colorCode) {
        addText(defaultTypeface, text, colorCode);
    }

    public void addText(Typeface typeface, String text, int colorCode) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(colorCode);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
        if (typeface != null) view.setTypeface(typeface);
        addView(view);
    }

    public void addEmoji(String emojiName) {
        addEmoji(null, emojiName);
    }

    public void addEmoji(Typeface typeface, String emojiName) {
        TextView view = new TextView(context);
        view.setText(emojiName);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 56f);
        if (typeface != null) view.setTypeface(typeface);
        addView(view);
    }

    private void addView(View view) {
        setBrushDrawingMode(false);
        editorView.addEditorView(view);
        history.undoStack.add(view);
        history.redoStack.clear();
        historyChanged();
    }

    public void setOnHistoryListener(OnHistoryListener listener) {
        historyListener = listener;
    }

    private void historyChanged() {
        if (historyListener != null) historyListener.onHistoryChanged(history.undoStack.size());
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        drawingView.setBrushDrawingMode(brushDrawingMode);
    }

    public boolean getBrushDrawableMode() {
        return drawingView.getBrushDrawingMode();
    }

    public void setBrushSize(float size) {
        drawingView.setBrushSize(size);
    }

    public void setBrushColor(int color) {
        drawingView.setBrushColor(color);
    }

    public void setOpacity(int opacity) {
        drawingView.setOpacity(opacity);
    }

    public boolean undo() {
        if (history.undoStack.isEmpty()) return false;
        View last = history.undoStack.remove(history.undoStack.size() - 1);
        if (last == drawingView) drawingView.undo();
        else editorView.removeView(last);
        history.redoStack.push(last);
        historyChanged();
        return true;
    }

    public boolean redo() {
        if (history.redoStack.isEmpty()) return false;
        View last = history.redoStack.pop();
        if (last == drawingView) drawingView.redo();
        else editorView.addEditorView(last);
        history.undoStack.add(last);
        historyChanged();
        return true;
    }

    public boolean isCacheEmpty() {
        return history.undoStack.isEmpty();
    }

    public void setFilterEffect(PhotoFilter filter) {
        editorView.setFilterEffect(filter);
    }

    public void saveAsBitmap(OnSaveBitmap onSaveBitmap) {
        try {
            onSaveBitmap.onBitmapReady(render());
        } catch (Exception e) {
            onSaveBitmap.onFailure(e);
        }
    }

    public void saveAsFile(String imagePath, OnSaveListener onSaveListener) {
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            render().compress(Bitmap.CompressFormat.PNG, 100, out);
            onSaveListener.onSuccess(imagePath);
        } catch (Exception e) {
            onSaveListener.onFailure(e);
        }
    }

    // Draws the editor view, so the bitmap holds the filtered source with the text and strokes on it.
    private Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, editorView.getWidth()), Math.max(1, editorView.getHeight()), Bitmap.Config.ARGB_8888);
        editorView.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView editorView;
        private Typeface textTypeface;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.editorView = photoEditorView;
        }

        public Builder setDefaultTextTypeface(Typeface textTypeface) {
            this.textTypeface = textTypeface;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
