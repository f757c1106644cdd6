package app.ui.listeners;

import android.view.View;

import com.elnevio.android.ui.activities.createPost.CreateFreeActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;
import com.vanniktech.emoji.EmojiPopup;

/**
 * Focus listener of the post forms' emoji fields. kind picks the screen: 3 the free post form, 4
 * the event form, 5 the share form. A tap on the field opens the emoji popup; once the field loses
 * focus the popup is closed.
 */
public final class EmojiFocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public EmojiFocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EmojiPopup popup;
        switch (kind) {
            case 3:
                popup = ((CreateFreeActivity) target).mentionHelper;
                break;
            case 4:
                popup = ((CreateFreeActivity2) target).mentionHelper;
                break;
            default:
                popup = ((SharePostActivity) target).mentionHelper;
                break;
        }
        if (!hasFocus && popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
