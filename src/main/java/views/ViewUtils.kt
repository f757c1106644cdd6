package views

import android.app.Dialog
import android.view.View
import app.ui.UiPositionUtils

object ViewUtils {
    /** The dialog's decor view, the root a snackbar is shown on. */
    @JvmStatic
    fun getRootView(dialog: Dialog): View = UiPositionUtils.getDialogDecorView(dialog)
}
