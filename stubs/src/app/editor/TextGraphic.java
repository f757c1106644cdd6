// Stand-in for the photo editor library's text graphic: the editor's text view (with its close
// button, which hands the view back to the graphic manager) that a finger drags about.
package app.editor;

import android.content.IntentFilter;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.elnevio.android.R;

import app.callbacks.PhotoEditorTextBase;
import editor.EditorState;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import photoeditor.TextTag;

public final class TextGraphic extends PhotoEditorTextBase {
    // Set by bindView while the base constructor inflates the view, so it has no initializer.
    public TextView textView;

    public TextGraphic(PhotoEditorView editorView, MultiTouchHandler touchHandler, EditorState graphicManager, Typeface textDefaults) {
        super(editorView.getContext(), TextTag.TEXT, graphicManager);
        ((View) getMInjectOrInitializeFields()).setOnTouchListener(touchHandler);
        if (textDefaults != null) textView.setTypeface(textDefaults);
    }

    @Override
    public void bindView(View view) {
        textView = view.findViewById(R.id.tvPhotoEditorText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_photo_editor_text;
    }

    @Override
    public void onReleased() {
    }

    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter();
    }
}
