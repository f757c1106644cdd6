/*
 * Bottom sheet that lists the user's followers, lets several be ticked, and sends the given
 * message to each ticked user. newInstance sets the page, query and message. onCreate then builds
 * the preferences and API service, and setupDialog builds the views and starts the first load.
 * Typing in the search box restarts the listing from page 1 with the query. onFollowChanged keeps
 * selectedUsers free of duplicate user ids, and Done posts one request naming all selected users.
 */
package ui.chat;

import app.adapters.MultiItemAdapter;
import app.adapters.OnUserActionListener;

import app.core2.PrefsStore;

import app.dashboard.DispatchingCallback;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import app.tasks.DispatchRunnable;

import app.ui.UiPositionUtils;

import app.ui.listeners.CallbackDispatcher;

import app.ui.response.ResponseHandler;

import app.update.AppUtils;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialogs.DialogLayoutHelper;

import appupdate.util.FragmentUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShareChatDialog extends BottomSheetDialogFragment implements View.OnClickListener, TextWatcher, OnUserActionListener {

    public TextInputLayout searchLayout;
    public TextInputEditText searchInput;
    public ImageView closeButton;
    public Button doneButton;
    public NestedScrollView scrollView;
    public LinearLayout noResultLayout;
    public RecyclerView usersList;
    public Dialog dialog;

    public FragmentActivity activity;
    public ApiService viewModel;
    public PrefsStore preferences;

    /**
     * page starts at 1 and is reset to 1 on each search change. newInstance sets lastPage to 1.
     */
    public int page, lastPage;
    /**
     * Must not be null when loadUsers runs. newInstance sets it to empty, which sends no search
     * filter.
     */
    public String searchQuery;
    public boolean isLoading;
    public String message;

    public MultiItemAdapter userAdapter;
    /**
     * allUsers backs the list and selectedUsers holds the ticked UserProfile objects. Both are
     * created in setupDialog and handed to the adapter.
     */
    public ArrayList allUsers, selectedUsers;

    public static ShareChatDialog newInstance(String message) {
        ShareChatDialog fragment = new ShareChatDialog();
        fragment.page = 1;
        fragment.lastPage = 1;
        fragment.searchQuery = "";
        fragment.isLoading = false;
        fragment.message = message;
        return fragment;
    }


    /**
     * Taps on a user row do nothing. Only the tick state is used.
     */
    @Override
    public void onUserClicked(UserProfile user) {
    }

    /**
     * First removes any selected entry with the same user id, compared ignoring case, then re-adds
     * the user if ticked. Example: with A and B selected, ticking B again yields A then B, and
     * unticking B yields just A. So the list never holds two entries for one id.
     */
    @Override
    public void onFollowChanged(UserProfile user,
                                boolean isFollowed) {

        int i = 0;
        while (i < selectedUsers.size()) {
            if (((UserProfile) selectedUsers.get(i)).getUserId().equalsIgnoreCase(user.getUserId())) {
                selectedUsers.remove(i);
                break;
            } else {
                i++;
            }
        }

        if (isFollowed) {
            selectedUsers.add(user);
        } else {
            selectedUsers.remove(user);
        }

        userAdapter.notifyDataSetChanged();
    }


    /**
     * activity must already be set by onCreate, because the colour lookup, the footer setup and
     * the adapter use it.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {

        View contentView = View.inflate(getContext(), R.layout.fragment_share_chat, null);
        dialog.setContentView(contentView);

        ((View) contentView.getParent()).setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));

        closeButton = contentView.findViewById(R.id.imageView_close);

        searchLayout = contentView.findViewById(R.id.textField_search);
        searchInput = contentView.findViewById(R.id.editText_search);

        usersList = contentView.findViewById(R.id.recyclerView_users);
        scrollView = contentView.findViewById(R.id.nestedScrollView_users);
        noResultLayout = contentView.findViewById(R.id.layout_noResult);

        doneButton = contentView.findViewById(R.id.button_done);

        ConstraintLayout bodyLayout = contentView.findViewById(R.id.layout_body);
        LinearLayout footerLayout = contentView.findViewById(R.id.layout_footer);
        DialogLayoutHelper.setupStickyFooter(activity, dialog, bodyLayout, footerLayout);

        allUsers = new ArrayList();
        selectedUsers = new ArrayList();

        userAdapter = new MultiItemAdapter(activity, allUsers, selectedUsers, "", this);
        UiPositionUtils.setLayoutManagerColumns(usersList, 1);
        usersList.setHasFixedSize(true);
        usersList.setNestedScrollingEnabled(false);
        usersList.setAdapter(userAdapter);
        scrollView.setOnScrollChangeListener(new CallbackDispatcher(this, 14));
        closeButton.setOnClickListener(ShareChatDialog.this);
        doneButton.setOnClickListener(ShareChatDialog.this);
        searchInput.addTextChangedListener(this);
        this.dialog = dialog;

        // Without network nothing is loaded and the error path runs instead.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadUsers();
        } else {
            showErrorAndDismiss(activity.getString(R.string.no_internet_connection));
        }
    }


    /**
     * Requests the current page of followers with the auth token, adding a search parameter only
     * for a non-empty query. The reply goes to a ResponseHandler with code 5, and isLoading stays
     * true here.
     */
    public void loadUsers() {
        isLoading = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);

        if (!searchQuery.isEmpty()) {
            params.put("search", searchQuery);
        }

        viewModel.getFollowers(preferences.getString("authToken"), params).enqueue(new ResponseHandler(this, 5));
    }

    /**
     * Shows the message at once and posts a DispatchRunnable with code 25 to the main thread 100
     * ms later.
     */
    public void showErrorAndDismiss(String message) {
        AppUtils.showSnackbar(activity, message);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 25), 100);
    }


    /**
     * Close always dismisses, and so does Done with nothing selected or while offline, without
     * sending anything. Otherwise the request body has one entry per selected user plus the
     * message. Each key is built from "user_ids[", the index and "]", so two selections use
     * indexes 0 and 1.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == closeButton.getId()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (view.getId() == doneButton.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {
                if (selectedUsers.isEmpty()) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    HashMap<String, Object> params = new HashMap<>();

                    for (int i = 0; i < selectedUsers.size(); i++) {
                        String key = FragmentUtils.concatWithInt("user_ids[", i, "]");
                        params.put(key, ((UserProfile) selectedUsers.get(i)).getUserId());
                    }

                    params.put("message", message);

                    // The reply is handled by a DispatchingCallback with code 2. The dialog is not
                    // dismissed here.
                    viewModel.sendChatMessage(preferences.getString("authToken"), params).enqueue(new DispatchingCallback(this, 2));
                }
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Runs before setupDialog, so activity, preferences and viewModel are ready for the first
     * load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            activity = getActivity();
        }

        preferences = new PrefsStore(activity, 0);
        viewModel = ApiClient.getRetrofit(activity).create(ApiService.class);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Every keystroke starts a new request from page 1 with the current text, and no earlier
     * request is cancelled.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchQuery = s.toString();
        page = 1;
        loadUsers();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
