/*
 * Shows the emoji picker as a bottom sheet. setupDialog inflates the sheet layout, registers a
 * sheet state callback on the sheet's behavior and makes the sheet container transparent. It then
 * fills a five-column grid with an EditorAdapter built from this fragment, so every run of
 * setupDialog creates a new view and a new adapter.
 */
package app.adapter2;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elnevio.android.R;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.sheets.SheetStateCallback;

public class EmojiPickerDialogFragment extends BottomSheetDialogFragment {
    public PhotoEditorActivity editorActivity;
    /**
     * Created once per fragment instance with this fragment and code 1, so every setup hands the
     * same object to the behavior.
     */
    public final SheetStateCallback bottomSheetCallback = new SheetStateCallback(this, 1);

    @Override
    public final void setupDialog(Dialog dialog, int n) {
        super.setupDialog(dialog, n);
        final View view = View.inflate(getContext(), R.layout.editor_sticker_emoji_dialog, null);
        dialog.setContentView(view);
        // The parent is the container the dialog placed the view in. Its layout params are cast to
        // CoordinatorLayout params to reach the sheet behavior, and a behavior of any other class
        // gets no callback.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        Object behavior = params.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            // The behavior skips a callback it already holds, so running setupDialog again on the
            // same behavior does not register it twice.
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
        }

        ((View) view.getParent()).setBackgroundColor(ContextCompat.getColor(this.requireActivity(), android.R.color.transparent));
        RecyclerView recyclerView = (RecyclerView) ((View) view).findViewById(R.id.recyclerView_emoji);
        recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 5));
        recyclerView.setAdapter(new EditorAdapter(this));
    }

}
