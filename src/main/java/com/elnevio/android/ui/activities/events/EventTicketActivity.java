/*
 * Shows and books the tickets for one event. onCreate reads the launch extras, sets up a paged
 * date strip (pageTickets, a slice of allTickets) and a list of ticket products (ticketList), then
 * requests the event details. The static helpers take the activity as a parameter and change its
 * shared fields and views. refreshTickets loads eventDetail's dates seven per page and fetches the
 * tickets for the first date. The book button checks the chosen quantities against maxTickets and
 * each product's stock before sending a request. bookTickets builds the final purchase with event,
 * venue, service and post ids, and showPaymentDialog shows the success message.
 */
package com.elnevio.android.ui.activities.events;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.models.TicketProduct;
import com.elnevio.android.data.models.ScheduleDay;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.PurchaseRequest;
import com.elnevio.android.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialogs.CallbackDispatcher;

import app.databinding.ServiceListBindingBase;
import app.databinding.ToolbarBinding2;

import app.base2.BaseActivity;

import app.eventtickets.TicketDialogClickListener;
import app.eventtickets.EventTicketCallback;
import app.eventtickets.EventTicketCallback2;
import app.eventtickets.EventTicketListener;

import app.adapters.MultiTypeAdapter;
import app.adapters.DateAdapter;

import tickets.TicketDialogFragment;

import app.ui.UiPositionUtils;

import app.update.AppUtils;

public class EventTicketActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public ServiceListBindingBase binding;
    /**
     * Both default to empty strings, so they are non-null even when the launching intent omits the
     * extras; eventId is sent unchanged to getEventDetails.
     */
    public String from = "", eventId = "";
    public boolean isFree = false, isMore = false;
    /**
     * Raw lists of TicketProduct. onClick replaces selectedTickets with the ticket adapter's extra
     * list, and bookTickets reads that list, not the one originally given to the adapter.
     */
    public ArrayList selectedTickets, ticketList;
    public MultiTypeAdapter ticketAdapter;
    public TicketDialogFragment paginationAdapter;
    public DateAdapter ticketPagerAdapter;

    public Post2 post;
    /**
     * -1 means no limit: onClick enforces the cap only when the value is positive.
     */
    public int maxTickets = -1;
    /**
     * Holds the chosen date, whose date string filters the ticket request; selectedIndex stays -1
     * until refreshTickets picks the first date.
     */
    public ScheduleDay selectedTicket = null;
    public int selectedIndex = -1;
    /**
     * currentPage is 1-based and runs from 1 to pageCount; getCurrentPageTickets relies on this to
     * compute its slice.
     */
    public int currentPage = 1, pageCount = 1;
    /**
     * allTickets holds every event date and pageTickets the visible slice. Both are cleared and
     * refilled in place, so the date adapter, which keeps the pageTickets reference, sees each
     * change.
     */
    public ArrayList allTickets, pageTickets;
    public Event eventDetail;

    public boolean isJoin = false;

    /**
     * Both launchers are created as field initializers, so they are registered before the activity
     * starts, as the Activity Result API requires.
     */
    public final ActivityResultLauncher loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new EventTicketListener(this, 2));

    public final ActivityResultLauncher ticketLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new EventTicketListener(this, 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ServiceListBindingBase) BindingInflater.setContentView(this, R.layout.activity_event_ticket);
        // serviceHelper, activity, appHelper, apiService and primaryPrefs are inherited from
        // BaseActivity; the toolbar binding is kept for its title and back button.
        serviceHelper = binding.toolbarBinding;
        activity = this;
        serviceHelper.textTitle.setText(getString(R.string.tickets));

        // Each extra is read only when present, so the defaults declared on the fields survive a
        // partial intent.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                from = getIntent().getStringExtra("From");
            }

            if (getIntent().hasExtra("EventId")) {
                eventId = getIntent().getStringExtra("EventId");
            }

            if (getIntent().hasExtra("IsFree")) {
                isFree = getIntent().getBooleanExtra("IsFree", false);
            }

            if (getIntent().hasExtra("IsMore")) {
                isMore = getIntent().getBooleanExtra("IsMore", false);
            }

            if (getIntent().hasExtra("Post")) {
                post = getIntent().getParcelableExtra("Post");
            }

            if (getIntent().hasExtra("IsJoin")) {
                isJoin = getIntent().getBooleanExtra("IsJoin", false);
            }
        }

        // The lists are created before the adapters because each adapter receives these exact
        // references and renders whatever they later contain.
        ticketList = new ArrayList<TicketProduct>();
        selectedTickets = new ArrayList<TicketProduct>();
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewSecond, 1);
        binding.recyclerViewSecond.setNestedScrollingEnabled(false);
        binding.recyclerViewSecond.setHasFixedSize(true);
        ticketAdapter = new MultiTypeAdapter(activity, ticketList, selectedTickets, new EventTicketCallback(this), 2);
        binding.recyclerViewSecond.setAdapter(ticketAdapter);

        allTickets = new ArrayList<ScheduleDay>();
        pageTickets = new ArrayList<ScheduleDay>();
        // selectedIndex is still -1 here; refreshTickets later sets the adapter's selectedPosition
        // directly once dates exist.
        ticketPagerAdapter = new DateAdapter(activity, pageTickets, selectedIndex, new EventTicketListener(this, 0), new EventTicketListener(this, 1));
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewFirst, 0);
        binding.recyclerViewFirst.setHasFixedSize(true);
        binding.recyclerViewFirst.setNestedScrollingEnabled(false);
        binding.recyclerViewFirst.setAdapter(ticketPagerAdapter);

        serviceHelper.imageBack.setOnClickListener(this);
        binding.buttonBack.setOnClickListener(this);

        // When offline, only a snackbar is shown and no details request is made, so the ticket
        // views stay as the layout defines them.
        if (AppUtils.isNetworkAvailable(activity)) {
            appHelper.showProgress();
            apiService.getEventDetails(primaryPrefs.getString("authToken"),
                    eventId).enqueue(new EventTicketCallback2(this, 0));
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Rebuilds the screen from eventDetail. It shows the empty-state layout when there are no
     * details. Otherwise it resets paging, shows the first page of dates with the first date
     * selected, and starts a ticket fetch for that date.
     */
    public static void refreshTickets(EventTicketActivity activity) {
        if (activity.eventDetail != null) {
            activity.binding.layoutFourth.setVisibility(View.VISIBLE);
            activity.binding.layoutThird.setVisibility(View.VISIBLE);
            activity.binding.recyclerViewSecond.setVisibility(View.GONE);
            activity.binding.layoutSecond.setVisibility(View.GONE);

            // A missing or empty maximum leaves maxTickets at its previous value, -1 on first use.
            if (activity.eventDetail.getMaximumTickets() != null && !activity.eventDetail.getMaximumTickets().isEmpty()) {
                activity.maxTickets = AppUtils.parseRoundedInt(activity.eventDetail.getMaximumTickets());
            }

            // Reset pagination
            activity.currentPage = 1;
            // Clearing both lists before refilling them keeps dates from an earlier call from
            // appearing twice.
            activity.pageCount = 1;
            activity.allTickets.clear();
            activity.pageTickets.clear();

            // Load pagination
            activity.binding.layoutFourth.setVisibility(View.GONE);
            if (activity.eventDetail.getEventDates() != null && !activity.eventDetail.getEventDates().isEmpty()) {
                activity.allTickets.addAll(activity.eventDetail.getEventDates());
                // Dividing by 7.0 gives a fractional result for ceil. With 15 dates, 15 / 7.0 =
                // 2.14, which rounds up to 3 pages; integer division would give 2 and drop the
                // last date.
                activity.pageCount = (int) Math.ceil(activity.allTickets.size() / 7.0);
                activity.pageTickets.addAll(activity.getCurrentPageTickets());
                activity.selectedIndex = 0;
                activity.selectedTicket = (ScheduleDay) activity.allTickets.get(0);
                activity.ticketPagerAdapter.selectedPosition = activity.selectedIndex;
                activity.ticketPagerAdapter.notifyDataSetChanged();
                activity.ticketPagerAdapter.notifyDataSetChanged();
                if (activity.allTickets.size() > 1) {
                    activity.binding.layoutFourth.setVisibility(View.VISIBLE);
                }

                // Only runs when at least one date exists. An event without dates therefore leaves
                // both ticket views hidden and makes no ticket request.
                activity.fetchTicketSchedule();
            }
        } else {
            // With no event details, every ticket section is hidden and only the layoutSecond
            // empty state is visible.
            activity.binding.layoutFourth.setVisibility(View.GONE);
            activity.binding.layoutThird.setVisibility(View.GONE);
            activity.binding.recyclerViewSecond.setVisibility(View.GONE);
            activity.binding.layoutSecond.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expects ticketList to be filled already. It refreshes the list adapter and switches between
     * the ticket list and the layoutSecond empty state depending on whether any tickets exist.
     */
    public static void updateTicketVisibility(EventTicketActivity activity) {
        activity.ticketAdapter.notifyDataSetChanged();
        if (!activity.ticketList.isEmpty()) {
            activity.binding.recyclerViewSecond.setVisibility(View.VISIBLE);
            activity.binding.layoutSecond.setVisibility(View.GONE);
        } else {
            activity.binding.recyclerViewSecond.setVisibility(View.GONE);
            activity.binding.layoutSecond.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides both the list and the empty state while the request runs, then asks for the tickets of
     * this customer and event. eventDetail must be non-null here, because its id is read without a
     * check.
     */
    public final void fetchTicketSchedule() {
        binding.recyclerViewSecond.setVisibility(View.GONE);
        binding.layoutSecond.setVisibility(View.GONE);
        appHelper.showProgress();
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("customer_id", primaryPrefs.getString("userId"));
        param.put("event_id", eventDetail.getId());
        // The date is sent only when a date is selected and has non-empty text; otherwise the
        // request carries no date filter.
        if (selectedTicket != null && selectedTicket.getDate() != null && !selectedTicket.getDate().isEmpty()) {
            param.put("date", selectedTicket.getDate());
        }
        apiService.getEventTickets(primaryPrefs.getString("authToken"),
                param).enqueue(new EventTicketCallback2(this, 2));
    }

    /**
     * Returns the dates for currentPage, at most seven, plus a see-more marker when later pages
     * exist. With 15 dates, page 1 gives indexes 0 to 6 plus the marker (8 items), and page 3
     * gives index 14 alone with no marker.
     */
    public final ArrayList getCurrentPageTickets() {
        int fromIndex = (currentPage - 1) * 7;
        int toIndex = Math.min(fromIndex + 7, allTickets.size());
        // subList is only a view of allTickets, so it is copied; the result stays valid after
        // refreshTickets clears allTickets.
        ArrayList currentTickets = new ArrayList(allTickets.subList(fromIndex, toIndex));
        // The marker is a blank ScheduleDay with see-more turned on, added only before the last
        // page, so the strip can ask for more.
        if (currentPage < pageCount) {
            ScheduleDay seeMore = new ScheduleDay();
            seeMore.enableSeeMore();
            currentTickets.add(seeMore);
        }
        return currentTickets;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == serviceHelper.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.buttonBack.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                // The adapter's extra list holds the products the user picked; an absent or empty
                // selection falls through to the please-select snackbar.
                if (ticketAdapter != null && ticketAdapter.extra != null && !((ArrayList) ticketAdapter.extra).isEmpty()) {
                    ArrayList tempTickets = (ArrayList) ticketAdapter.extra;
                    // Adds up the quantities that are present. For example, "2" and "3" give 5,
                    // which fails when maxTickets is 4; null or empty quantities add nothing.
                    int totalTickets = 0;
                    for (int i = 0; i < tempTickets.size(); i++) {
                        if (((TicketProduct) tempTickets.get(i)).getSelectedQuantity() != null &&
                                !((TicketProduct) tempTickets.get(i)).getSelectedQuantity().isEmpty()) {
                            totalTickets += AppUtils.parseRoundedInt(((TicketProduct) tempTickets.get(i)).getSelectedQuantity());
                        }
                    }

                    if (maxTickets > 0 && maxTickets < totalTickets) {
                        String responseMessage = "Maximum ticket available to book is " + maxTickets;
                        AppUtils.showAlertDialog(activity, getString(R.string.error),
                                responseMessage, Boolean.FALSE, null, null, null);
                    } else {
                        selectedTickets = (ArrayList) ticketAdapter.extra;

                        //Check tickets available locally
                        boolean IsUnAvailable = false;
                        String errorMessage = getString(R.string.ticket_unavailable);
                        // Matches each selected product to the current ticketList by product id,
                        // ignoring case, and compares the chosen quantity with the stock. A
                        // product missing either value is not checked.
                        for (int i = 0; i < selectedTickets.size(); i++) {
                            for (int j = 0; j < ticketList.size(); j++) {
                                if (((TicketProduct) selectedTickets.get(i)).getProductId().
                                        equalsIgnoreCase(((TicketProduct) ticketList.get(j)).getProductId())) {
                                    if (((TicketProduct) selectedTickets.get(i)).getSelectedQuantity() != null &&
                                            !((TicketProduct) selectedTickets.get(i)).getSelectedQuantity().isEmpty() &&
                                            ((TicketProduct) ticketList.get(j)).getAvailableTickets() != null &&
                                            !((TicketProduct) ticketList.get(j)).getAvailableTickets().isEmpty()) {
                                        int selected = AppUtils.parseRoundedInt(((TicketProduct) selectedTickets.get(i)).getSelectedQuantity());
                                        int available = AppUtils.parseRoundedInt(((TicketProduct) ticketList.get(j)).getAvailableTickets());
                                        if (selected > available) {
                                            IsUnAvailable = true;
                                            errorMessage = new StringBuilder().append("Only ").append(available).append(" tickets available for ")
                                                    .append(((TicketProduct) ticketList.get(j)).getName()).toString();
                                            // The break leaves only the inner loop. A later
                                            // selected product that is also over its stock
                                            // replaces the message, so the last offending product
                                            // is the one reported.
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // The alert and the request are exclusive: the request below runs only
                        // when no product exceeded its stock.
                        if (IsUnAvailable) {
                            AppUtils.showAlertDialog(activity,
                                    getString(R.string.error), errorMessage, Boolean.FALSE,
                                    null, null, null);
                        }

                        if (!IsUnAvailable) {
                            // This check request carries only product ids and quantities;
                            // bookTickets later builds a fuller request that also includes event
                            // ticket ids.
                            ArrayList<TicketProduct> products = new ArrayList<TicketProduct>();
                            for (int j = 0; j < selectedTickets.size(); j++) {
                                TicketProduct product = new TicketProduct();
                                product.setProductId(((TicketProduct) selectedTickets.get(j)).getProductId());
                                product.setQuantity(((TicketProduct) selectedTickets.get(j)).getSelectedQuantity());
                                products.add(product);
                            }
                            PurchaseRequest purchase = new PurchaseRequest(products);

                            appHelper.showProgress();
                            apiService.listEventTickets(primaryPrefs.getString("authToken"),
                                    purchase).enqueue(new CallbackDispatcher(this, purchase, 7, false));
                        }
                    }
                } else {
                    AppUtils.showSnackbar(activity,
                            getString(R.string.please_select_a_ticket));
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Builds the booking from selectedTickets as set in onClick. Each product's recordId goes in
     * as the event ticket id. Event, venue, service and post ids are set only when present and
     * non-empty, so missing ones stay unset on the request.
     */
    public static void bookTickets(EventTicketActivity activity) {
        ArrayList<TicketProduct> products = new ArrayList<>();
        for (int i = 0; i < activity.selectedTickets.size(); i++) {
            TicketProduct ticket = new TicketProduct();
            ticket.setProductId(((TicketProduct) activity.selectedTickets.get(i)).getProductId());
            ticket.setQuantity(((TicketProduct) activity.selectedTickets.get(i)).getSelectedQuantity());
            ticket.setEventTicketId(((TicketProduct) activity.selectedTickets.get(i)).getRecordId());
            products.add(ticket);
        }

        PurchaseRequest purchase = new PurchaseRequest();
        purchase.setProducts(products);

        if (activity.eventDetail != null) {
            if (activity.eventDetail.getId() != null && !activity.eventDetail.getId().isEmpty()) {
                purchase.setEventId(activity.eventDetail.getId());
            }

            if (activity.eventDetail.getVenueId() != null && !activity.eventDetail.getVenueId().isEmpty()) {
                purchase.setVenueId(activity.eventDetail.getVenueId());
            }

            if (activity.eventDetail.getService() != null && activity.eventDetail.getService().getId() != null
                    && !activity.eventDetail.getService().getId().isEmpty()) {
                purchase.setServiceId(activity.eventDetail.getService().getId());
            }
        }

        if (activity.post != null && activity.post.getRecordId() != null && !activity.post.getRecordId().isEmpty()) {
            purchase.setPostId(activity.post.getRecordId());
        }

        activity.appHelper.showProgress();
        ((activity.isJoin) ? activity.apiService.bookEventWithBooking(activity.primaryPrefs.getString("authToken"), purchase) :
                (activity.isMore) ? activity.apiService.buyEventTicketsWithBooking(activity.primaryPrefs.getString("authToken"), purchase) :
                        activity.apiService.bookEventWithBooking(activity.primaryPrefs.getString("authToken"), purchase))
                .enqueue(new EventTicketCallback(activity));
    }

    public final void navigateToMain() {
        Intent s = new Intent(activity, MainActivity.class);
        // Starting MainActivity in a new, cleared task removes this screen and any earlier ones,
        // so Back cannot return to the finished booking.
        s.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(s);
        finish();
    }

    /**
     * Shows the booking success dialog. Because it cannot be cancelled, the user must leave
     * through one of its two buttons.
     */
    public static void showPaymentDialog(EventTicketActivity activity) {
        Dialog alertDialog = new Dialog(activity.activity);
        alertDialog.setContentView(R.layout.layout_alert_payment);
        // All setup and show() sit inside this check, so without a window the dialog is never
        // shown.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);

            ImageView imageView = alertDialog.findViewById(R.id.imageView_response);
            TextView titleText = alertDialog.findViewById(R.id.textView_responseTitle);
            TextView messageText = alertDialog.findViewById(R.id.textView_responseBody);
            Button okButton = alertDialog.findViewById(R.id.button_share);
            TextView cancelButton = alertDialog.findViewById(R.id.textView_skip);

            imageView.setImageResource(R.drawable.img_success);

            titleText.setText(activity.getString(R.string.tickets_booked));
            // Join requests get a single OK button; ordinary bookings offer sharing plus a skip
            // option.
            if (activity.isJoin) {
                messageText.setText(activity.getString(R.string.join_request_sent));
                okButton.setText(activity.getString(R.string.ok));
                cancelButton.setVisibility(View.GONE);
            } else {
                messageText.setText(activity.getString(R.string.booking_confirmed));
                okButton.setText(activity.getString(R.string.share_with_others));
                cancelButton.setText(activity.getString(R.string.skip));
                cancelButton.setVisibility(View.VISIBLE);
                if (activity.isMore) {
                    // The flags are strings compared with "true". If the event is already shared
                    // or its post already joined, the share option becomes a plain OK and skip is
                    // hidden.
                    if (activity.eventDetail != null &&
                            ((activity.eventDetail.getIsShared() != null && activity.eventDetail.getIsShared().equalsIgnoreCase("true")) ||
                                    (activity.eventDetail.getIsPostJoined() != null && activity.eventDetail.getIsPostJoined().equalsIgnoreCase("true"))
                            )) {
                        okButton.setText(activity.getString(R.string.ok));
                        cancelButton.setText(activity.getString(R.string.skip));
                        cancelButton.setVisibility(View.GONE);
                    }
                }
            }

            okButton.setVisibility(View.VISIBLE);
            // One TicketDialogClickListener type handles both buttons; the codes 0 and 1 tell them
            // apart, and each listener also receives the dialog.
            okButton.setOnClickListener(new TicketDialogClickListener(activity, alertDialog, 0));

            cancelButton.setOnClickListener(new TicketDialogClickListener(activity, alertDialog, 1));

            alertDialog.show();
        }
    }
}
