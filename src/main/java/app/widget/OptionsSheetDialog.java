package app.widget;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet that holds a list of options (share, delete, report ...), themed by the
 * style it is given.
 */
public class OptionsSheetDialog extends BottomSheetDialog {

    public OptionsSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
