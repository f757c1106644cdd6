/*
 * Shows one post fetched by its id and handles the option sheets, sharing, reporting and like
 * refresh for it. onCreate reads the "From", "PostId" and "FromId" extras into fields and wires a
 * vertical list whose adapter reports back to this activity. It then loads the post only when the
 * network is up; otherwise it swaps the list for the no-result layout. Network replies go to
 * dispatcher and callback objects built with this activity and a numeric code, so results are
 * handled there, not here. The fromSource value read at creation later decides whether the block
 * and notification rows are hidden.
 */
package com.elnevio.android.ui.activities.post;

import binding.BindingInflater;
import androidx.core.content.ContextCompat;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.StateChangeListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.FeedBaseBinding;

import app.callbacks3.ResponseDispatcher;

import app.base2.BaseActivity;

import app.post.callbacks.PostActionClickListener;
import app.post.callbacks.ReportOptionClickListener;
import app.post.callbacks.SinglePostCallback;

import app.adapters.FeedAdapter;
import app.adapters.CommentListener;

import ui.chat.ShareChatDialog;

import app.update.AppUtils;

import app.ui.UiPositionUtils;

import app.handlers.CallbackDispatcher;

public class SinglePostActivity extends BaseActivity implements View.OnClickListener,
        CommentListener, StateChangeListener {
    public static final int NO_POSITION = -1;

    public static final int DEFAULT_MODE = 0;

    public FeedBaseBinding binding;
    public ArrayList<Post2> items;
    public FeedAdapter feedAdapter;
    /**
     * Empty defaults keep the equalsIgnoreCase checks on fromSource in onReplyChanged from running
     * on null when the "From" extra is absent.
     */
    public String fromSource = "";
    public String postId = "";
    public String fromId = "";
    /**
     * Each sheet is kept in a field so that an open one can be dismissed before a new one replaces
     * it.
     */
    public BottomSheetDialog ownOptionsDialog;
    public BottomSheetDialog othersOptionsDialog;
    public BottomSheetDialog optionsDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BindingInflater.inflate(this, R.layout.activity_single_post);
        // onClick compares clicks against this toolbar binding, so it must be assigned before the
        // back listener fires.
        toolbarBinding = binding.toolbar;

        // The activity field is the context later used for dialogs, drawables and AppUtils calls.
        activity = this;
        toolbarBinding.textTitle.setText(getString(R.string.post));
        items = new ArrayList<>();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        feedAdapter = new FeedAdapter(activity, items, this);
        binding.recyclerView.setAdapter(feedAdapter);
        toolbarBinding.imageBack.setOnClickListener(this);
        // Pull-to-refresh reports to this activity.
        binding.swipeRefresh.setOnRefreshListener(this);
        if (getIntent() != null && getIntent().hasExtra("From")) {
            fromSource = getIntent().getStringExtra("From");
        }
        if (getIntent() != null && getIntent().hasExtra("PostId")) {
            postId = getIntent().getStringExtra("PostId");
        }
        if (getIntent() != null && getIntent().hasExtra("FromId")) {
            fromId = getIntent().getStringExtra("FromId");
        }

        // When offline, nothing is requested and the empty layout replaces the list.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadPost();
        } else {
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Starts the spinner and requests the post by post_id and user_id with the stored auth token.
     * ResponseDispatcher with code 18 handles the reply, so nothing here stops the spinner.
     */
    public final void loadPost() {
        // A pull has already started the spinner, so it is only switched on for programmatic
        // loads.
        if (!binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(true);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("post_id", postId);
        params.put("user_id", fromId);

        apiService.getPosts(primaryPrefs.getString("authToken"), params)
                .enqueue(new ResponseDispatcher(this, 18));
    }

    @Override
    public final void onReplyChanged(Post2 postObj, int position) {
        if (postObj != null) {
            if (postObj.getUserId().equalsIgnoreCase(primaryPrefs.getString("userId"))) {
                // Dismissing first matters because the field is overwritten next, and an old sheet
                // left showing could no longer be closed.
                if (ownOptionsDialog != null && ownOptionsDialog.isShowing()) {
                    ownOptionsDialog.dismiss();
                }

                ownOptionsDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                ownOptionsDialog.setContentView(R.layout.bottom_sheet_own_options_dialog);
                LinearLayout share = ownOptionsDialog.findViewById(R.id.layout_share);
                // Rows share a listener class, and the last argument tells them apart. In the own
                // sheet that is 0 for share and 0 for delete; in the other sheet it is 1 for
                // share, 2 for report, 1 for notifications and 2 for block.
                share.setOnClickListener(new ReportOptionClickListener(this, postObj, 0));
                LinearLayout delete = ownOptionsDialog.findViewById(R.id.layout_delete);
                delete.setOnClickListener(new PostActionClickListener(this,
                        postObj, position, 0));
                ownOptionsDialog.show();
            } else if (!postObj.getUserId().equalsIgnoreCase(primaryPrefs.getString("userId"))) {
                if (othersOptionsDialog != null && othersOptionsDialog.isShowing()) {
                    othersOptionsDialog.dismiss();
                }

                othersOptionsDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                othersOptionsDialog.setContentView(R.layout.bottom_sheet_others_options_dialog);
                LinearLayout share = (LinearLayout) othersOptionsDialog.findViewById(R.id.layout_share);
                share.setOnClickListener(new ReportOptionClickListener(this, postObj, 1));
                LinearLayout report = (LinearLayout) othersOptionsDialog.findViewById(R.id.layout_report);
                report.setOnClickListener(new ReportOptionClickListener(this, postObj, 2));
                LinearLayout notifications = (LinearLayout) othersOptionsDialog.findViewById(R.id.layout_notifications);
                notifications.setOnClickListener(new PostActionClickListener(this,
                        postObj, position, 1));
                LinearLayout block = (LinearLayout) othersOptionsDialog.findViewById(R.id.layout_block);
                block.setOnClickListener(new PostActionClickListener(this,
                        postObj, position, 2));
                TextView notificationsOption = (TextView) othersOptionsDialog.findViewById(R.id.textView_notifications);
                ImageView notificationsIcon = (ImageView) othersOptionsDialog.findViewById(R.id.imageView_notifications);
                // A post counts as subscribed only when isSubscribed equals "true", ignoring case,
                // and then the row offers turning notifications off. Null or any other value
                // offers turning them on.
                if ((postObj.getIsSubscribed() != null && postObj.getIsSubscribed().equalsIgnoreCase("true"))) {
                    assert notificationsOption != null;
                    notificationsOption.setText(getString(R.string.turn_off_notifications));
                    assert notificationsIcon != null;
                    notificationsIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_bell_unselected_black));
                } else {
                    assert notificationsOption != null;
                    notificationsOption.setText(getString(R.string.turn_on_notifications));
                    assert notificationsIcon != null;
                    notificationsIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_bell_selected_black));
                }

                // A post with a user shows block and hides notifications. A venue post without a
                // user hides both. With neither, the layout's own visibility stays.
                if (postObj.getUser() != null) {
                    block.setVisibility(View.VISIBLE);
                    notifications.setVisibility(View.GONE);
                } else if (postObj.getVenue() != null) {
                    block.setVisibility(View.GONE);
                    notifications.setVisibility(View.GONE);
                }

                // When opened from a profile or venue, both rows are hidden whatever the post
                // holds.
                if (fromSource.equalsIgnoreCase("profile") || fromSource.equalsIgnoreCase("venue")) {
                    block.setVisibility(View.GONE);
                    notifications.setVisibility(View.GONE);
                }
                othersOptionsDialog.show();
            }
        }
    }

    @Override
    public final void onCommentSelected(Post2 postObj) {//Share given post
        if (postObj != null) {
            String postId = postObj.getRecordId();
            String userId = postObj.getUserId();
            String content = postObj.getTitle() != null && !postObj.getTitle().isEmpty() ? postObj.getTitle() : "";
            String media = "";
            if (postObj.getPostMedia() != null && !postObj.getPostMedia().isEmpty() &&
                    postObj.getPostMedia().get(0) != null && postObj.getPostMedia().get(0).getMedia() != null &&
                    !postObj.getPostMedia().get(0).getMedia().isEmpty()) {
                media = postObj.getPostMedia().get(0).getMedia();
            } else if (postObj.getCategory() != null && postObj.getCategory().getName() != null && !UiPositionUtils.hasEmptyList(postObj)) {
                media = postObj.getCategory().getImagePath();
            }
            String type = postObj.getPostType() != null && !postObj.getPostType().isEmpty() ? postObj.getPostType() : "";
            if (AppUtils.isNetworkAvailable(activity)) {
                sharePost(postId, userId, content, type, true);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public final void onLikeChanged(Post2 postObj, int position) {
        apiService.getPost(primaryPrefs.getString("authToken"),
                postObj.getRecordId()).enqueue(new SinglePostCallback(this,
                position, 0));
    }

    @Override
    public final void onStateChanged() {
        // When offline, only the spinner stops and the current content stays on screen.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadPost();
        } else {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onLoadMore() {
        // Instead of loading more items, this sends the user to the login screen.
        AppUtils.navigateToLogin(activity, true, false);
    }

    /**
     * Shows loading and reports the post under resource type "post". Position -1, the same as
     * NO_POSITION, goes to the callback because no list row is involved, together with mode 1.
     */
    public final void reportPost(String postId, String reason) {
        appHelper.showLoading();
        apiService.reportResource(primaryPrefs.getString("authToken"), postId, "post", reason)
                .enqueue(new SinglePostCallback(this, -1, 1));
    }

    public final void loadPostByType(String postId, String postType) {
        appHelper.show();

        apiService.reportResource(primaryPrefs.getString("authToken"), postId, "post", postType)
                .enqueue(new CallbackDispatcher(this, 25));
    }

    public final void sharePost(String postId, String userId, String content, String type, boolean inAppShare) {
        appHelper.show();

        try {
            String url = "from=post" + "&userId=" + userId + "&postId=" + postId + "&postType=" + type;
            url = AppUtils.encryptWithSecretKey(activity, url);
            String link = "https://" + getString(R.string.web_url) + "/" + url;
            String shareMessage = content + "\n" + link;
            // Removing white spaces from beginning and ending of the string.
            shareMessage = shareMessage.trim();

            // An in-app share opens ShareChatDialog only when online. Otherwise the system chooser
            // receives the message as text/plain.
            if (inAppShare) {
                if (AppUtils.isNetworkAvailable(activity)) {
                    ShareChatDialog mShareChatDialog = ShareChatDialog.newInstance(shareMessage);
                    mShareChatDialog.show(getSupportFragmentManager(), "Share");
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                }

                appHelper.hide();
            } else {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(sendIntent, "Share Via"));

                appHelper.hide();
            }

        } catch (Exception e) {
            appHelper.hide();
        }
    }
}
