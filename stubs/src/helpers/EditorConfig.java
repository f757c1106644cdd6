// Stand-in for the photo editor library's builder: the views and context an editor session is
// made from.
package helpers;

import android.content.Context;
import android.widget.ImageView;

import editor.SketchView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class EditorConfig {
    /** Which use of the library's shared builder class this is; the editor has one. */
    public final int kind;
    public final boolean pinchTextScalable;
    public Context context;
    public PhotoEditorView photoEditorView;
    public ImageView imageView;
    public SketchView drawingView;

    public EditorConfig(int kind, boolean pinchTextScalable) {
        this.kind = kind;
        this.pinchTextScalable = pinchTextScalable;
    }
}
