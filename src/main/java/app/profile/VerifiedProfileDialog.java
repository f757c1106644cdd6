/*
 * Shows a bottom sheet about verified profiles whose sign-up button depends on the saved account.
 * setupDialog inflates the layout, reads the profile stored as JSON under userProfile in the
 * preferences, and hides the button for accounts whose flag is "1". onCreate must run first,
 * because it builds the preferences store from the host activity. Either button closes the sheet.
 */
package app.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.core.content.ContextCompat;
import app.core2.PrefsStore;
import app.registry.ResultAdapter;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;

public class VerifiedProfileDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public FragmentActivity activity;

    public PrefsStore storage;
    public ResultAdapter helper;

    public Dialog dialog;

    public ImageView closeImage;
    public Button signUpButton;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one is
     * needed when the sheet is restored.
     */
    public VerifiedProfileDialog() {}

    public VerifiedProfileDialog(int i) {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null)
            activity = getActivity();
        {
            // The store is built from the activity captured above, and setupDialog reads the saved
            // profile through it.
            storage = new PrefsStore(activity, 0);
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_profile_verified, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));

        closeImage = contentView.findViewById(R.id.imageView_close);
        signUpButton = contentView.findViewById(R.id.button_signup);

        // Stored profile is kept as JSON in the preferences
        UserProfile2 currentUser = (UserProfile2) new com.google.gson.Gson().fromJson(storage.getString("userProfile"), UserProfile2.class);

        // Gson returns null for a null JSON string, and a null profile, a null flag and an empty
        // flag are all treated the same way here: the button stays visible. Only a flag equal to
        // "1", ignoring case, hides it.
        if (currentUser != null && currentUser.getAccountFlag() != null && !currentUser.getAccountFlag().isEmpty() && currentUser.getAccountFlag().equalsIgnoreCase("1"))
            signUpButton.setVisibility(View.GONE);
        else
            signUpButton.setVisibility(View.VISIBLE);

        if (getArguments() != null) {
            if (getArguments().containsKey("From")) {
                getArguments().getString("From");
            }
            if (getArguments().containsKey("FromId")) {
                getArguments().getString("FromId");
            }
            if (getArguments().containsKey("FromName")) {
                getArguments().getString("FromName");
            }
            if (getArguments().containsKey("FromImage")) {
                getArguments().getString("FromImage");
            }
            if (getArguments().containsKey("FromVerified")) {
                getArguments().getBoolean("FromVerified");
            }
        }

        closeImage.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        // The dialog is kept only once setup has finished, so onClick checks it for null before
        // dismissing.
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == closeImage.getId()) {
            if (dialog != null)
                dialog.dismiss();
        }
        else if (v.getId() == signUpButton.getId()) {
            helper.getClass();
            if (dialog != null)
                dialog.dismiss();
        }
    }

}
