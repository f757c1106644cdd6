/*
 * Shows a one-column ticket list for a product and, when the action button is pressed, passes the
 * selected tickets and the booking context on to OrderSummaryActivity. onCreate copies the context
 * from intent extras into fields, builds the adapter and, only when online, calls loadTickets.
 * loadTickets builds the request ids from either the post or the venue and product, depending on
 * the "From" value. onClick later reads the same fields to rebuild the extras for the next screen,
 * so both methods rely on what onCreate stored.
 */
package com.elnevio.android.ui.activities.norritor;

import binding.BindingInflater;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.ServiceAvailability;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.MultiItemAdapter;
import app.base2.BaseActivity;
import app.handlers.CallbackDispatcher;
import app.databinding.ButtonListBindingBase2;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

public class NorritorTicketsActivity extends BaseActivity implements View.OnClickListener {
    //region Field Members
    public ButtonListBindingBase2 binding;
    /**
     * The adapter is built on these two list objects. onClick replaces selectedTickets with the
     * adapter's sub-items just before forwarding them.
     */
    public ArrayList tickets, selectedTickets;
    public MultiItemAdapter ticketsAdapter;
    /**
     * These start empty and stay empty when the intent lacks the matching extra, so the
     * equalsIgnoreCase and isEmpty checks below have a value to test.
     */
    public String from = "", paymentType = "", date = "";
    public Event3 norritorProduct;
    public Venue2 venue;
    public Service2 service;
    public ServiceAvailability norritorSlot;
    public Post2 post;
    //endregion

    //region Override Methods
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toolbarBinding and activity are inherited fields. activity must be assigned here, before
        // it is passed to the adapter and to AppUtils below.
        binding = (ButtonListBindingBase2) BindingInflater.inflate(this, R.layout.activity_norritor_tickets);
        toolbarBinding = binding.toolbarBinding;
        activity = NorritorTicketsActivity.this;

        toolbarBinding.textTitle.setText(getString(R.string.tickets));

        // Each extra is read only if its key is present; a missing object extra leaves its field
        // null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From"))
                from = getIntent().getStringExtra("From");

            if (getIntent().hasExtra("NorritorProduct"))
                norritorProduct = getIntent().getParcelableExtra("NorritorProduct");

            if (getIntent().hasExtra("Venue"))
                venue = getIntent().getParcelableExtra("Venue");

            if (getIntent().hasExtra("Service"))
                service = getIntent().getParcelableExtra("Service");

            if (getIntent().hasExtra("NorritorSlot"))
                norritorSlot = getIntent().getParcelableExtra("NorritorSlot");

            if (getIntent().hasExtra("Date"))
                date = getIntent().getStringExtra("Date");

            if (getIntent().hasExtra("Post"))
                post = getIntent().getParcelableExtra("Post");
        }

        // The payment type comes from a string resource rather than the intent, and onClick
        // forwards it unchanged.
        paymentType = getString(R.string.payment_type_s);
        tickets = new ArrayList();
        selectedTickets = new ArrayList();

        UiPositionUtils.setLayoutManagerColumns(binding.recyclerList, 1);
        binding.recyclerList.setNestedScrollingEnabled(false);
        binding.recyclerList.setHasFixedSize(true);

        // The item callback is the fully qualified app.ui.listeners.CallbackDispatcher, a
        // different class from the imported app.handlers one used for the network request.
        ticketsAdapter = new MultiItemAdapter(activity, tickets, selectedTickets, new app.ui.listeners.CallbackDispatcher(this, 7));
        binding.recyclerList.setAdapter(ticketsAdapter);

        toolbarBinding.imageBack.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);

        // Tickets are requested only here, once per creation. When offline, only a snackbar is
        // shown and the list stays empty; this class has no retry path.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadTickets();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.actionButton.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // The selection comes from the adapter, not the field. A null or empty result
                // stops navigation and asks the user to pick a ticket.
                if (ticketsAdapter != null && ticketsAdapter.getSubItems() != null && !ticketsAdapter.getSubItems().isEmpty()) {
                    selectedTickets = ticketsAdapter.getSubItems();
                    Intent intent = new Intent(activity, OrderSummaryActivity.class);
                    intent.putExtra("From", from);
                    intent.putExtra("NorritorProduct", norritorProduct);
                    intent.putExtra("Venue", venue);
                    intent.putExtra("Service", service);
                    intent.putExtra("NorritorSlot", norritorSlot);
                    intent.putExtra("PaymentType", paymentType);
                    // Date is added only when non-empty. Post is added only in the join flow, the
                    // same flow in which loadTickets takes its ids from the post.
                    if (date != null && !date.isEmpty())
                        intent.putExtra("Date", date);
                    if (from != null && from.equalsIgnoreCase(getString(R.string.join)))
                        intent.putExtra("Post", post);
                    intent.putExtra("NorritorTickets", selectedTickets);
                    // This flag is always true when the order screen is started from here.
                    intent.putExtra("IsNorritor", true);
                    startActivity(intent);
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.please_select_a_ticket));
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }
    //endregion

    //region Methods

    /**
     * Loading tickets by API call.
     */
    public final void loadTickets() {
        appHelper.showLoading();
        // For example, in the join flow, a post with venue id "v1" and a null facility gives
        // params {venue_id=v1} with no product_id. With no usable post at all, the map is sent
        // empty.
        HashMap<String, Object> params = new HashMap<>();
        // The join flow takes venue and product ids from the post. Other flows take them from
        // venue and norritorProduct. Null or empty ids are left out instead of sent blank, so
        // params can be empty.
        if (from != null && from.equalsIgnoreCase(getString(R.string.join))) {
            if (post != null) {
                if (post.getVenueId() != null && !post.getVenueId().isEmpty()) {
                    params.put("venue_id", post.getVenueId());
                }
                if (post.getFacility() != null && post.getFacility().getProductId() != null && !post.getFacility().getProductId().isEmpty()) {
                    params.put("product_id", post.getFacility().getProductId());
                }
            }
        } else {
            if (venue != null && venue.getId() != null && !venue.getId().isEmpty()) {
                params.put("venue_id", venue.getId());
            }
            if (norritorProduct != null && norritorProduct.getId() != null && !norritorProduct.getId().isEmpty()) {
                params.put("product_id", norritorProduct.getId());
            }
        }
        // The token is read from primaryPrefs under "authToken" and sent with the params. The
        // response goes to the app.handlers CallbackDispatcher created with code 28.
        String authToken = primaryPrefs.getValue("authToken");
        apiService.getNorritorTickets(authToken, params).enqueue(new CallbackDispatcher(this, 28));
    }
    //endregion
}
