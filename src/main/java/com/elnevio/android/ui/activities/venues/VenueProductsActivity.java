/*
 * Lets the user pick extra products for a booking or for joining a team post, then hands the whole
 * booking context to OrderSummaryActivity. onCreate copies the intent extras into fields, builds a
 * one-column product list and, when online, fetches products once; loadProducts and the proceed
 * handler then read those fields. Which fields matter depends on fromScreen: when it equals the
 * join string (ignoring case), the request and the forwarded extras come from teamPost, otherwise
 * from slot, date, venue and the other booking fields.
 */
package com.elnevio.android.ui.activities.venues;


import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Booking;
import com.elnevio.android.data.models.Formation;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.NamedEntity;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.models.BookingSlot;
import com.elnevio.android.data.models.NamedItem2;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.ProductsBindingBase;

import app.base2.BaseActivity;

import app.ui.response.ResponseHandler;

import app.adapters.VenueSectionAdapter;

import app.update.AppUtils;

import app.ui.UiPositionUtils;

public class VenueProductsActivity extends BaseActivity implements View.OnClickListener {

	public ProductsBindingBase binding;
	public VenueSectionAdapter productAdapter;
	/**
	 * Starts empty and is the list the adapter shows; selectedProducts is passed alongside it to
	 * the same adapter.
	 */
	public ArrayList productItems;

	public String date = "";
	/**
	 * Kept as strings exactly as received and only forwarded, never parsed here.
	 */
	public String participantCount = "";
	public String minimumPlayers = "";
	public String paymentType = "";
	public String fromScreen = "";
	public String teamId = "";

	public Venue2 venue;
	public Service2 service;
	public BookingSlot slot;
	public Formation playerCombination;
	public NamedItem2 groundType;
	public NamedEntity surfaceType;
	public Booking groundRental;
	public Post2 teamPost;

	/**
	 * Forwarded to the order summary in both flows.
	 */
	public boolean capacityBased = false;

	public ArrayList selectedProducts;
	public ArrayList teams;
	/**
	 * Defaults to 0; onClick forwards it only when above 0.
	 */
	public int teamPosition = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = BindingInflater.inflate(this, R.layout.activity_venue_products);
		toolbarBinding = binding.toolbarBinding;
		activity = this;
		toolbarBinding.textTitle.setText(getString(R.string.products));

		if (getIntent() != null && getIntent().hasExtra("From"))
			fromScreen = getIntent().getStringExtra("From");

		if (getIntent() != null && getIntent().hasExtra("Date"))
			date = getIntent().getStringExtra("Date");

		if (getIntent() != null && getIntent().hasExtra("ParticipantCount"))
			participantCount = getIntent().getStringExtra("ParticipantCount");

		if (getIntent() != null && getIntent().hasExtra("MinimumPlayers"))
			minimumPlayers = getIntent().getStringExtra("MinimumPlayers");

		// Falls back to the payment_type_s resource string, so the non-join flow always forwards
		// some payment type even when the caller sent none.
		paymentType = getString(R.string.payment_type_s);
		if (getIntent() != null && getIntent().hasExtra("PaymentType"))
			paymentType = getIntent().getStringExtra("PaymentType");

		if (getIntent() != null && getIntent().hasExtra("IsCapacityBased"))
			capacityBased = getIntent().getBooleanExtra("IsCapacityBased", false);

		if (getIntent() != null && getIntent().hasExtra("Venue"))
			venue = (Venue2) getIntent().getParcelableExtra("Venue");

		if (getIntent() != null && getIntent().hasExtra("Service"))
			service = (Service2) getIntent().getParcelableExtra("Service");

		if (getIntent() != null && getIntent().hasExtra("Slot"))
			slot = (BookingSlot) getIntent().getParcelableExtra("Slot");

		if (getIntent() != null && getIntent().hasExtra("PlayerCombination"))
			playerCombination = (Formation) getIntent().getParcelableExtra("PlayerCombination");

		if (getIntent() != null && getIntent().hasExtra("GroundType"))
			groundType = (NamedItem2) getIntent().getParcelableExtra("GroundType");

		if (getIntent() != null && getIntent().hasExtra("SurfaceType"))
			surfaceType = (NamedEntity) getIntent().getParcelableExtra("SurfaceType");

		if (getIntent() != null && getIntent().hasExtra("GroundRental"))
			groundRental = (Booking) getIntent().getParcelableExtra("GroundRental");

		if (getIntent() != null && getIntent().hasExtra("Post"))
			teamPost = (Post2) getIntent().getParcelableExtra("Post");

		if (getIntent().hasExtra("TeamPosition"))
			teamPosition = getIntent().getIntExtra("TeamPosition", 0);

		if (getIntent().hasExtra("TeamId"))
			teamId = getIntent().getStringExtra("TeamId");

		// Replaced by the "TeamsList" extra when present; otherwise stays an empty list, which
		// onClick then does not forward.
		teams = new ArrayList();

		if (getIntent().hasExtra("TeamsList"))
			teams = getIntent().getParcelableArrayListExtra("TeamsList");

		productItems = new ArrayList();
		selectedProducts = new ArrayList();

		// Single column; the adapter gets productItems and selectedProducts, both still empty at
		// this point.
		UiPositionUtils.setLayoutManagerColumns(binding.productsList, 1);
		binding.productsList.setNestedScrollingEnabled(false);
		productAdapter = new VenueSectionAdapter(activity, productItems, selectedProducts, 2);
		binding.productsList.setAdapter(productAdapter);

		toolbarBinding.imageBack.setOnClickListener(this);
		binding.proceedButton.setOnClickListener(this);

		// Products are requested only here, not on resume, so coming back from the order summary
		// keeps the current list.
		if (AppUtils.isNetworkAvailable(activity))
			loadProducts();
		else
			AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
	}

	/**
	 * Builds the query map from whichever flow applies and skips each value that is null or empty,
	 * so the server only gets keys that have data; for example, a non-join booking with no slot
	 * sends at most "date" and "venue_id".
	 */
	public final void loadProducts() {
		HashMap<String, Object> params = new HashMap<>();

		if (fromScreen != null && fromScreen.equalsIgnoreCase(getString(R.string.join))) {
			// In the join flow with no post, params stays empty and the request is still sent.
			if (teamPost != null) {
				// facility_id comes from the post's facility venue id and is added whenever it is
				// non-null, even if empty.
				if (teamPost.getFacility() != null && teamPost.getFacility().getVenueId() != null)
					params.put("facility_id", teamPost.getFacility().getVenueId());

				if (teamPost.getStartDate() != null && !teamPost.getStartDate().isEmpty())
					params.put("date", teamPost.getStartDate());

				if (teamPost.getStartTime() != null && !teamPost.getStartTime().isEmpty())
					params.put("start_time", teamPost.getStartTime());

				if (teamPost.getEndTime() != null && !teamPost.getEndTime().isEmpty())
					params.put("end_time", teamPost.getEndTime());

				if (teamPost.getVenueId() != null && !teamPost.getVenueId().isEmpty())
					params.put("venue_id", teamPost.getVenueId());
			}
		} else {
			if (slot != null && slot.getFacilityId() != null && !slot.getFacilityId().isEmpty())
				params.put("facility_id", slot.getFacilityId());

			if (date != null && !date.isEmpty())
				params.put("date", date);

			if (slot != null && slot.getStartTime() != null && !slot.getStartTime().isEmpty())
				params.put("start_time", slot.getStartTime());

			if (slot != null && slot.getEndTime() != null && !slot.getEndTime().isEmpty())
				params.put("end_time", slot.getEndTime());

			if (venue != null && venue.getId() != null && !venue.getId().isEmpty())
				params.put("venue_id", venue.getId());
		}

		// The loading indicator is shown just before the asynchronous call; the reply goes to a
		// ResponseHandler built with this activity and 1.
		appHelper.showLoading();

		apiService.getVenueProducts(primaryPrefs.getString("authToken"),
				params).enqueue(new ResponseHandler(this, 1));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == toolbarBinding.imageBack.getId())
			getOnBackPressedDispatcher().onBackPressed();
		else if (v.getId() == binding.proceedButton.getId()) {
			if (AppUtils.isNetworkAvailable(activity)) {
				// Proceeding needs the adapter's data list to be non-empty; otherwise the
				// please_select_any_product snackbar is shown and nothing opens.
				if (productAdapter != null && productAdapter.data != null && !productAdapter.data.isEmpty()) {
					// The adapter's data list itself becomes selectedProducts and is what goes out
					// as "Products"; as an ArrayList it is put in as a Serializable extra.
					selectedProducts = (ArrayList) productAdapter.data;
					Intent intent = new Intent(activity, OrderSummaryActivity.class);
					intent.putExtra("From", fromScreen);
					intent.putExtra("IsCapacityBased", capacityBased);
					intent.putExtra("Products", selectedProducts);
					// A team position of 0 is not forwarded, so the receiver sees no
					// "TeamPosition" extra in that case.
					if (teamPosition > 0)
						intent.putExtra("TeamPosition", teamPosition);

					// The join flow forwards the post and, if set, the team id; no venue, slot or
					// payment data is sent.
					if (fromScreen != null && fromScreen.equalsIgnoreCase(getString(R.string.join))) {
						intent.putExtra("Post", teamPost);
						if (teamId != null && !teamId.isEmpty())
							intent.putExtra("TeamId", teamId);
					} else {
						// Venue, service and slot are always put, even when null; the remaining
						// booking values are put only when present.
						intent.putExtra("Venue", venue);
						intent.putExtra("Service", service);
						intent.putExtra("Slot", slot);
						if (date != null && !date.isEmpty())
							intent.putExtra("Date", date);

						if (participantCount != null && !participantCount.isEmpty())
							intent.putExtra("ParticipantCount", participantCount);

						if (minimumPlayers != null && !minimumPlayers.isEmpty())
							intent.putExtra("MinimumPlayers", minimumPlayers);

						if (playerCombination != null)
							intent.putExtra("PlayerCombination", playerCombination);

						if (groundType != null)
							intent.putExtra("GroundType", groundType);

						if (surfaceType != null)
							intent.putExtra("SurfaceType", surfaceType);

						if (groundRental != null)
							intent.putExtra("GroundRental", groundRental);

						intent.putExtra("PaymentType", paymentType);

						if (teams != null && !teams.isEmpty())
							intent.putExtra("TeamsList", teams);
					}

					startActivity(intent);
				} else
					AppUtils.showSnackbar(activity, getString(R.string.please_select_any_product));
			} else
				AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
		}
	}
}
