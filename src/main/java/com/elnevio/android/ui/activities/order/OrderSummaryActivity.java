/*
 * Drives a checkout screen in three flows, chosen in order of priority: norritor tickets, joining
 * a post, or booking a facility. onCreate copies the intent extras into fields, shows the title
 * and date, and works out the total with one refresh method, which sets totalAmount and currency.
 * It then loads saved cards, and where the flow needs them add-ons and attendees, through Retrofit
 * callbacks. The callback objects that are handed this can reach the public fields and methods.
 * The pay button stays disabled until updatePayButton allows it. A click then leads to
 * submitOrder, which builds one request per flow, and the answer goes on to openPaymentTransaction
 * or showResultDialog.
 */
package com.elnevio.android.ui.activities.order;

import binding.BindingInflater;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.BookingSlot;
import com.elnevio.android.data.models.Booking;
import com.elnevio.android.data.models.CardPayment;
import com.elnevio.android.data.models.CartProduct;
import com.elnevio.android.data.models.CheckoutRequest3;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.models.NamedEntity;
import com.elnevio.android.data.models.NamedItem2;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Product2;
import com.elnevio.android.data.models.Product3;
import com.elnevio.android.data.models.ReservationRequest;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.ServiceAvailability;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.AdapterAdapter;
import app.adapters.MultiTypeAdapter;
import app.base2.BaseActivity;
import app.callbacks3.ClassLinkSpan;
import app.callbacks3.ClickListener;
import app.databinding.CheckoutBinding2;
import app.order.listeners.ActivityResultHandler;
import app.order.listeners.OrderSummaryCallback;
import app.order.listeners.OrderSummaryCallback2;
import app.order.listeners.ShareDialogClickListener;
import app.ui.UiPositionUtils;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Order summary for a venue booking, for joining a post (with or without add-ons) and for norritor
 * tickets, picked from the extras the opening screen puts. The total is worked out here as the
 * opening screens work it out, add-ons and saved cards are loaded, and the order is submitted. A
 * payment page, when the server names one, opens through paymentLauncher; ActivityResultHandler
 * then shows the result.
 */
public class OrderSummaryActivity extends BaseActivity implements View.OnClickListener {

    /** No card is selected. */
    public static final int NO_VALUE = -1;

    /**
     * Inflated in onCreate before any other view work; every method below assumes it is set.
     */
    public CheckoutBinding2 binding;

    /** Registered as a field initialiser: result launchers must exist before STARTED. */
    public final ActivityResultLauncher paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));

    /**
     * These start as empty strings, but getStringExtra can put null back into them. Only
     * fromScreen is reset to "" afterwards, so the other strings are null-checked wherever they
     * are used.
     */
    public String fromScreen = "";
    public String paymentType = "";
    public String date = "";
    public String participantCount = "";
    public String minimumPlayers = "";
    public String teamId = "";
    /**
     * Zero means no team position was passed; only values above zero are sent with a request.
     */
    public int teamPosition = 0;
    public boolean isCapacityBased = false;
    public boolean isJoin = false;
    public boolean isEvent = false;
    public boolean isMore = false;
    public boolean isNorritor = false;
    public boolean isFromAddsOn = false;

    /**
     * Each of these stays null unless its extra is present. Which ones are set depends on the flow
     * the opening screen started.
     */
    public Venue2 venue;
    public Service2 service;
    public BookingSlot slot;
    public ServiceBooking playerCombination;
    public NamedItem2 groundType;
    public NamedEntity surfaceType;
    public Booking groundRental;
    public ArrayList teams;
    public Post2 post;
    public Event event;
    public Event3 norritorProduct;
    public ServiceAvailability norritorSlot;

    /** Products chosen on the products or add-ons screen (Product3). */
    public ArrayList products;
    /** Norritor tickets with their selected quantities (Product2). */
    public ArrayList norritorTickets;

    /** Add-ons the venue offers for this booking (Product3), and the ones picked here. */
    public ArrayList addOnSelections;
    public ArrayList selectedAddOns;
    public MultiTypeAdapter addOnAdapter;

    /** Saved cards plus one blank entry for a new card. */
    public ArrayList cardList;
    /**
     * selectedIndex stays NO_VALUE until addCard runs; primaryPlayer is the card the payment will
     * use, and updatePayButton needs it whenever the total is above zero.
     */
    public AdapterAdapter playerAdapter;
    public CardPayment primaryPlayer;
    public int selectedIndex = NO_VALUE;

    /** People already in the post being joined. */
    public ArrayList players;

    /**
     * Holds the total after showTotal rounds it to two decimals. Exactly zero turns the button
     * into Confirm and drops the need for a card.
     */
    public double totalAmount = 0;
    /**
     * The refresh methods fill this, mostly from the first line that carries a currency;
     * sumProducts only sets it while it is still empty.
     */
    public String currency = "";

    /**
     * Opens the payment page of a transaction: an auto-submitting form that posts the transaction
     * id to the portal's address. A portal that is not a web address means no payment page could
     * be had; the response screen then shows that the order stays unpaid.
     */
    public static void openPaymentTransaction(OrderSummaryActivity activity, String postId, String paymentUrl, String transactionId) {
        if (paymentUrl == null || !(paymentUrl.startsWith("http://") || paymentUrl.startsWith("https://"))) {
            Intent intent = new Intent(activity.activity, PaymentResponseActivity.class);
            intent.putExtra("type", "TransactionUnpaid");
            intent.putExtra("PostId", postId);
            activity.startActivity(intent);
            return;
        }
        // The page submits its single form on load. It posts TransactionID, PayButtonColor
        // (colorPrimary as hex text) and ShowLogo=true to paymentUrl, so the WebView-side activity
        // only has to load this string.
        String html = "<html>\n<body onload=\"document.forms[0].submit()\">\n<form action=\"" + paymentUrl
                + "\" method=\"post\">\n<input type=\"hidden\" name='TransactionID' value=\"" + transactionId
                + "\"/>\n<input type=\"hidden\" name='PayButtonColor' value=\""
                + AppUtils.toHexColor(ContextCompat.getColor(activity.activity, R.color.colorPrimary))
                + "\"/>\n<input type=\"hidden\" name='ShowLogo' value=\"true\"/>\n</form>\n</body>\n</html>";
        Intent intent = new Intent(activity.activity, PaymentTransactionActivity.class);
        intent.putExtra("TransactionUrl", html);
        // PostId goes in only when it is non-empty; the unpaid branch above passes it even when
        // null.
        if (postId != null && !postId.isEmpty()) {
            intent.putExtra("PostId", postId);
        }
        // Launched through paymentLauncher, not startActivity, so the result reaches the
        // ActivityResultHandler registered on this activity.
        activity.paymentLauncher.launch(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // serviceHelper and activity are fields of the base class. They are assigned here, before
        // the adapters and callbacks that read activity are created.
        super.onCreate(savedInstanceState);
        binding = (CheckoutBinding2) BindingInflater.setContentView(this, R.layout.activity_order_summary);
        serviceHelper = binding.toolbar;
        activity = this;
        serviceHelper.textTitle.setText(getString(R.string.checkout));

        // Every list is created before the extras are read. The lists are then non-null even when
        // an extra is absent, and the adapters below can be given them.
        products = new ArrayList();
        norritorTickets = new ArrayList();
        addOnSelections = new ArrayList();
        selectedAddOns = new ArrayList();
        cardList = new ArrayList();
        players = new ArrayList();
        teams = new ArrayList();

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("From")) fromScreen = intent.getStringExtra("From");
            if (intent.hasExtra("PaymentType")) paymentType = intent.getStringExtra("PaymentType");
            if (intent.hasExtra("Date")) date = intent.getStringExtra("Date");
            if (intent.hasExtra("ParticipantCount")) participantCount = intent.getStringExtra("ParticipantCount");
            if (intent.hasExtra("MinimumPlayers")) minimumPlayers = intent.getStringExtra("MinimumPlayers");
            if (intent.hasExtra("TeamId")) teamId = intent.getStringExtra("TeamId");
            // Primitive extras are read with defaults rather than hasExtra checks; a missing one
            // gives 0 or false.
            teamPosition = intent.getIntExtra("TeamPosition", 0);
            isCapacityBased = intent.getBooleanExtra("IsCapacityBased", false);
            isNorritor = intent.getBooleanExtra("IsNorritor", false);
            isFromAddsOn = intent.getBooleanExtra("IsFromAddsOn", false);
            isEvent = intent.getBooleanExtra("IsEvent", false);
            isMore = intent.getBooleanExtra("IsMore", false);
            if (intent.hasExtra("Venue")) venue = intent.getParcelableExtra("Venue");
            if (intent.hasExtra("Service")) service = intent.getParcelableExtra("Service");
            if (intent.hasExtra("Slot")) slot = intent.getParcelableExtra("Slot");
            if (intent.hasExtra("PlayerCombination")) playerCombination = intent.getParcelableExtra("PlayerCombination");
            if (intent.hasExtra("GroundType")) groundType = intent.getParcelableExtra("GroundType");
            if (intent.hasExtra("SurfaceType")) surfaceType = intent.getParcelableExtra("SurfaceType");
            if (intent.hasExtra("GroundRental")) groundRental = intent.getParcelableExtra("GroundRental");
            // teams can become null if the serializable extra is null; submitOrder checks for null
            // before using it.
            if (intent.hasExtra("TeamsList")) teams = (ArrayList) intent.getSerializableExtra("TeamsList");
            if (intent.hasExtra("Post")) post = intent.getParcelableExtra("Post");
            if (intent.hasExtra("Event")) event = intent.getParcelableExtra("Event");
            if (intent.hasExtra("NorritorProduct")) norritorProduct = intent.getParcelableExtra("NorritorProduct");
            if (intent.hasExtra("NorritorSlot")) norritorSlot = intent.getParcelableExtra("NorritorSlot");
            // When both Products and AddsOnProducts are present, AddsOnProducts wins because it is
            // read second.
            if (intent.hasExtra("Products")) products = intent.getParcelableArrayListExtra("Products");
            if (intent.hasExtra("AddsOnProducts")) products = intent.getParcelableArrayListExtra("AddsOnProducts");
            if (intent.hasExtra("NorritorTickets")) norritorTickets = intent.getParcelableArrayListExtra("NorritorTickets");
        }
        // getParcelableArrayListExtra and getStringExtra may return null. These resets keep the
        // later isEmpty calls and loops from receiving null.
        if (fromScreen == null) fromScreen = "";
        if (products == null) products = new ArrayList();
        if (norritorTickets == null) norritorTickets = new ArrayList();
        // A join needs both the join label (case-insensitive) and a post. Without a post the
        // screen falls through to the facility flow, so post is non-null wherever isJoin is true.
        isJoin = fromScreen.equalsIgnoreCase(getString(R.string.join)) && post != null;

        // Fields follow DataBinderMapperImpl's argument order: submitButton is button_pay,
        // anonymousCheckBox checkbox_saveCard, notifyCheckBox checkbox_terms, secondLayout
        // layout_addsOnProduct, fourthLayout layout_tickets, firstList recyclerView_addsOnProduct,
        // secondList recyclerView_card, labelText textView_dateTime, hintText textView_details,
        // captionText textView_pay, noteText textView_terms, warningText textView_tickets,
        // detailText textView_total and helpText textView_venue.
        UiPositionUtils.setLayoutManagerColumns(binding.firstList, 1);
        // The list sits inside the scrolling page, so its own nested scrolling is turned off.
        binding.firstList.setNestedScrollingEnabled(false);
        // Mode 7 of MultiTypeAdapter. It is given the offered add-ons and the selected ones; the
        // section starts hidden.
        addOnAdapter = new MultiTypeAdapter(activity, addOnSelections, selectedAddOns, this, 7);
        binding.firstList.setAdapter(addOnAdapter);
        binding.secondLayout.setVisibility(View.GONE);

        UiPositionUtils.setLayoutManagerColumns(binding.secondList, 1);
        binding.secondList.setNestedScrollingEnabled(false);
        // Built while selectedIndex is still NO_VALUE; addCard later sets selectedPosition on the
        // adapter directly.
        playerAdapter = new AdapterAdapter(activity, cardList, selectedIndex, this, 3);
        binding.secondList.setAdapter(playerAdapter);
        binding.thirdList.setVisibility(View.GONE);
        binding.fourthLayout.setVisibility(View.GONE);

        serviceHelper.imageBack.setOnClickListener(this);
        // The button starts dimmed, disabled and without a listener. Only updatePayButton attaches
        // this activity as its listener.
        binding.submitButton.setAlpha(0.5f);
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(null);
        // Ticking or unticking the terms box re-runs the enable rule.
        binding.notifyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> updatePayButton());

        try {
            String termsString = getString(R.string.terms_payment);
            SpannableString terms = new SpannableString(termsString);
            // The span runs from the lower-cased "terms and conditions" phrase to the end of the
            // text. If the phrase is missing, indexOf gives -1 and the whole text becomes the
            // link; for example, a phrase at index 15 in a 40-character string spans 15 to 40.
            int start = termsString.indexOf(getString(R.string.terms_and_conditions).toLowerCase());
            if (start < 0) start = 0;
            int end = termsString.length();
            // ClassLinkSpan mode 2 carries the venue's terms, or "" when there is no venue.
            terms.setSpan(new ClassLinkSpan(this, venue != null ? venue.getTermsConditions() : "", 2), start, end, 0);
            terms.setSpan(new UnderlineSpan(), start, end, 0);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps in a TextView.
            binding.noteText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.noteText.setText(terms, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            // If any spanning step throws, the plain terms text is shown without a link.
            binding.noteText.setText(getString(R.string.terms_payment));
        }

        // Details and the total are shown from the extras alone, before any network answer. The
        // norritor check comes first, so it wins even if the join conditions also hold.
        showDetails();
        if (isNorritor) {
            refreshNorritorSummary();
        } else if (isJoin) {
            refreshJoinSummary();
        } else {
            refreshFacilitySummary();
        }

        // Offline, only the blank card entry is added, so the screen can still reach
        // updatePayButton. Add-ons and attendees are not fetched.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadCards();
            // Add-ons are skipped for norritor orders and when the user came from the add-ons
            // screen, whose picks already sit in products.
            if (!isNorritor && !isFromAddsOn) {
                loadAddOns();
            }
            if (isJoin) {
                loadPlayers();
            }
        } else {
            addCard();
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    /** Venue, date and time of what is being ordered. */
    public final void showDetails() {
        String title = "";
        String dateTime = "";
        if (isJoin) {
            // Safe to dereference post because isJoin implies it is non-null.
            title = post.getTitle() != null ? post.getTitle() : "";
            dateTime = joinDateTime(post.getStartDate(), post.getStartTime());
        } else if (isNorritor) {
            title = norritorProduct != null && norritorProduct.getName() != null ? norritorProduct.getName() : "";
            // Norritor orders show only the date; no time is appended.
            dateTime = joinDateTime(date, null);
        } else {
            title = venue != null && venue.getName() != null ? venue.getName() : "";
            if (slot != null) {
                // With a slot, the start and optional end time follow the date. For example, date
                // D with slot 10:00 and 11:00 gives "D 10:00 - 11:00". Without a slot, the date
                // line stays empty.
                dateTime = joinDateTime(date, null);
                if (slot.getFormattedStartTime() != null) {
                    dateTime = (dateTime + " " + slot.getFormattedStartTime()
                            + (slot.getFormattedEndTime() != null ? " - " + slot.getFormattedEndTime() : "")).trim();
                }
            }
        }
        binding.helpText.setText(title);
        binding.labelText.setText(dateTime);
    }

    /**
     * Joins the two parts with a space and trims. A null day becomes "", so ("", "10:00") gives
     * "10:00", and a null or empty time leaves the day unchanged.
     */
    public final String joinDateTime(String day, String time) {
        String text = day != null ? day : "";
        if (time != null && !time.isEmpty()) {
            text = (text + " " + time).trim();
        }
        return text;
    }

    /** Amount × quantity of Product3 lines; a missing quantity counts as 1. */
    public final double sumProducts(ArrayList lines, double divisor) {
        // Lines with no amount add nothing. A non-numeric amount or quantity throws
        // NumberFormatException from parseDouble. For example, amount "20", quantity "3" and
        // divisor 4 add 15.
        double total = 0;
        for (int i = 0; i < lines.size(); i++) {
            Product3 product = (Product3) lines.get(i);
            if (product == null) continue;
            // Takes the currency of the first line that has one, and only if no currency has been
            // set yet.
            if (currency.isEmpty() && product.getCurrency() != null) currency = product.getCurrency();
            double quantity = product.getQuantity() != null && !product.getQuantity().isEmpty() ? Double.parseDouble(product.getQuantity()) : 1;
            if (product.getTotalAmount() != null && !product.getTotalAmount().isEmpty()) {
                total += Double.parseDouble(product.getTotalAmount()) * quantity / divisor;
            }
        }
        return total;
    }

    /**
     * Joining: the post's price plus the add-ons; in a group payment ("G") the add-ons are shared
     * among the participants, as the add-ons screen works it out.
     */
    public final void refreshJoinSummary() {
        // The post's currency replaces any earlier value. If it is null, currency becomes "" and
        // the first product currency fills it in sumProducts.
        currency = post.getCurrency() != null ? post.getCurrency() : "";
        double total = post.getPrice() != null && !post.getPrice().isEmpty() ? Double.parseDouble(post.getPrice()) : 0;
        double divisor = 1;
        // Only group payments with a participant count divide the add-ons; the post price itself
        // is never divided. For example, price 50 plus add-ons of 40 shared by 4 gives 60.
        if (post.getPaymentType() != null && post.getPaymentType().equalsIgnoreCase(getString(R.string.payment_type_g))
                && post.getParticipantCount() != null && !post.getParticipantCount().isEmpty()) {
            divisor = Double.parseDouble(post.getParticipantCount());
        }
        total += sumProducts(products, divisor) + sumProducts(selectedAddOns, divisor);
        showTotal(total);
    }

    /** A booking: the ground rental, then the chosen products and add-ons. */
    public final void refreshFacilitySummary() {
        double total = 0;
        // A booking without a ground rental totals only its products and add-ons. The rental's
        // currency overrides any earlier one only when present.
        if (groundRental != null) {
            if (groundRental.getCurrency() != null) currency = groundRental.getCurrency();
            if (groundRental.getTotalPrice() != null && !groundRental.getTotalPrice().isEmpty()) {
                total = Double.parseDouble(groundRental.getTotalPrice());
            }
        }
        total += sumProducts(products, 1) + sumProducts(selectedAddOns, 1);
        showTotal(total);
    }

    /** Norritor tickets: price × selected quantity, a missing quantity counting as 1. */
    public final void refreshNorritorSummary() {
        double total = 0;
        for (int i = 0; i < norritorTickets.size(); i++) {
            Product2 ticket = (Product2) norritorTickets.get(i);
            if (ticket == null) continue;
            if (currency.isEmpty() && ticket.getCurrency() != null) currency = ticket.getCurrency();
            // A ticket priced "25" with selected quantity "2" adds 50; a ticket without a price
            // adds nothing.
            double quantity = ticket.getSelectedQuantity() != null && !ticket.getSelectedQuantity().isEmpty() ? Double.parseDouble(ticket.getSelectedQuantity()) : 1;
            if (ticket.getPrice() != null && !ticket.getPrice().isEmpty()) {
                total += Double.parseDouble(ticket.getPrice()) * quantity;
            }
        }
        showTotal(total);
    }

    public final void showTotal(double total) {
        // Rounds by formatting to two decimals and parsing back, so totalAmount equals the text
        // shown. This relies on formatTwoDecimals producing a string that parseDouble accepts.
        totalAmount = Double.parseDouble(AppUtils.formatTwoDecimals(total));
        String text = AppUtils.formatNumber(totalAmount);
        if (currency != null && !currency.isEmpty()) {
            text = currency + " " + text;
        }
        binding.detailText.setText(text);
        binding.captionText.setText(text);
        // Because the total can change a zero into non-zero and back, the button label and the
        // enable rule are both refreshed here.
        binding.submitButton.setText(getString(totalAmount == 0 ? R.string.confirm : R.string.pay_now));
        updatePayButton();
    }

    /** Enabled once the terms are accepted and either nothing is to be paid or a card is chosen. */
    public final void updatePayButton() {
        // For example, terms ticked and a total of 0 enable the button with no card; a total of
        // 12.50 also needs primaryPlayer. Because addCard always selects the blank entry, that
        // card becomes non-null once cards have loaded or failed.
        boolean enable = binding.notifyCheckBox.isChecked() && (totalAmount == 0 || primaryPlayer != null);
        binding.submitButton.setAlpha(enable ? 1f : 0.5f);
        binding.submitButton.setEnabled(enable);
        binding.submitButton.setOnClickListener(enable ? this : null);
    }

    public final void addCard() {
        // Appends one blank CardPayment and selects it, so the new-card entry is the default
        // choice. hasNewCard then stays true until another card is chosen.
        cardList.add(new CardPayment());
        selectedIndex = cardList.size() - 1;
        primaryPlayer = (CardPayment) cardList.get(selectedIndex);
        playerAdapter.selectedPosition = selectedIndex;
        playerAdapter.notifyDataSetChanged();
        updatePayButton();
    }

    public final void loadCards() {
        // Cleared before the request so a repeated load does not duplicate saved cards. Both the
        // response and the failure end in addCard, so one blank entry always follows the saved
        // ones.
        cardList.clear();
        apiService.getPaymentCards(primaryPrefs.getString("authToken")).enqueue(new Callback<WebResponse<ArrayList<CardPayment>>>() {
            @Override
            public void onResponse(Call<WebResponse<ArrayList<CardPayment>>> call, Response<WebResponse<ArrayList<CardPayment>>> response) {
                // A body that is null, has a false status or has null data adds no saved cards;
                // only the blank entry appears.
                if (response.body() != null && response.body().isStatus() && response.body().getData() != null) {
                    cardList.addAll(response.body().getData());
                }
                addCard();
            }

            @Override
            public void onFailure(Call<WebResponse<ArrayList<CardPayment>>> call, Throwable t) {
                addCard();
            }
        });
    }

    /** Add-ons of the booked facility at the booked time; OrderSummaryCallback2 mode 1 lists them. */
    public final void loadAddOns() {
        HashMap<String, Object> params = new HashMap<>();
        // Only non-null values are put. A join takes its facility, times, venue and category from
        // the post, while a booking takes them from slot, date, venue and service; the post's
        // category id is sent as service_id.
        if (isJoin) {
            if (post.getFacility() != null && post.getFacility().getVenueId() != null) params.put("facility_id", post.getFacility().getVenueId());
            if (post.getStartDate() != null) params.put("date", post.getStartDate());
            if (post.getStartTime() != null) params.put("start_time", post.getStartTime());
            if (post.getEndTime() != null) params.put("end_time", post.getEndTime());
            if (post.getVenueId() != null) params.put("venue_id", post.getVenueId());
            if (post.getCategoryId() != null) params.put("service_id", post.getCategoryId());
        } else {
            if (slot != null && slot.getFacilityId() != null) params.put("facility_id", slot.getFacilityId());
            if (date != null && !date.isEmpty()) params.put("date", date);
            if (slot != null && slot.getStartTime() != null) params.put("start_time", slot.getStartTime());
            if (slot != null && slot.getEndTime() != null) params.put("end_time", slot.getEndTime());
            if (venue != null && venue.getId() != null) params.put("venue_id", venue.getId());
            if (service != null && service.getId() != null) params.put("service_id", service.getId());
        }
        // The progress helper is shown before the request, and the mode-1 callback receives what
        // follows.
        appHelper.show();
        apiService.getVenueProducts(primaryPrefs.getString("authToken"), params).enqueue(new OrderSummaryCallback2(this, 1));
    }

    /** People already in the post; OrderSummaryCallback mode 2 adds them and calls addPlayer. */
    public final void loadPlayers() {
        HashMap<String, Object> params = new HashMap<>();
        // Reached only in the join flow, so post is non-null here.
        params.put("post_id", post.getRecordId());
        appHelper.show();
        apiService.getPostAttendees(primaryPrefs.getString("authToken"), params).enqueue(new OrderSummaryCallback(this, 2));
    }

    /** Shows how many have joined against the places the post offers. */
    public final void addPlayer() {
        // Three joined players against a participant count of "10" show "3/10". Without a count,
        // only "3" is shown. The section is made visible either way.
        String text = String.valueOf(players.size());
        if (post != null && post.getParticipantCount() != null && !post.getParticipantCount().isEmpty()) {
            text = text + "/" + post.getParticipantCount();
        }
        binding.warningText.setText(text);
        binding.fourthLayout.setVisibility(View.VISIBLE);
    }

    public final boolean hasNewCard() {
        // True when no card is selected or the selected one has no token. Requests then send no
        // card token, and only a saved card's token is passed on.
        return primaryPlayer == null || primaryPlayer.getCardToken() == null || primaryPlayer.getCardToken().isEmpty();
    }

    /** Sends the order for the current flow; each answer goes on to payment or the result dialog. */
    public final void submitOrder() {
        String token = primaryPrefs.getString("authToken");
        boolean saveCard = binding.anonymousCheckBox.isChecked();
        ArrayList<CartProduct> lines = new ArrayList<>();
        // Products come first, then the selected add-ons. Each line is flagged as an add-on by
        // whether selectedAddOns contains it, and a missing quantity is sent as "1".
        ArrayList all = new ArrayList(products);
        all.addAll(selectedAddOns);
        for (int i = 0; i < all.size(); i++) {
            Product3 product = (Product3) all.get(i);
            CartProduct line = new CartProduct();
            line.setProductId(product.getProductId());
            line.setQuantity(product.getQuantity() != null && !product.getQuantity().isEmpty() ? product.getQuantity() : "1");
            line.setAddon(selectedAddOns.contains(product));
            lines.add(line);
        }
        appHelper.show();
        // Norritor reservations send the tickets list, not the product lines. Each of the three
        // requests uses its own endpoint and callback mode: 0 for reserveProduct, 3 for
        // joinPostAction and 2 for bookGround.
        if (isNorritor) {
            ReservationRequest request = new ReservationRequest();
            if (norritorProduct != null) request.setProductId(norritorProduct.getId());
            if (venue != null) request.setVenueId(venue.getId());
            if (service != null) request.setServiceId(service.getId());
            if (norritorSlot != null) {
                request.setStartDate(norritorSlot.getStartDate());
                request.setEndDate(norritorSlot.getEndDate());
            }
            if (post != null) request.setPostId(post.getRecordId());
            request.setTickets(norritorTickets);
            request.setSaveCard(saveCard);
            if (!hasNewCard()) request.setCardToken(primaryPlayer.getCardToken());
            apiService.reserveProduct(token, request).enqueue(new OrderSummaryCallback(this, 0));
        } else if (isJoin) {
            CheckoutRequest3 request = new CheckoutRequest3();
            request.setPostId(post.getRecordId());
            if (post.getVenueId() != null && !post.getVenueId().isEmpty()) request.setVenueId(post.getVenueId());
            // Position and team are sent only when the opening screen supplied them.
            if (teamPosition > 0) request.setPosition(teamPosition);
            if (teamId != null && !teamId.isEmpty()) request.setTeamId(teamId);
            request.setProducts(lines);
            request.setSaveCard(saveCard);
            if (!hasNewCard()) request.setCardToken(primaryPlayer.getCardToken());
            apiService.joinPostAction(token, request).enqueue(new OrderSummaryCallback2(this, 3));
        } else {
            CreatePostRequest request = new CreatePostRequest();
            if (venue != null) request.setVenueId(venue.getId());
            if (service != null) {
                request.setServiceId(service.getId());
                // The service id is sent as both the service id and the category id.
                request.setCategoryId(service.getId());
            }
            if (slot != null) {
                request.setFacilityId(slot.getFacilityId());
                request.setStartTime(slot.getStartTime());
                request.setEndTime(slot.getEndTime());
                request.setDuration(slot.getDuration());
            }
            // A single-day booking: the selected date is used as both the start date and the end
            // date.
            if (date != null && !date.isEmpty()) {
                request.setStartDate(date);
                request.setEndDate(date);
            }
            if (playerCombination != null) request.setPlayerCombinationId(playerCombination.getPlayerCombinationId());
            if (participantCount != null && !participantCount.isEmpty()) request.setParticipantCount(participantCount);
            if (minimumPlayers != null && !minimumPlayers.isEmpty()) request.setMinimumPlayers(minimumPlayers);
            if (paymentType != null && !paymentType.isEmpty()) request.setPaymentType(paymentType);
            if (teamPosition > 0) request.setOwnerPosition(teamPosition);
            if (teams != null && !teams.isEmpty()) request.setTeams(teams);
            // Always sent, as false when the extra was absent.
            request.setPerCapacity(isCapacityBased);
            request.setProducts(lines);
            request.setSaveCard(saveCard);
            if (!hasNewCard()) request.setCardToken(primaryPlayer.getCardToken());
            apiService.bookGround(token, request).enqueue(new OrderSummaryCallback2(this, 2));
        }
    }

    /** A paid join is final on the server; the dialog tells the user the request went through. */
    public final void submitEventPayment(String type, String postId) {
        // Makes no request of its own; it only shows the result dialog for the given type.
        showResultDialog(type, postId);
    }

    public final String getProductName() {
        // Returns an empty string when there is no norritor product or its value is null.
        return norritorProduct != null && norritorProduct.getImage() != null ? norritorProduct.getImage() : "";
    }

    public final void navigateToMain() {
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back cannot return to this
        // checkout. finish() then closes this instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Result of an order, as on the checkout screen: success offers sharing (or, for a join, a
     * plain OK), failure an OK, and any other status the time-out text.
     */
    public final void showResultDialog(String type, String postId) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.layout_alert_payment);
        // Without a window, the method returns before any view is set up, and the dialog is never
        // shown.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be cancelled by Back or an outside tap, so it closes only through its
        // own button or the skip text.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView imageView = dialog.findViewById(R.id.imageView_response);
        TextView textTitle = dialog.findViewById(R.id.textView_responseTitle);
        TextView textBody = dialog.findViewById(R.id.textView_responseBody);
        MaterialButton buttonShare = dialog.findViewById(R.id.button_share);
        TextView textSkip = dialog.findViewById(R.id.textView_skip);

        // The defaults describe the time-out case, so any type other than success or failure, null
        // included, shows the warning image and the try-again text.
        int resId = R.drawable.img_warning;
        String titleText = getString(R.string.request_time_out);
        String bodyText = getString(R.string.please_try_again_later);
        String buttonText = getString(R.string.ok);
        boolean success = type != null && type.equalsIgnoreCase("TransactionSuccess");
        textSkip.setVisibility(View.GONE);
        if (success) {
            resId = R.drawable.img_success;
            titleText = getString(R.string.booking_success);
            bodyText = getString(R.string.booking_completed);
            // A successful join keeps OK as its button and hides the skip text; other successful
            // orders offer sharing and show skip.
            if (isJoin) {
                bodyText = getString(R.string.join_request_sent);
            } else {
                buttonText = getString(R.string.share_with_others);
                textSkip.setVisibility(View.VISIBLE);
            }
        } else if (type != null && type.equalsIgnoreCase("TransactionFailed")) {
            // A failure changes only the image and the title; the body stays the try-again text.
            resId = R.drawable.img_failure;
            titleText = getString(R.string.payment_failed);
        }
        imageView.setImageResource(resId);
        textTitle.setText(titleText);
        textBody.setText(bodyText);
        buttonShare.setText(buttonText);
        // The button's listener is told whether the order succeeded and which post it concerns;
        // the skip text uses ClickListener mode 1 with this dialog.
        buttonShare.setOnClickListener(new ShareDialogClickListener(this, dialog, success, postId));
        textSkip.setOnClickListener(new ClickListener(1, this, dialog));
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden for every click, whichever view was tapped.
        AppUtils.hideKeyboard(activity);
        if (view.getId() == serviceHelper.imageBack.getId()) {
            // Back is routed through the dispatcher so any registered back callbacks run, as they
            // would for the system Back.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.submitButton.getId()) {
            // Connectivity is re-checked on each tap, because the button may have been enabled
            // while the device was online.
            if (!AppUtils.isNetworkAvailable(activity)) {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                return;
            }
            // Gson returns null for a null or empty stored string, which the null check below
            // catches.
            UserProfile2 profile = new Gson().fromJson(primaryPrefs.getString("userProfile"), UserProfile2.class);
            // As on the checkout screen, paying needs a verified email; otherwise the user is
            // asked to update it (OrderSummaryCallback as the dialog's callback).
            if (profile == null || profile.getEmail() == null || profile.getEmail().isEmpty()
                    || profile.getIsEmailVerified() == null || !profile.getIsEmailVerified().equalsIgnoreCase("true")) {
                AppUtils.showBottomAlert(activity, getString(R.string.update_email_id), getString(R.string.update_email_id_message),
                        Boolean.TRUE, getString(R.string.update), new OrderSummaryCallback(this, 0));
            } else {
                submitOrder();
            }
        }
    }
}
