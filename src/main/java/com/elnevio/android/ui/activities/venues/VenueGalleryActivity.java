/*
 * Shows a venue's photos in a three-column grid, fetched for the venue id passed in the intent.
 * The list is fetched on every resume and on a swipe refresh, but only when the network is
 * available; otherwise a snackbar is shown. Tapping a grid item opens VenueGalleryViewActivity
 * with the tapped position and the whole item list, so the viewer pages through the same items.
 */
package com.elnevio.android.ui.activities.venues;


import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elnevio.android.R;

import java.util.ArrayList;

import app.net.StateChangeListener;

import app.callbacks3.ResponseDispatcher;

import app.base2.BaseActivity;

import app.adapters.OnDateSelectedListener;
import app.adapters.VenueSectionAdapter;

import app.update.AppUtils;

import app.databinding.GalleryBindingBase;

public class VenueGalleryActivity extends BaseActivity implements View.OnClickListener, StateChangeListener, OnDateSelectedListener {

	public static final int DEFAULT_POSITION = 0;

	public GalleryBindingBase binding;
	public VenueSectionAdapter adapter;
	/**
	 * Created empty in onCreate; this same instance is handed to the adapter and later forwarded
	 * to the viewer, so both see whatever is put into it.
	 */
	public ArrayList galleryItems;

	/**
	 * Stays empty when the intent carries no "VenueId" extra, and is then sent as is in the
	 * request.
	 */
	public String venueId = "";

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = BindingInflater.inflate(this, R.layout.activity_venue_gallery);
		toolbarBinding = binding.toolbarBinding;
		toolbarBinding.textTitle.setText(getString(R.string.gallery));
		activity = this;

		if (getIntent() != null && getIntent().hasExtra("VenueId"))
			venueId = getIntent().getStringExtra("VenueId");

		galleryItems = new ArrayList();

		adapter = new VenueSectionAdapter(activity, galleryItems, this, DEFAULT_POSITION);

		binding.galleryList.setLayoutManager(new GridLayoutManager(activity, 3));
		binding.galleryList.setHasFixedSize(true);
		binding.galleryList.setNestedScrollingEnabled(false);
		binding.galleryList.setAdapter(adapter);

		toolbarBinding.imageBack.setOnClickListener(this);
		// The activity itself is passed as the swipe-refresh listener.
		binding.swipeRefresh.setOnRefreshListener(this);
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Runs on each resume, including a return from the viewer, so the gallery is fetched again
		// every time the screen comes back.
		if (AppUtils.isNetworkAvailable(activity))
			loadGallery();
		else
			AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
	}

	/**
	 * Shows the loading indicator first, then enqueues the request asynchronously with the stored
	 * auth token; the reply is handed to a ResponseDispatcher built with this activity and 26.
	 */
	public final void loadGallery() {
		appHelper.showLoading();

		apiService.getVenueGallery(primaryPrefs.getString("authToken"),
				venueId).enqueue(new ResponseDispatcher(this, 26));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == toolbarBinding.imageBack.getId())
			getOnBackPressedDispatcher().onBackPressed();
	}

	@Override
	public final void onStateChanged() {
		if (AppUtils.isNetworkAvailable(activity))
			loadGallery();
		else
			AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));

		// Stops the refresh spinner whether or not a load was started, so a pull-to-refresh while
		// offline does not leave it spinning.
		if (binding.swipeRefresh.isRefreshing())
			binding.swipeRefresh.setRefreshing(false);
	}

	@Override
	public final void onPositionSelected(int position) {
		if (AppUtils.isNetworkAvailable(activity)) {
			Intent intent = new Intent(activity, VenueGalleryViewActivity.class);
			intent.putExtra("From", getString(R.string.venue_details));
			intent.putExtra("Position", position);
			intent.putParcelableArrayListExtra("Gallery", galleryItems);
			startActivity(intent);
		} else
			AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
	}
}
