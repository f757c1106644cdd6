/*
 * Displays the gallery items passed in the intent in a swipeable pager, opening at the passed
 * position and animating page changes with CardPageTransformer.
 */
package com.elnevio.android.ui.activities.venues;


import binding.BindingInflater;
import android.os.Bundle;

import com.elnevio.android.R;

import java.util.ArrayList;

import app.databinding.PagerBindingBase;

import app.ui.listeners.CallbackDispatcher;

import app.base2.BaseActivity;

import app.adapters.VenueSectionAdapter;

import app.core2.CardPageTransformer;

public class VenueGalleryViewActivity extends BaseActivity {

	public static final int DEFAULT_POSITION = 0;

	public PagerBindingBase binding;
	public int startPosition = DEFAULT_POSITION;
	public ArrayList galleryItems;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = BindingInflater.inflate(this, R.layout.activity_venue_gallery_view);
		activity = this;
		galleryItems = new ArrayList();

		// Without the "Position" extra the pager opens at the first item; without "Gallery" it
		// shows the empty list created above.
		if (getIntent() != null) {
			if (getIntent().hasExtra("Position"))
				startPosition = getIntent().getIntExtra("Position", DEFAULT_POSITION);

			if (getIntent().hasExtra("Gallery"))
				galleryItems = getIntent().getParcelableArrayListExtra("Gallery");
		}

		VenueSectionAdapter adapter = new VenueSectionAdapter(activity, galleryItems, new CallbackDispatcher(this, 12), 1);
		binding.pager.setAdapter(adapter);
		// Passing false jumps straight to the start page instead of scrolling to it from the first
		// page.
		binding.pager.setCurrentItem(startPosition, false);
		CardPageTransformer pageTransformer = new CardPageTransformer();
		binding.pager.setPageTransformer(pageTransformer);
	}
}
