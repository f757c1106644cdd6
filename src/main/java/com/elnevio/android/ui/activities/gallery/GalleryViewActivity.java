/*
 * Shows the media list passed in the intent extras in a swipeable pager, opened at the tapped
 * position, with a card page transformer and a page-change callback attached. Besides display, it
 * can report a media item with a description, and share an encrypted link to one item through the
 * in-app chat or the system share chooser.
 */
package com.elnevio.android.ui.activities.gallery;

import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;

import app.adapter2.MultiTypeAdapter;
import app.base2.BaseActivity;
import app.core2.CardPageTransformer;
import app.databinding.GalleryPagerBinding;
import app.handlers.CallbackDispatcher;
import app.pager.GalleryPageCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.update.AppUtils;

import com.elnevio.android.R;

import java.util.ArrayList;

import ui.chat.ShareChatDialog;

/**
 * Pages through the media of a post, starting at the chosen position.
 */
public class GalleryViewActivity extends BaseActivity {

    public static final int START_POSITION = 0;
    public BottomSheetDialog secondaryDialog, loadingDialog, tertiaryDialog;
    public GalleryPagerBinding binding;
    public MultiTypeAdapter pagerAdapter;
    /**
     * Replaced by the list from the Media extra when that extra is present; otherwise it stays
     * empty.
     */
    public ArrayList mediaList;
    public String postId = "", postUserId = "";
    public boolean showEdit = false;
    /**
     * position picks the first page shown; currentPage and totalPages carry the grid's paging
     * state from the extras.
     */
    public int position = START_POSITION, currentPage = 1, totalPages = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GalleryPagerBinding) BindingInflater.inflate(GalleryViewActivity.this, R.layout.activity_gallery_view);
        activity = this;
        mediaList = new ArrayList();
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                getIntent().getStringExtra("From");
            }
            if (getIntent().hasExtra("PostId")) {
                postId = getIntent().getStringExtra("PostId");
            }
            if (getIntent().hasExtra("PostUserId")) {
                postUserId = getIntent().getStringExtra("PostUserId");
            }
            if (getIntent().hasExtra("ShowEdit")) {
                showEdit = getIntent().getBooleanExtra("ShowEdit", false);
            }
            if (getIntent().hasExtra("Position")) {
                position = getIntent().getIntExtra("Position", START_POSITION);
            }
            if (getIntent().hasExtra("Media")) {
                // The list object from the intent replaces the empty one, so the adapter below
                // receives it.
                mediaList = getIntent().getParcelableArrayListExtra("Media");
            }
            if (getIntent().hasExtra("CurrentPage")) {
                currentPage = getIntent().getIntExtra("CurrentPage", 1);
            }
            if (getIntent().hasExtra("TotalPages")) {
                totalPages = getIntent().getIntExtra("TotalPages", 1);
            }
        }
        pagerAdapter = new MultiTypeAdapter(activity, mediaList, this, 11);
        binding.viewPager.setAdapter(pagerAdapter);
        // Jumps to the tapped item without a scroll animation. It comes after setAdapter so that
        // the pages exist when the jump is made.
        binding.viewPager.setCurrentItem(position, false);
        binding.viewPager.registerOnPageChangeCallback(new GalleryPageCallback(this, 3));
        CardPageTransformer transformer = new CardPageTransformer();
        binding.viewPager.setPageTransformer(transformer);
    }

    /**
     * Sends a report on the given entity, with type "media" and the user's description, together
     * with the auth token. The reply goes to CallbackDispatcher number 20.
     */
    public final void updateMedia(String entityId, String description) {
        appHelper.showLoading();
        apiService.reportResource(primaryPrefs.getString("authToken"), entityId, "media", description).enqueue(new CallbackDispatcher(this, 20));
    }

    /**
     * Builds an encrypted gallery link for the post, user and media and shares it
     * either in the in-app chat or through the system chooser.
     *
     * @param postId        id of the post
     * @param userId        id of the post's user
     * @param mediaId       id of the media item
     * @param showInAppChat true to share in the in-app chat
     */
    public final void shareMedia(String postId, String userId, String mediaId, boolean showInAppChat) {
        appHelper.showLoading();
        try {
            // For example, userId u1, postId p1 and mediaId m1 give
            // from=gallery&userId=u1&postId=p1&mediaId=m1. That string is encrypted and placed as
            // the last path segment after the web_url host.
            String plain = "from=gallery&userId=" + userId + "&postId=" + postId + "&mediaId=" + mediaId;
            String encrypted = AppUtils.encryptWithSecretKey(activity, plain);
            String parameter = "https://" + getString(R.string.web_url) + "/" + encrypted;

            // Only the in-app chat path checks for a network; the chooser path does not check it.
            if (showInAppChat) {
                if (AppUtils.isNetworkAvailable(activity)) {
                    //To Open Fragment
                    ShareChatDialog dialog = ShareChatDialog.newInstance(parameter);
                    dialog.show(getSupportFragmentManager(), "Share");
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                }
                appHelper.hideLoading();
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, parameter);
                startActivity(Intent.createChooser(intent, "Share Via"));
                appHelper.hideLoading();
            }
        } catch (Exception exception) {
            appHelper.hideLoading();
        }
    }
}
