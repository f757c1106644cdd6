package popup;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * An emoji popup window owned by an activity. It is live only while its anchor is attached; on
 * detach it closes.
 */
public class EmojiPopupView {

    public final Activity ownerDialog;

    public final PopupWindow popupWindow;

    public boolean attached;

    public EmojiPopupView(Activity ownerDialog, PopupWindow popupWindow) {
        this.ownerDialog = ownerDialog;
        this.popupWindow = popupWindow;
    }

    public void onAttached() {
        attached = true;
    }

    public void onDetached() {
        attached = false;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
