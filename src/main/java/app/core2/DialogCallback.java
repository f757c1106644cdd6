/*
 * Receives the outcome of a dialog's buttons: confirm or cancel.
 */
package app.core2;

public interface DialogCallback {
    void onConfirm();
    void onCancel();
}
