/*
 * Shows one venue's profile and lets the user follow or unfollow it. onCreate reads the venue id
 * from the launching intent and routes taps on four views to the single onClick handler. If the
 * network is up, it then asks for the profile, and the reply goes to a ResponseDispatcher holding
 * this activity. A follow or unfollow tap changes followerCount and its label on screen right
 * away, and only then queues the server call, so the display never waits on the reply.
 */
package com.elnevio.android.ui.activities.venues;


import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import app.measurement.RequestContext;

import databinding.HomeBaseBinding;

import app.callbacks3.ResponseDispatcher;

import app.base2.BaseActivity;

import app.update.AppUtils;

public class VenueActivity extends BaseActivity implements View.OnClickListener {
    public static final int defaultValue = 0;

    public HomeBaseBinding binding;
    /**
     * Stays empty when the intent has no VenueId extra, and the empty value is then still sent in
     * the profile and follow requests.
     */
    public String venueId = "";
    public Venue2 venue;
    /**
     * Raised or lowered by one on each follow or unfollow tap in onClick. The only bound is that
     * each tap also swaps which of the two buttons is visible.
     */
    public int followerCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before serviceHelper is taken from it and before any listener is
        // attached below.
        binding = (HomeBaseBinding) BindingInflater.setContentView(this, R.layout.activity_venue);
        serviceHelper = binding.toolbarBinding;
        activity = this;
        serviceHelper.textTitle.setText(getString(R.string.venue_details));
        if (getIntent() != null) {
            if (getIntent().hasExtra("VenueId")) {
                venueId = getIntent().getStringExtra("VenueId");
            }
            if (getIntent().hasExtra("VenueName")) {
                getIntent().getStringExtra("VenueName");
            }
        }
        serviceHelper.imageBack.setOnClickListener(this);
        binding.followButton.setOnClickListener(this);
        binding.unfollowButton.setOnClickListener(this);
        binding.followersText.setOnClickListener(this);
        // Without a connection the profile is not requested, and the user only sees a snackbar.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadVenue();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Shows the progress indicator, then queues the profile request with the stored auth token and
     * venueId. The reply arrives asynchronously at the ResponseDispatcher.
     */
    public final void loadVenue() {
        appHelper.show();
        apiService.getVenueProfile(primaryPrefs.getString("authToken"), venueId).enqueue(new ResponseDispatcher(this, 25));
    }

    @Override
    public void onClick(View view) {
        // One listener serves four views, so the tapped view is told apart by comparing view ids.
        if (view.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.followButton.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // Hiding follow and showing unfollow stops a second follow tap from counting the
                // same user twice.
                binding.followButton.setVisibility(View.GONE);
                binding.unfollowButton.setVisibility(View.VISIBLE);
                followerCount++;
                String followerText = followerCount + " " + activity.getString(R.string.followers);
                // Only a count of exactly one uses the singular string. For example, following
                // from 0 gives "1 follower", while going from 1 to 2 gives "2 followers".
                if (followerCount == 1) {
                    followerText = followerCount + " " + activity.getString(R.string.follower);
                }
                binding.followersText.setText(followerText);
                apiService.followVenue(primaryPrefs.getString("authToken"), venueId).enqueue(new RequestContext(20));
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.unfollowButton.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                binding.followButton.setVisibility(View.VISIBLE);
                binding.unfollowButton.setVisibility(View.GONE);
                // Mirrors the follow branch. For example, unfollowing at 2 followers leaves 1 and
                // switches the label back to the singular form.
                followerCount--;
                String followerText = followerCount + " " + activity.getString(R.string.followers);
                if (followerCount == 1) {
                    followerText = followerCount + " " + activity.getString(R.string.follower);
                }
                binding.followersText.setText(followerText);
                apiService.followVenue(primaryPrefs.getString("authToken"), venueId).enqueue(new RequestContext(20));
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.followersText.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // Opens the user list with the venue marker string and this venue's id, so that
                // screen can tell whose followers to show.
                Intent intent = new Intent(activity, UsersListActivity.class);
                intent.putExtra("From", getString(R.string.venue));
                intent.putExtra("FromVenueId", venueId);
                startActivity(intent);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

}
