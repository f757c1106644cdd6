/*
 * Moves focus back to the previous OTP box when Delete is pressed in an empty box other than the
 * first. In every other case it returns false, so the EditText handles the key itself.
 */
package login.callbacks;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.elnevio.android.ui.activities.login.VerifyOtpActivity;

public final class OtpBackspaceKeyListener implements View.OnKeyListener {
    public final VerifyOtpActivity activity;
    public final EditText currentField;
    /**
     * The field that gets focus on backspace; may be null, in which case the key is not consumed.
     */
    public final EditText previousField;

    public OtpBackspaceKeyListener(VerifyOtpActivity activity, EditText currentField, EditText previousField) {
        this.activity = activity;
        this.currentField = currentField;
        this.previousField = previousField;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int requestCode = VerifyOtpActivity.NO_REQUEST_CODE;
        VerifyOtpActivity verifyOtpActivity = this.activity;
        verifyOtpActivity.getClass();
        // Only ACTION_DOWN is handled, so one press moves focus once even though the up event
        // arrives as well.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            EditText field = this.currentField;
            // The first box is identified by view id and never moves focus back. A non-empty box
            // lets Delete remove a character normally.
            if (field.getId() != verifyOtpActivity.binding.code1EditText.getId() && field.getText().toString().isEmpty()) {
                View previous = this.previousField;
                if (previous != null) {
                    previous.requestFocus();
                    // Returning true consumes the key, so this press only moves focus and deletes
                    // nothing.
                    return true;
                }
            }
        }
        return false;
    }
}
