/*
 * Shows a bottom sheet where the user picks a booking duration and an available time slot, then
 * continues towards checkout. onCreate must run first, because it sets the activity, PrefsStore
 * and ApiService that setupDialog uses. setupDialog reads the venue and service from the fragment
 * arguments and the booking draft from preferences, builds the duration list and requests slots.
 * Picking a duration calls onScheduleItemSelected, which requests slots again through fetchSlots.
 * The Next button checks the selection and price, may show a payment-type sheet whose
 * PaymentTypeClickListener instances write paymentType back, and openNextScreen forwards the
 * gathered fields as intent extras.
 */
package app.booking;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AdapterAdapter;
import app.adapters.OnScheduleItemSelectedListener;
import app.adapters.VenueScheduleAdapter;
import app.core2.PrefsStore;
import app.dashboard.DispatchingCallback;
import app.dialogs.DialogLayoutHelper;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Booking;
import com.elnevio.android.data.models.BookingSlot;
import com.elnevio.android.data.models.Duration;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.models.NamedItem2;
import com.elnevio.android.data.models.MatchNode;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;
import com.elnevio.android.ui.activities.venues.VenueProductsActivity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;

/**
 * Serves as the Next button's click listener and as the duration adapter's selection listener. The
 * public fields are shared state: PaymentTypeClickListener and the slot-request callback, which
 * receives this fragment, read and write them.
 */
public class AvailableSlotsFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener, OnScheduleItemSelectedListener {
    public AdapterAdapter slotAdapter;
    public RecyclerView durationRecycler;
    public RecyclerView slotsRecycler;
    public ProgressBar progressBar;
    public TextView noSlotsText;
    public TextView priceText;
    public Button nextButton;
    public LinearLayout durationLayout;
    public Dialog dialog;
    public PrefsStore prefs;
    public ApiService viewModel;
    public Venue2 venue;
    public Service2 service;
    /**
     * Reset to false by every fetchSlots. When true, Next skips the price checks and
     * openNextScreen targets VenueProductsActivity instead of OrderSummaryActivity.
     */
    public boolean isCapacityBased = false;
    public String from = "";
    public String date = "";
    public ServiceBooking playerCombination = null;
    public String participantCount = "";
    public String minimumPlayers = "";
    public NamedItem2 groundType = null;
    /**
     * Chosen slot; fetchSlots sets it back to null, and while it is null Next only shows the
     * select-a-slot prompt.
     */
    public BookingSlot slot;
    /**
     * Pricing for the chosen slot; unless the booking is capacity based, Next needs a non-empty
     * total price here.
     */
    public Booking groundRental;
    public Duration selectedDuration;
    public int selectedIndex = 0;
    /**
     * -1 means no slot is selected; fetchSlots restores it together with the slot adapter's own
     * selectedPosition.
     */
    public int selectedSlotIndex = -1;
    public ArrayList slotList;
    public com.google.android.material.bottomsheet.BottomSheetDialog paymentDialog;
    public ArrayList teams;
    /**
     * setupDialog sets it to the single-payment string; only the shared option in the payment
     * sheet replaces it with the shared-payment string.
     */
    public String paymentType;
    /**
     * Only a positive value makes openNextScreen send TeamPosition and TeamsList.
     */
    public int teamPosition = 0;
    public FragmentActivity activity;
    public ArrayList durationList;
    public VenueScheduleAdapter durationAdapter;

    @Override
    public final void onScheduleItemSelected(Duration duration, int i) {
        // Storing the duration before fetchSlots matters, because the request reads
        // selectedDuration for duration_minutes.
        selectedDuration = duration;
        selectedIndex = i;
        fetchSlots();
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        View view = View.inflate(getContext(), R.layout.fragment_available_slots, null);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        durationRecycler = (RecyclerView) view.findViewById(R.id.recyclerView_duration);
        slotsRecycler = (RecyclerView) view.findViewById(R.id.recyclerView_slots);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar_slots);
        noSlotsText = (TextView) view.findViewById(R.id.textView_noSlots);
        priceText = (TextView) view.findViewById(R.id.textView_price);
        nextButton = (Button) view.findViewById(R.id.button_next);
        durationLayout = (LinearLayout) view.findViewById(R.id.layout_duration);
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.layout_body);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_footer);
        // Lays out the body and footer so the footer with the price and Next button stays pinned
        // within the sheet.
        DialogLayoutHelper.setupStickyFooter(activity, dialog, constraintLayout, linearLayout);
        durationList = new ArrayList();
        // Both adapters are created over empty lists that are filled later in this method and by
        // the slot response; the lists are cleared in place rather than replaced.
        durationAdapter = new VenueScheduleAdapter(this.activity, this.durationList, selectedIndex, this, 1, false);
        durationRecycler.setHasFixedSize(true);
        durationRecycler.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(durationRecycler, 0);
        durationRecycler.setAdapter(durationAdapter);
        slotList = new ArrayList();
        slotAdapter = new AdapterAdapter(this.activity, this.slotList, selectedSlotIndex, this, 7);
        slotsRecycler.setHasFixedSize(true);
        slotsRecycler.setNestedScrollingEnabled(false);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.activity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        slotsRecycler.setLayoutManager(flexboxLayoutManager);
        slotsRecycler.setAdapter(slotAdapter);
        nextButton.setOnClickListener(this);
        // The argument keys From, Venue and Service are sent on unchanged as extras of the same
        // names in openNextScreen.
        if (getArguments() != null) {
            if (getArguments().containsKey("From")) {
                from = getArguments().getString("From");
            }
            if (getArguments().containsKey("Venue")) {
                venue = (Venue2) getArguments().getParcelable("Venue");
            }
            if (getArguments().containsKey("Service")) {
                service = (Service2) getArguments().getParcelable("Service");
            }
        }
        // Each draft field is reset before it is read, so a value left from an earlier setup does
        // not survive when the preference is now empty.
        date = "";
        if (prefs.getString("createPostDate") != null && !prefs.getString("createPostDate").isEmpty()) {
            date = prefs.getString("createPostDate");
        }
        playerCombination = null;
        if (prefs.getString("createPostFormation") != null && !prefs.getString("createPostFormation").isEmpty()) {
            // Parsed with Gson as a ServiceBooking; it is kept only if it has a non-empty
            // combination, otherwise it stays null and fetchSlots leaves out game_formation.
            ServiceBooking formation = (ServiceBooking) new com.google.gson.Gson().fromJson(prefs.getString("createPostFormation"), new PlayerCombinationTypeToken().getType());
            if (!(formation == null || formation.getCombination() == null || formation.getCombination().isEmpty())) {
                playerCombination = formation;
            }
        }
        participantCount = "";
        if (prefs.getString("createPostAttendeeCap") != null && !prefs.getString("createPostAttendeeCap").isEmpty()) {
            participantCount = prefs.getString("createPostAttendeeCap");
        }
        minimumPlayers = "";
        if (prefs.getString("createPostMinimumAttendeeCap") != null && !prefs.getString("createPostMinimumAttendeeCap").isEmpty()) {
            minimumPlayers = prefs.getString("createPostMinimumAttendeeCap");
        }
        groundType = null;
        if (prefs.getString("createPostGroundType") != null && !prefs.getString("createPostGroundType").isEmpty()) {
            // Kept only when the parsed item has a non-empty name, which fetchSlots sends
            // lowercased as ground_type.
            NamedItem2 groundType2 = (NamedItem2) new com.google.gson.Gson().fromJson(prefs.getString("createPostGroundType"), new GroundTypeTypeToken().getType());
            if (!(groundType2 == null || groundType2.getName() == null || groundType2.getName().isEmpty())) {
                groundType = groundType2;
            }
        }
        paymentType = activity.getString(R.string.payment_type_s);
        durationList.clear();
        // The duration range is used only when the venue has both a minimum booking time and a
        // time increment; otherwise a single 60-minute option is offered.
        if (venue != null && venue.getMinBookingTime() != null && !venue.getMinBookingTime().isEmpty() && venue.getTimeIncrement() != null && !venue.getTimeIncrement().isEmpty()) {
            int parseRoundedInt = AppUtils.parseRoundedInt(venue.getMinBookingTime());
            int parseRoundedInt2 = AppUtils.parseRoundedInt(venue.getTimeIncrement());
            // durations offered from the venue's minimum up to six hours
            for (int i2 = parseRoundedInt; i2 <= 360; i2 += parseRoundedInt2) {
                // A non-positive start is skipped without ending the loop, so a minimum of 0 with
                // increment 30 starts listing at 30.
                if (i2 > 0) {
                    Duration duration = new Duration();
                    duration.setDuration(String.valueOf(i2));
                    duration.setDurationMinutes(i2 + " " + activity.getString(R.string.minutes));
                    // Example: minimum 30 and increment 30 yield 30, 60, …, 360, which is twelve
                    // options. For 90, d is 1.5 and gets the plural hours label. Exactly 60 gives
                    // d of 1.0 and the singular hour label.
                    double d = ((double) i2) / 60.0d;
                    String valueOf = String.valueOf(AppUtils.formatTwoDecimals(d) + " " + activity.getString(R.string.hrs));
                    if (d == 0.0d) {
                        valueOf = String.valueOf(activity.getString(R.string._00) + " " + activity.getString(R.string.hrs));
                    } else if (d == 1.0d) {
                        valueOf = String.valueOf(AppUtils.formatTwoDecimals(d) + " " + activity.getString(R.string.hr));
                    }
                    duration.setDurationHoursMinutes(activity.getString(R.string.mins) + " / " + valueOf);
                    durationList.add(duration);
                }
                // A non-positive increment offers only the minimum.
                if (parseRoundedInt2 <= 0) {
                    break;
                }
            }
        } else {
            Duration duration2 = new Duration();
            duration2.setDuration(String.valueOf(60));
            duration2.setDurationMinutes("60 " + activity.getString(R.string.minutes));
            duration2.setDurationHoursMinutes(activity.getString(R.string.mins) + " / " + (String.valueOf(AppUtils.formatTwoDecimals(((double) 60) / 60.0d) + " " + activity.getString(R.string.hrs))));
            durationList.add(duration2);
        }
        // The list can be empty when the minimum exceeds 360. Then selectedDuration keeps its
        // earlier value, or null, and the request may go out without duration_minutes.
        if (!durationList.isEmpty()) {
            selectedIndex = 0;
            selectedDuration = (Duration) durationList.get(0);
            durationAdapter.notifyDataSetChanged();
        }
        teamPosition = 0;
        teams = new ArrayList();
        prefs.getBoolean("createPostTeamSelection");
        boolean teamSelection = prefs.getBoolean("createPostTeamSelection");
        // A team pair is built only when the team flag is set, the stored team value is positive
        // and both team names are non-empty.
        if (teamSelection) {
            String string = prefs.getString("createPostTeamA");
            String string2 = prefs.getString("createPostTeamB");
            int i3 = prefs.getInt("createPostTeam");
            int i4 = prefs.getInt("createPostTeam");
            prefs.getInt("createPostTeamPosition");
            teamPosition = prefs.getInt("createPostTeamPosition");
            if (teamSelection && i4 > 0 && string != null && !string.isEmpty() && string2 != null && !string2.isEmpty()) {
                int i6 = 0;
                // A stored team of 1 flags team one, 2 flags team two, and any other positive
                // value leaves both flags 0.
                int i7 = i3 == 1 ? 1 : 0;
                if (i3 == 2) {
                    i6 = 1;
                }
                MatchNode matchNode = new MatchNode();
                matchNode.setTeamOne(new MatchNode(string, i7));
                matchNode.setTeamTwo(new MatchNode(string2, i6));
                teams.add(matchNode);
            }
        }
        durationLayout.setVisibility(View.GONE);
        // The duration picker is shown only when the service and the venue are both not capacity
        // based (each "0") and the venue enables durations ("true"). Both checks ignore case.
        if (service != null && service.getCapacityBased() != null && !service.getCapacityBased().isEmpty() && service.getCapacityBased().equalsIgnoreCase("0") && venue != null && venue.getIsCapacityBased() != null && !venue.getIsCapacityBased().isEmpty() && venue.getIsCapacityBased().equalsIgnoreCase("0") && venue.getEnableDuration() != null && !venue.getEnableDuration().isEmpty() && venue.getEnableDuration().equalsIgnoreCase("true")) {
            durationLayout.setVisibility(View.VISIBLE);
        }
        // With no network, no request is made and the slot list stays empty; choosing a duration
        // later retries through fetchSlots.
        if (AppUtils.isNetworkAvailable(activity)) {
            fetchSlots();
        } else {
            AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()), activity.getString(R.string.no_internet_connection));
        }
        // Saved last so that openNextScreen can dismiss this same dialog before it starts the next
        // activity.
        this.dialog = dialog;
    }

    /**
     * The sheet is dismissed first. The slot extra is always put, even when null, and optional
     * extras are added only when they hold a value. paymentType must already be set by the
     * caller's path.
     */
    public final void openNextScreen() {
        Intent intent;
        Dialog dialog2 = dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            dialog.dismiss();
        }
        // Capacity-based bookings go to product selection; every other booking goes straight to
        // the order summary.
        if (isCapacityBased) {
            intent = new Intent(activity, VenueProductsActivity.class);
        } else {
            intent = new Intent(activity, OrderSummaryActivity.class);
        }
        intent.putExtra("From", from);
        intent.putExtra("Venue", venue);
        intent.putExtra("Service", service);
        intent.putExtra("Slot", slot);
        if (date != null && !date.isEmpty()) {
            intent.putExtra("Date", date);
        }
        if (playerCombination != null) {
            intent.putExtra("PlayerCombination", playerCombination);
        }
        if (participantCount != null && !participantCount.isEmpty()) {
            intent.putExtra("ParticipantCount", participantCount);
        }
        if (minimumPlayers != null && !minimumPlayers.isEmpty()) {
            intent.putExtra("MinimumPlayers", minimumPlayers);
        }
        if (groundType != null) {
            intent.putExtra("GroundType", groundType);
        }
        if (groundRental != null) {
            intent.putExtra("GroundRental", groundRental);
        }
        intent.putExtra("PaymentType", paymentType);
        intent.putExtra("IsCapacityBased", isCapacityBased);
        // Teams go along only together with a positive position, so the receiver never gets one
        // without the other.
        if (teamPosition > 0 && teams != null && !teams.isEmpty()) {
            intent.putExtra("TeamPosition", teamPosition);
            intent.putExtra("TeamsList", teams);
        }
        startActivity(intent);
    }

    /**
     * Clears every earlier choice before requesting, so a slot or price from another duration
     * cannot carry over to the Next button. The response is delivered asynchronously to
     * DispatchingCallback with tag 4, and this method returns at once.
     */
    public final void fetchSlots() {
        priceText.setText("");
        isCapacityBased = false;
        slot = null;
        groundRental = null;
        selectedSlotIndex = -1;
        slotAdapter.selectedPosition = -1;
        slotList.clear();
        slotAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        slotsRecycler.setVisibility(View.GONE);
        noSlotsText.setVisibility(View.GONE);
        // Only keys with non-empty values go into the request, except timezone, which is always
        // the device's default zone ID.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (venue != null && venue.getId() != null && !venue.getId().isEmpty()) {
            hashMap.put("venue_id", venue.getId());
        }
        if (date != null && !date.isEmpty()) {
            hashMap.put("date", date);
        }
        if (selectedDuration != null && selectedDuration.getDuration() != null && !selectedDuration.getDuration().isEmpty()) {
            hashMap.put("duration_minutes", selectedDuration.getDuration());
        }
        if (playerCombination != null && playerCombination.getCombination() != null && !playerCombination.getCombination().isEmpty()) {
            hashMap.put("game_formation", playerCombination.getCombination());
        }
        if (groundType != null && groundType.getName() != null && !groundType.getName().isEmpty()) {
            hashMap.put("ground_type", groundType.getName().toLowerCase());
        }
        if (service != null && service.getId() != null && !service.getId().isEmpty()) {
            hashMap.put("service", service.getId());
        }
        hashMap.put("timezone", TimeZone.getDefault().getID());
        // The auth token is read from preferences on every call rather than cached.
        viewModel.getAvailableSlots(prefs.getString("authToken"), hashMap).enqueue(new DispatchingCallback(this, 4));
    }

    /**
     * The checks run in a fixed order: network first, then a chosen slot, then the capacity
     * shortcut, then a required total price, then the zero-price shortcut. Only a non-zero price
     * opens the payment-type sheet.
     */
    @Override
    public final void onClick(View view) {
        if (view.getId() == nextButton.getId()) {
            if (!AppUtils.isNetworkAvailable(activity)) {
                AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()), activity.getString(R.string.no_internet_connection));
            } else if (slot != null) {
                if (isCapacityBased) {
                    openNextScreen();
                } else if (groundRental == null || groundRental.getTotalPrice() == null || groundRental.getTotalPrice().isEmpty()) {
                    AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()), activity.getString(R.string.something_wrong));
                } else if (groundRental.getTotalPrice().equalsIgnoreCase(activity.getString(R.string._0))) {
                    paymentType = activity.getString(R.string.payment_type_s);
                    openNextScreen();
                } else {
                    // Any sheet still showing is dismissed before a new one is built, so repeated
                    // taps do not stack payment sheets.
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = paymentDialog;
                    if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                        paymentDialog.dismiss();
                    }
                    paymentDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.activity, R.style.TransparentDialog);
                    paymentDialog.setContentView(R.layout.bottom_payment_type_dialog);
                    ImageView imageView = (ImageView) paymentDialog.findViewById(R.id.imageView_close);
                    LinearLayout linearLayout = (LinearLayout) paymentDialog.findViewById(R.id.layout_single);
                    TextView textView = (TextView) paymentDialog.findViewById(R.id.textView_singlePrice);
                    LinearLayout linearLayout2 = (LinearLayout) paymentDialog.findViewById(R.id.layout_shared);
                    TextView textView2 = (TextView) paymentDialog.findViewById(R.id.textView_sharedPrice);
                    View findViewById = paymentDialog.findViewById(R.id.view_paymentType);
                    // requireNonNull throws NullPointerException if the inflated payment layout
                    // lacks one of these views.
                    Objects.requireNonNull(findViewById);
                    // The shared option and its separator start hidden and appear only when an
                    // attendee cap is stored.
                    findViewById.setVisibility(View.GONE);
                    Objects.requireNonNull(linearLayout2);
                    linearLayout2.setVisibility(View.GONE);
                    if (!(groundRental == null || groundRental.getTotalPrice() == null || groundRental.getTotalPrice().isEmpty())) {
                        // The total is parsed as a double, so a non-numeric price string throws
                        // NumberFormatException here.
                        String totalPrice = AppUtils.formatTwoDecimals(Double.parseDouble(groundRental.getTotalPrice()));
                        if (groundRental.getCurrency() != null && !groundRental.getCurrency().isEmpty()) {
                            totalPrice = groundRental.getCurrency() + " " + totalPrice;
                        }
                        Objects.requireNonNull(textView);
                        textView.setText(totalPrice);
                        // the shared price splits the total across the attendee cap
                        if (!(prefs.getString("createPostAttendeeCap") == null || prefs.getString("createPostAttendeeCap").isEmpty())) {
                            double parseDouble = Double.parseDouble(prefs.getString("createPostAttendeeCap"));
                            // Example: a total of 100 with a stored cap of 4 gives 25 per person,
                            // with the currency prefixed when present.
                            String sharedPrice = AppUtils.formatTwoDecimals(Double.parseDouble(groundRental.getTotalPrice()) / parseDouble);
                            if (groundRental.getCurrency() != null && !groundRental.getCurrency().isEmpty()) {
                                sharedPrice = groundRental.getCurrency() + " " + sharedPrice;
                            }
                            Objects.requireNonNull(textView2);
                            textView2.setText(sharedPrice);
                            findViewById.setVisibility(View.VISIBLE);
                            linearLayout2.setVisibility(View.VISIBLE);
                        }
                    }
                    Objects.requireNonNull(imageView);
                    // Tags 0, 1 and 2 pick close, single payment and shared payment in
                    // PaymentTypeClickListener.
                    imageView.setOnClickListener(new PaymentTypeClickListener(this, 0));
                    Objects.requireNonNull(linearLayout);
                    linearLayout.setOnClickListener(new PaymentTypeClickListener(this, 1));
                    linearLayout2.setOnClickListener(new PaymentTypeClickListener(this, 2));
                    paymentDialog.show();
                }
            } else {
                AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()), activity.getString(R.string.please_select_any_slot));
            }
        }
    }

    /**
     * Runs before setupDialog and supplies the activity, preferences store and API service that
     * setupDialog and fetchSlots depend on.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getActivity() != null) {
            activity = getActivity();
        }
        prefs = new PrefsStore(activity, 0);
        viewModel = ApiClient.getViewModelProvider(activity).create(ApiService.class);
    }
}
