package compat;

import app.core2.DialogCallback;

/** A dialog's confirm and cancel buttons; the same two calls as DialogCallback. */
public interface ConfirmCancelListener extends DialogCallback {
}
