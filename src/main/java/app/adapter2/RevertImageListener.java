/*
 * Long-click handler for the editor's source image; after a revert it clears imageChanged, so
 * later long presses do nothing until the flag is set again.
 */
package app.adapter2;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;

/**
 * Long-click listener that restores the original image from its path
 * if the image was changed.
 */
public final class RevertImageListener implements View.OnLongClickListener {

    public final PhotoEditorActivity editorActivity;

    public RevertImageListener(PhotoEditorActivity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (editorActivity.imageChanged) {
            ImageView temp = editorActivity.binding.photoEditorView.getSource();
            temp.setImageURI(Uri.parse(editorActivity.photoPath));
            editorActivity.imageChanged = false;
        }
        // Returning false leaves the long click unconsumed, so a regular click may also fire.
        return false;
    }
}
