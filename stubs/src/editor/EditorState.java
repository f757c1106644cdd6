// Stand-in for the photo editor library's view state: the container the added views sit in, the
// history of what was added and undone, and the screen told the history's size.
package editor;

import android.view.View;
import android.view.ViewGroup;

import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;

import java.util.ArrayList;
import java.util.Stack;

import photoeditor.TextListener;

public final class EditorState implements TextListener {

    /** Added views and brush steps (the sketch view once a stroke), and the ones undone. */
    public static final class History {
        public final ArrayList<View> views = new ArrayList<>();
        public final Stack<View> removedViews = new Stack<>();
        // The same two lists under the names the back press reads them by.
        public final ArrayList<View> undoStack = views;
        public final Stack<View> redoStack = removedViews;
    }

    public final History history = new History();
    public ViewGroup container;
    public PhotoEditorActivity activity;

    /** A view's close button was tapped: the view leaves the picture and its history. */
    @Override
    public void onRemoveView(View view) {
        container.removeView(view);
        history.views.remove(view);
        if (activity != null) activity.setUndoVisibility(history.views.size());
    }
}
