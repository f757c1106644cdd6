/*
 * Handles the two kinds of click in the add-text dialog, chosen by the action code fixed at
 * construction. Code 0 hides the keyboard, closes the dialog and passes any non-empty text to the
 * dialog's text callback, together with the chosen color code and font path. Any other code moves
 * to the next font in the dialog's list and applies it to the input field.
 */
package app.adapter2;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final AddTextDialog target;

    public ActionClickListener(AddTextDialog target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                target.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                target.dismiss();
                String s = target.textInput.getText().toString();
                if (!TextUtils.isEmpty(s) && target.textCallback != null) {
                    target.textCallback.onTextEntered(s, target.colorCode, target.fontPath);
                    return;
                }
                return;
            default:
                // Cycle to the next font, wrapping around at the end of the list
                int index = target.fontIndex + 1;
                target.fontIndex = index;
                // Wraps after the last entry: with three fonts and fontIndex 2, index becomes 3,
                // which is not below the size of 3, so fontIndex resets to 0 and the first font is
                // loaded from the editor activity's assets.
                if (index >= target.fontNames.size()) {
                    target.fontIndex = 0;
                }
                target.fontPath = (String) target.fontNames.get(target.fontIndex);
                Typeface fontFace = Typeface.createFromAsset(AddTextDialog.editorActivity.getAssets(), target.fontPath);
                target.textInput.setTypeface(fontFace);
                return;
        }
    }
}
