/*
 * Shows a bottom sheet that lists the accounts saved in the local user database so one can be
 * picked as the active profile. onCreate builds the preferences store, database helper and
 * progress indicator from the host activity, and setupDialog relies on them, so it must run
 * afterwards. Picking another account fetches its profile with that account's own token, and the
 * add button sends the user to login instead.
 */
package app.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiListAdapter;
import app.adapters.UserItemListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.core.content.ContextCompat;
import app.core2.PrefsStore;
import app.core2.UserDatabaseHelper;
import app.dialogs.CallbackDispatcher;
import app.dispatch.ApiCallback;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;

import java.util.ArrayList;

public class ChangeProfileDialog extends BottomSheetDialogFragment implements View.OnClickListener, UserItemListener {
    public FragmentActivity activity;

    public PrefsStore storage;
    public UserDatabaseHelper userSource;
    public ApiCallback progress;

    public Dialog dialog;

    public ImageView closeImage;
    public Button addButton;
    public RecyclerView usersList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null)
            activity = getActivity();
        {
            // These helpers are built from the activity captured just above, so any later use of
            // them assumes the fragment was attached when onCreate ran.
            progress = ApiCallback.getInstance(activity);
            storage = new PrefsStore(activity, 0);
            userSource = new UserDatabaseHelper(activity);
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_change_profile, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));

        closeImage = contentView.findViewById(R.id.imageView_close);
        usersList = contentView.findViewById(R.id.recyclerView_users);

        addButton = contentView.findViewById(R.id.button_add);

        // The list starts empty and is filled only when the database returns at least one user, so
        // an empty database gives an empty sheet rather than a null list.
        ArrayList<UserProfile2> users = new ArrayList<>();
        userSource.getAllUsers();
        if (!userSource.getAllUsers().isEmpty()) {
            users.addAll(userSource.getAllUsers());
        }

        // The adapter gets this dialog as its UserItemListener, so row taps arrive in
        // onUserSelected.
        RecyclerView.Adapter usersAdapter = new MultiListAdapter(activity, users, this);

        UiPositionUtils.setLayoutManagerColumns(usersList, 1);
        usersList.setHasFixedSize(true);
        usersList.setNestedScrollingEnabled(false);
        usersList.setAdapter(usersAdapter);
        usersAdapter.notifyDataSetChanged();

        closeImage.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // The dialog reference is stored only at the end of setup and is null until then, which is
        // why every dismissal below checks it first.
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == closeImage.getId()) {
            if (dialog != null)
                dialog.dismiss();
        } else if (v.getId() == addButton.getId()) {
            if (dialog != null)
                dialog.dismiss();
            AppUtils.navigateToLogin(activity, false, false);
        }
    }

    @Override
    public final void onUserSelected(UserProfile2 user) {
        // The comparison ignores case, so a stored id that differs only in letter case still
        // counts as the current account, and the sheet just closes without a request.
        if (storage.getString("userId").equalsIgnoreCase(user.getId())) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        else if (AppUtils.isNetworkAvailable(activity)) {
            progress.show();
            // The request is authorized with the selected user's own token, not the current
            // session's, and its result is handled by a CallbackDispatcher given this dialog, the
            // user and the code 16.
            ApiClient.getClient(activity).create(ApiService.class)
                    .getCurrentUserProfile(user.getToken())
                    .enqueue(new CallbackDispatcher(this, user, 16, false));
        }
        else {
            if (dialog != null)
                dialog.dismiss();
            AppUtils.showMessage(activity, activity.getString(R.string.no_internet_connection));
        }

    }
}
