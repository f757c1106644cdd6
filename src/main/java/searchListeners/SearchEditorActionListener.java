package searchListeners;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.update.AppUtils;

/**
 * The search key of a search box (kind 0 the country list, kind 1 the location picker): the
 * results already follow the text, so it only closes the keyboard.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final Activity target;
    public final int kind;

    public SearchEditorActionListener(Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            AppUtils.hideKeyboard(target);
            return true;
        }
        return false;
    }
}
