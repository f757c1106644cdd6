// Stand-in for the photo editor library's view: a FrameLayout holding the source image, the added
// text and emoji graphics and the brush layer on top.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import editor.SketchView;

public class PhotoEditorView extends FrameLayout {
    private final ImageView source;
    private final SketchView drawingView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setAdjustViewBounds(true);
        addView(source, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        drawingView = new SketchView(context);
        addView(drawingView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    public SketchView getDrawingView() {
        return drawingView;
    }

    /** Shows the source through the filter's colour matrix; NONE clears it. */
    public void setFilterEffect(PhotoFilter filter) {
        ColorMatrix matrix = filter.matrix();
        source.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
    }
}
