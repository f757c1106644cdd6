/*
 * A single callback that receives a Dialog to act on.
 */
package app.booking;

import android.app.Dialog;

public interface DialogCallback {
    void apply(Dialog dialog);
}
