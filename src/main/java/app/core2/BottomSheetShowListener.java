/*
 * Sizes a bottom-sheet dialog once it is shown. The sheet is stretched to the full display height
 * and opens collapsed, with a peek of that height divided by 1.3. The top linear layout is pushed
 * down so its bottom meets the peek line, and the bottom constraint layout gets a bottom margin
 * equal to the top layout's height. The values it computes are written into static fields of
 * DialogLayoutHelper, where other code can read them after the first show.
 */
package app.core2;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elnevio.android.R;

import app.dialogs.DialogLayoutHelper;
import android.view.ViewGroup.MarginLayoutParams;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final FragmentActivity fragment;
    public final LinearLayout topLayout;
    public final ConstraintLayout bottomLayout;

    public BottomSheetShowListener(FragmentActivity fragment, ConstraintLayout layout, 
                           LinearLayout linearLayout) {
        this.fragment = fragment;
        bottomLayout = layout;
        topLayout = linearLayout;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        // design_bottom_sheet is the Material library's container view; if the dialog has no such
        // view, nothing is changed.
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            LinearLayout linearLayout = topLayout;
            // The same params object is kept in DialogLayoutHelper.sheetParams and changed below,
            // so its new top margin reaches the layout only when it is set back on it.
            DialogLayoutHelper.sheetParams = (MarginLayoutParams) linearLayout.getLayoutParams();
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
            ViewGroup.LayoutParams sheetLayoutParams = bottomSheet.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            fragment.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Example: a 2600 px display gives a peek of 2000 px; the int cast truncates any
            // fraction.
            int sheetHeight = displayMetrics.heightPixels, topRatio = (int) (sheetHeight / 1.3);
            sheetLayoutParams.height = sheetHeight;
            DialogLayoutHelper.screenHeight = sheetHeight;
            bottomSheet.setLayoutParams(sheetLayoutParams);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(topRatio);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
            ConstraintLayout bottomConstraintLayout = bottomLayout;
            // getHeight is 0 if the top layout has not been laid out yet, and then the top margin
            // equals the whole peek.
            DialogLayoutHelper.topHeight = linearLayout.getHeight();
            // With a 2000 px peek and a 300 px top layout, the top margin becomes 1700 px, so the
            // layout ends at the peek line.
            DialogLayoutHelper.initialHeight = topRatio - DialogLayoutHelper.topHeight;
            float topHeight = DialogLayoutHelper.topHeight;
            DialogLayoutHelper.sheetParams.topMargin = (int) DialogLayoutHelper.initialHeight;
            linearLayout.setLayoutParams(DialogLayoutHelper.sheetParams);
            ((MarginLayoutParams) bottomConstraintLayout.getLayoutParams()).bottomMargin = (int) (topHeight / topHeight * topHeight);
            bottomConstraintLayout.setLayoutParams(bottomConstraintLayout.getLayoutParams());
        }
    }
}
