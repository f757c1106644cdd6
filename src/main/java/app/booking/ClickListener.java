package app.booking;

import android.view.View;

import app.callbacks.PhotoEditorTextBase;
import photoeditor.TextListener;

/**
 * Click listener chosen by kind; kind 2 is the close button of a photo editor view, which hands the
 * view to its listener for removal.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        PhotoEditorTextBase graphic = (PhotoEditorTextBase) target;
        ((TextListener) graphic.getMRevealColor()).onRemoveView((View) graphic.getMInjectOrInitializeFields());
    }
}
