package emoji;

import android.view.View;
import android.widget.EditText;

import com.vanniktech.emoji.EmojiPopup;

/**
 * The chat screen's emoji keyboard: the emoji library's popup, typing into the message field and
 * placed over the given root view.
 */
public final class EmojiPopupView {
    public final EmojiPopup popupWindow;

    public EmojiPopupView(EditText editText, View rootView) {
        this.popupWindow = new EmojiPopup(rootView, editText);
    }

    public void show() {
        popupWindow.show();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
