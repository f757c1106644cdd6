/*
 * Bottom sheet that edits the current stroke through an opacity bar, a size bar and a horizontal
 * color picker. Both bars report to this class, and onProgressChanged tells them apart by view id,
 * then writes the new value into the StrokeState of the shape manager's current builder.
 * editorActivity must be assigned by the caller; while it is null, moving a bar changes nothing.
 */
package app.adapter2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;

import drawing.shape.StrokeState;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import editor.EditorSession;
import editor.ShapeManager;

import listeners.ColorPickListener;

public class EditorPropertiesDialog extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {

    public PhotoEditorActivity editorActivity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.editor_properties_dialog, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView colorPickerRecyclerView = view.findViewById(R.id.recyclerView_colors);
        SeekBar opacityBar = view.findViewById(R.id.seekBar_opacity);
        SeekBar brushSizeBar = view.findViewById(R.id.seekBar_size);
        opacityBar.setOnSeekBarChangeListener(this);
        brushSizeBar.setOnSeekBarChangeListener(this);
        colorPickerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        colorPickerRecyclerView.setHasFixedSize(true);
        FragmentActivity owner = requireActivity();
        MultiTypeAdapter colorPickerAdapter = new MultiTypeAdapter(owner);
        // The color picker hands this sheet to ColorPickListener with selector 19.
        colorPickerAdapter.listener = new ColorPickListener(this, 19);
        colorPickerRecyclerView.setAdapter(colorPickerAdapter);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so programmatic progress changes are applied as well as user
        // drags.
        if (seekBar.getId() == R.id.seekBar_opacity) {
            if (editorActivity != null) {
                EditorSession photoEditor = editorActivity.photoEditor;
                // map the 0-100 progress to a 0-255 alpha value
                int opacity = (int) (progress / 100.0 * 255.0);
                ShapeManager shapeManager = photoEditor.shapeManager;
                // Each step stops silently when there is no shape manager or no current builder,
                // so the value is dropped rather than kept for later.
                if (shapeManager != null) {
                    StrokeState strokeState = shapeManager.getCurrentShapeBuilder();
                    if (strokeState != null) {
                        strokeState.opacity = opacity;
                    }
                }
            }
        } else if (seekBar.getId() == R.id.seekBar_size) {
            if (editorActivity != null) {
                EditorSession photoEditor = editorActivity.photoEditor;
                // Progress is used directly as the stroke size, so progress 25 becomes 25.0f with
                // no scaling.
                float size = progress;
                ShapeManager shapeManager = photoEditor.shapeManager;
                if (shapeManager != null) {
                    StrokeState strokeState = shapeManager.getCurrentShapeBuilder();
                    if (strokeState != null) {
                        strokeState.size = size;
                    }
                }
            }
        }
    }

    /**
     * Tracking start and stop need no work because each intermediate progress value is applied as
     * it arrives.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
