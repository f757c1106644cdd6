/*
 * Dismisses the owning dialog when its bottom sheet reaches STATE_HIDDEN. Every other state and
 * every slide offset is ignored.
 */
package app.sheets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Closes a bottom-sheet dialog once its sheet has been dragged away (hidden).
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final DialogFragment owner;
    public final int kind;

    public SheetStateCallback(DialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the hidden state dismisses the dialog; collapsing or expanding the sheet leaves it
        // open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            owner.dismiss();
        }
    }

    /**
     * Slide progress needs no handling, because only the settled state decides dismissal.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
