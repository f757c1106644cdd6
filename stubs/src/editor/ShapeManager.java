// Stand-in for the photo editor library's brush settings: the stroke state the next stroke is
// drawn with, and the screen told the history's size after each stroke.
package editor;

import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;

import drawing.shape.StrokeState;

public final class ShapeManager {
    private final StrokeState currentShapeBuilder = new StrokeState();
    public PhotoEditorActivity activity;

    public ShapeManager() {
        // A black brush (no color), fully opaque, 25 pixels wide until the dialog changes it.
        currentShapeBuilder.opacity = 255;
        currentShapeBuilder.size = 25f;
    }

    public StrokeState getCurrentShapeBuilder() {
        return currentShapeBuilder;
    }
}
