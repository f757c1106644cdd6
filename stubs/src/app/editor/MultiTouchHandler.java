// Stand-in for the photo editor library's touch handler of a placed graphic: a finger drags it
// across the picture (no pinch scaling, no delete area).
package app.editor;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import editor.EditorState;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class MultiTouchHandler implements View.OnTouchListener {
    private float lastX, lastY;

    public MultiTouchHandler(PhotoEditorView editorView, View deleteView, boolean pinchTextScalable, Context hostActivity, EditorState graphicManager) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
        return true;
    }
}
