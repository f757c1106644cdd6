/*
 * Shows a venue profile screen: it reads the venue id and name from the launching intent, sets up
 * a horizontal list and a three-column grid, and requests the profile from the API when a network
 * is available. A radio group picks which of two item lists the grid shows and makes the chosen
 * option's font medium weight. Taps handle back navigation, update the follower count on screen
 * while sending a follow request, and open the followers, details and events screens. Each tap
 * action that needs the network checks for it first and shows a toast if there is none.
 */
package com.elnevio.android.ui.activities.venues;

import binding.BindingInflater;
import androidx.core.content.res.ResourcesCompat;


import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.MultiTypeAdapter;
import app.adapters.VenueSectionAdapter;
import app.base2.BaseActivity;
import app.callbacks3.ResponseDispatcher;
import app.databinding.CreatePostFormBindingBase;
import app.measurement.TabIndicatorHelper;
import app.support.util.AppCompatUtils;
import app.ui.response.VenueServiceSelectCallback;
import app.update.AppUtils;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import java.util.ArrayList;

public class VenueProfileActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Set in onCreate. Every view reference below goes through it, so nothing may use it before
     * onCreate runs.
     */
    public CreatePostFormBindingBase binding;
    /**
     * Stays empty when the intent has no "VenueId" extra. That empty value is then sent to the API
     * calls and passed on to other screens.
     */
    public String venueId = "";
    public String venueName = "";

    public MultiTypeAdapter horizontalAdapter;
    public ArrayList<Object> horizontalItems;

    public VenueSectionAdapter gridAdapter;
    /**
     * The grid adapter is given this list. showItems changes its contents in place and never swaps
     * in a new list object.
     */
    public ArrayList<Object> gridItems;
    /**
     * Shown when customRadio is checked; secondTabItems is shown when allRadio is checked.
     */
    public ArrayList<Object> firstTabItems;
    public ArrayList<Object> secondTabItems;
    public Venue2 venue;
    /**
     * Shown in titleLabel. The share and cancel taps change it by one on screen before their
     * request is sent.
     */
    public int followerCount = 0;
    public static final int defaultIndex = 0;
    public static final int DEFAULT_ID = defaultIndex;
    public String emptyText = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast only works if the binding inflated for activity_venue_profile is a
        // CreatePostFormBindingBase.
        binding = (CreatePostFormBindingBase) BindingInflater.setContentView(this, R.layout.activity_venue_profile);
        // The inherited field is the Context used by the adapters, layout managers and intents
        // below, so it must be set before them.
        activity = this;

        // Each extra is optional. A missing one leaves the empty-string default in place.
        if (getIntent() != null) {
            if (getIntent().hasExtra("VenueId")) {
                venueId = getIntent().getStringExtra("VenueId");
            }

            if (getIntent().hasExtra("VenueName")) {
                venueName = getIntent().getStringExtra("VenueName");
            }
        }

        //Horizontal list
        horizontalItems = new ArrayList<>();
        // Fixed size tells the RecyclerView that adapter changes do not resize it. With nested
        // scrolling off, the list does not take part in a parent's nested scrolling.
        binding.followingsList.setHasFixedSize(true);
        binding.followingsList.setNestedScrollingEnabled(false);
        binding.followingsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        horizontalAdapter = new MultiTypeAdapter(activity, horizontalItems, new VenueServiceSelectCallback(this), 9);
        binding.followingsList.setAdapter(horizontalAdapter);

        //Grid
        gridItems = new ArrayList<>();
        firstTabItems = new ArrayList<>();
        secondTabItems = new ArrayList<>();
        // Uses its own callback instance of the same type the horizontal adapter uses.
        gridAdapter = new VenueSectionAdapter(activity, gridItems, new VenueServiceSelectCallback(this), 3);
        binding.groupsList.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.groupsList.setHasFixedSize(true);
        binding.groupsList.setNestedScrollingEnabled(false);
        binding.groupsList.setAdapter(gridAdapter);

        // All seven views share this activity as their listener, and onClick tells them apart by
        // view id.
        binding.postImage.setOnClickListener(this);
        binding.postImageOverlay.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.titleLabel.setOnClickListener(this);
        binding.noticeLabel.setOnClickListener(this);
        binding.customLabel.setOnClickListener(this);

        binding.shareWithGroup.setOnCheckedChangeListener(this);

        // Without a network the profile is never requested, and nothing here tries again later.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadVenue();
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Shows progress, then sends the request asynchronously with the auth token stored in
     * primaryPrefs. The result goes to a ResponseDispatcher built with this activity and 27.
     */
    public final void loadVenue() {
        appHelper.showProgress();
        apiService.getVenueProfile(primaryPrefs.getString("authToken"), venueId).enqueue(new ResponseDispatcher(this, 27));
    }

    /**
     * A non-empty list replaces the grid contents and shows the grid. An empty list hides the grid
     * and shows aboutLabel, and gridItems keeps its old items. For example, after showing 5 items,
     * switching to an empty tab hides those 5 without clearing them.
     */
    public final void showItems(ArrayList<Object> items) {
        if (!items.isEmpty()) {
            gridItems.clear();
            gridItems.addAll(items);
            gridAdapter.notifyDataSetChanged();
            binding.groupsList.setVisibility(View.VISIBLE);
            binding.aboutLabel.setVisibility(View.GONE);
        } else {
            binding.groupsList.setVisibility(View.GONE);
            binding.aboutLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the shareWithGroup group is handled.
        if (group.getId() == binding.shareWithGroup.getId()) {
            Typeface currentFont, otherFont;
            // On API 26 and later the fonts come from AppCompatUtils; on older versions they load
            // from the font resources through ResourcesCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                currentFont = AppCompatUtils.loadMediumFont(getResources());
                otherFont = AppCompatUtils.loadRegularFont(getResources());
            } else {
                currentFont = ResourcesCompat.getFont(activity, R.font.font_medium);
                otherFont = ResourcesCompat.getFont(activity, R.font.font_regular);
            }
            // The checked option gets the medium font and the other gets the regular one. Any
            // other checkedId, such as -1 when the group is cleared, changes nothing.
            if (checkedId == binding.customRadio.getId()) {
                binding.customRadio.setTypeface(currentFont);
                binding.allRadio.setTypeface(otherFont);
                showItems(firstTabItems);
            } else if (checkedId == binding.allRadio.getId()) {
                binding.customRadio.setTypeface(otherFont);
                binding.allRadio.setTypeface(currentFont);
                showItems(secondTabItems);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both the image and its overlay act as back.
        if (v.getId() == binding.postImage.getId() || v.getId() == binding.postImageOverlay.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.shareButton.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                binding.shareButton.setVisibility(View.GONE);
                binding.cancelButton.setVisibility(View.VISIBLE);
                // The singular string is used only when the count is exactly 1. For example, 0
                // becomes 1 and shows "1 follower", and 1 becomes 2 and shows "2 followers".
                followerCount++;
                String text = followerCount + " " + activity.getString(R.string.followers);
                if (followerCount == 1)
                    text = followerCount + " " + activity.getString(R.string.follower);
                binding.titleLabel.setText(text);

                apiService.followVenue(primaryPrefs.getString("authToken"), venueId).enqueue(new TabIndicatorHelper(21));
            } else {
                AppUtils.showToast(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.cancelButton.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // Undoes the share branch on screen. For example, 2 becomes 1 and shows the
                // singular form.
                binding.shareButton.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.GONE);
                followerCount--;
                String text = followerCount + " " + activity.getString(R.string.followers);
                if (followerCount == 1)
                    text = followerCount + " " + activity.getString(R.string.follower);
                binding.titleLabel.setText(text);

                apiService.followVenue(primaryPrefs.getString("authToken"), venueId).enqueue(new TabIndicatorHelper(21));
            } else {
                AppUtils.showToast(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.titleLabel.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, UsersListActivity.class);
                // "From" gets the localized venue string here; the two branches below pass the
                // literal "Venue" instead.
                intent.putExtra("From", getString(R.string.venue));
                intent.putExtra("FromVenueId", venueId);
                startActivity(intent);
            } else {
                AppUtils.showToast(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.noticeLabel.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, VenueDetailsActivity.class);
                intent.putExtra("From", "Venue");
                // putExtra with a Venue2 needs that class to be Serializable or Parcelable.
                intent.putExtra("Venue", venue);
                startActivity(intent);
            } else {
                AppUtils.showToast(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.customLabel.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, VenueEventsActivity.class);
                intent.putExtra("From", "Venue");
                // The events screen gets both the id and the name, passed under the same keys this
                // activity reads.
                intent.putExtra("VenueId", venueId);
                intent.putExtra("VenueName", venueName);
                startActivity(intent);
            } else {
                AppUtils.showToast(activity, getString(R.string.no_internet_connection));
            }
        }
    }
}
