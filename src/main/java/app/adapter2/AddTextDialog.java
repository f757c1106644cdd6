/*
 * Full-screen dialog for typing a text overlay, with a horizontal color picker, a done button and
 * a font button. newInstance stores the editor activity in a static field, packs the initial text,
 * color and font path into arguments and shows the dialog; onViewCreated reads them back to style
 * the input field and raises the keyboard. onStart reloads eight font names and stretches the
 * window over the screen, and clicks are handed to ActionClickListener and ColorPickListener along
 * with this dialog.
 */
package app.adapter2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.ui.activities.camera.PhotoEditorActivity;

import java.util.ArrayList;

import listeners.ColorPickListener;

public class AddTextDialog extends DialogFragment {
    public static final String TAG = "OooOO0O";
    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR_CODE = "extra_color_code";
    private static final String EXTRA_FONT = "extra_font";
    public EditText textInput;
    public TextView doneButton;
    /**
     * Font display names; empty until onStart replaces it with a fresh eight-entry list.
     */
    public ArrayList fontNames = new ArrayList<>();
    public int fontIndex = 0;
    public String fontPath;
    public InputMethodManager inputMethodManager;
    /**
     * ARGB text color from the arguments; Bundle.getInt gives 0 when the key is absent.
     */
    public int colorCode;

    public TextInputCallback textCallback;
    public ImageView fontButton;
    /**
     * Static field set by newInstance and onAttach, and cleared when the dialog detaches from that
     * activity.
     */
    public static PhotoEditorActivity editorActivity;

    /**
     * Arguments are set before show so they are present when the view is built; the returned
     * dialog has already been submitted to the fragment manager under TAG.
     */
    public static AddTextDialog newInstance(PhotoEditorActivity activity, String inputText, int colorCode, String font) {
        editorActivity = activity;
        AddTextDialog addTextDialogFragment = new AddTextDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        args.putString(EXTRA_FONT, font);
        addTextDialogFragment.setArguments(args);
        addTextDialogFragment.show(activity.getSupportFragmentManager(), TAG);
        return addTextDialogFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host type leaves the static field as it was.
        if (context instanceof PhotoEditorActivity) {
            editorActivity = (PhotoEditorActivity) context;
        }
    }

    @Override
    public void onDetach() {
        // Read before super.onDetach, since getActivity returns null once the fragment has
        // detached.
        FragmentActivity owner = getActivity();
        super.onDetach();
        // Clears only if it still points at this dialog's host, so an activity stored later by
        // another instance survives.
        if (editorActivity == owner) {
            editorActivity = null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.editor_add_text_dialog, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full-size layout plus a transparent background lets the inflated layout cover the
            // screen rather than sit in a framed box.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // list all available fonts
        FragmentActivity owner = requireActivity();
        // Built locally and swapped in whole, so repeated starts do not append duplicate names.
        ArrayList fontNames = new ArrayList();
        fontNames.add(owner.getString(R.string.font0));
        fontNames.add(owner.getString(R.string.font1));
        fontNames.add(owner.getString(R.string.font2));
        fontNames.add(owner.getString(R.string.font3));
        fontNames.add(owner.getString(R.string.font4));
        fontNames.add(owner.getString(R.string.font5));
        fontNames.add(owner.getString(R.string.font6));
        fontNames.add(owner.getString(R.string.font7));
        this.fontNames = fontNames;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        textInput = view.findViewById(R.id.editText_addText);
        inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        doneButton = view.findViewById(R.id.textView_addTextDone);
        fontButton = view.findViewById(R.id.imageView_addTextFont);
        RecyclerView colorPickerRecyclerView = view.findViewById(R.id.recyclerView_addTextColorPicker);
        colorPickerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        colorPickerRecyclerView.setHasFixedSize(true);
        FragmentActivity owner = requireActivity();
        MultiTypeAdapter colorPickerAdapter = new MultiTypeAdapter(owner);
        // The picker passes this dialog to ColorPickListener with selector 20.
        colorPickerAdapter.listener = new ColorPickListener(this, 20);
        colorPickerRecyclerView.setAdapter(colorPickerAdapter);

        textInput.setText(requireArguments().getString(EXTRA_INPUT_TEXT));
        colorCode = getArguments().getInt(EXTRA_COLOR_CODE);
        fontPath = getArguments().getString(EXTRA_FONT);
        // fontPath must name a font file in the app's assets; Typeface.createFromAsset throws a
        // RuntimeException otherwise.
        Typeface font = Typeface.createFromAsset(owner.getAssets(), fontPath);
        textInput.setTextColor(colorCode);
        textInput.setTypeface(font);

        //Show soft keyboard automatically and request focus to field
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        textInput.requestFocus();

        // Both buttons share ActionClickListener, distinguished by selector 0 for done and 1 for
        // font.
        doneButton.setOnClickListener(new ActionClickListener(this, 0));
        fontButton.setOnClickListener(new ActionClickListener(this, 1));
    }


}
