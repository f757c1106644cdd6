package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet's footer (its action buttons) in view: once the dialog shows, the sheet is
 * expanded and the body gets a bottom padding of the footer's height, so the last rows of the
 * body can scroll out from under the footer.
 */
public final class DialogLayoutHelper {

    /** A full-screen sheet's measures, set when it shows (BottomSheetShowListener): the last sheet shown wins. */
    public static ViewGroup.MarginLayoutParams sheetParams;
    public static int screenHeight;
    public static float topHeight;
    public static float initialHeight;

    private DialogLayoutHelper() {
    }

    public static void setupStickyFooter(Context context, Dialog dialog, View body, View footer) {
        // Once shown, the body is padded by the footer's height, then the sheet expands.
        dialog.setOnShowListener(shown -> footer.post(() -> {
            body.setPadding(body.getPaddingLeft(), body.getPaddingTop(), body.getPaddingRight(), footer.getHeight());
            FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }));
    }
}
