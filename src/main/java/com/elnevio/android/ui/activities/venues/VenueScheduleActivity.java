/*
 * Runs a booking form for one service at one venue. It reads the venue, service and source from
 * the launching intent, loads the facility configuration, then lets the user pick a date, optional
 * filters and a time slot. Configuration is fetched by loadAvailableSlots and handled by
 * VenueScheduleCallback; slots are fetched by loadFilteredSlots and handled by
 * VenueScheduleCallbacks. Both callbacks work by writing into this activity's public fields and
 * adapters, which is why so much state is public. Pressing next checks participants, teams and the
 * slot in that order, may open a payment-type sheet, and ends in proceedToNextScreen, which packs
 * the chosen state into intent extras.
 */
package com.elnevio.android.ui.activities.venues;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Booking;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.models.MatchNode;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.NamedEntity;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.models.Duration;
import com.elnevio.android.data.models.BookingSlot;
import com.elnevio.android.data.models.NamedItem2;
import com.elnevio.android.ui.activities.order.OrderSummaryActivity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.BaseBookingFormBinding;


import app.base2.BaseActivity;

import app.ui.UiPositionUtils;

import app.ui.response.VenueScheduleCallbacks;
import app.ui.response.VenueScheduleHolder;
import app.ui.response.TeamPositionClickListener;
import app.ui.response.VenueScheduleCallback;
import app.ui.response.VenueDialogClickListener;

import app.adapters.OnOptionSelectedListener;
import app.adapters.VenueScheduleAdapter;
import app.adapters.MultiItemAdapter;

import app.venue.VenueFilterDialog;

import app.update.AppUtils;

public class VenueScheduleActivity extends BaseActivity implements View.OnClickListener, OnOptionSelectedListener {
    public static final int DEFAULT_VALUE = 0;
    // VenueScheduleCallback reads the default under this name.
    public static final int REQUEST_CODE = DEFAULT_VALUE;
    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * which the activity result API requires; results come back to a VenueScheduleCallbacks bound
     * to this activity.
     */
    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VenueScheduleCallbacks(this));
    // TeamPositionClickListener starts the position picker through this name.
    public final ActivityResultLauncher footballPositionLauncher = activityLauncher;
    public BaseBookingFormBinding binding;

    /**
     * Cleared at the start of every slot reload; when true, next skips the ground-rental and
     * payment-type steps and opens the products screen instead of the order summary.
     */
    public boolean isCapacityBased = false;
    /**
     * Gates the filter dialog: clicks on the filter and position views do nothing unless this is
     * true.
     */
    public boolean hasFacilityFilters = false;
    public boolean hasDurationFilter = false;
    public boolean hasPlayerCombinationFilter;
    /**
     * When true and formations exist, next requires a participant count within minimumPlayers and
     * maximumPlayers.
     */
    public boolean requiresParticipantCount = false;
    public boolean hasGroundTypeFilter = false;
    public boolean hasSurfaceTypeFilter = false;

    /**
     * Set by updateParticipantHint from the formation's player count; zero means no lower bound
     * and, for maximumPlayers, no upper bound.
     */
    public int minimumPlayers = 0;
    public int maximumPlayers = 0;

    /**
     * Passed through unchanged as the "From" extra to the next screen.
     */
    public String source = "";
    public Venue2 venue = null;
    public Service2 service = null;
    public String date = "";

    /**
     * Raw lists that are handed to the filter dialog as parcelable arrays; onCreate makes the
     * typed fields below refer to these same objects.
     */
    public ArrayList durationList;
    public ArrayList playerCombinationList;
    public ArrayList groundTypeList;
    public ArrayList surfaceTypeList;

    // VenueScheduleCallback fills the same lists under these names; onCreate points them at the
    // lists above.
    public ArrayList<String> dates;
    public VenueScheduleAdapter dateAdapter;
    public ArrayList<Duration> durations;
    public ArrayList<ServiceBooking> formations;
    public ArrayList<NamedItem2> groundTypes;
    public ArrayList<NamedEntity> surfaceTypes;

    /**
     * Current filter selections; each non-null one with a non-empty value becomes a field in the
     * slot request.
     */
    public Duration duration;
    public ServiceBooking playerCombination;
    public NamedItem2 groundType;
    public NamedEntity surfaceType;

    /**
     * Backs the date list: onCreate creates it and aliases it as dates, with slotAdapter as
     * dateAdapter.
     */
    public ArrayList slotItems;
    public VenueScheduleAdapter slotAdapter;

    /**
     * Full slot result for the current filters; getCurrentPageSlots cuts it into pages, while
     * timeSlots holds what the slot adapter is showing.
     */
    public ArrayList slots;
    /**
     * Pricing for the chosen slot; next requires it for non-capacity bookings and reads its total
     * price and currency for the payment sheet.
     */
    public Booking groundRental;

    public BookingSlot selectedSlot = null;
    public ArrayList timeSlots;
    public MultiItemAdapter timeSlotAdapter;
    /**
     * Index of the chosen date in the date list, updated by onOptionSelected.
     */
    public int selectedPosition = 0;
    /**
     * proceedToNextScreen treats 1 as team A and 2 as team B; teams are only sent when
     * teamPosition is above zero.
     */
    public int teamSide = 0;
    public int teamPosition = 0;

    /**
     * Starts as the payment_type_s string in onCreate and is sent as the "PaymentType" extra.
     */
    public String paymentType;
    /**
     * Both start at 1 and are reset to 1 on every reload; pages start at 1, not 0.
     */
    public int pageCount = 1, currentPage = 1;

    /**
     * Kept as fields so a sheet that is still open can be dismissed before a new one replaces it.
     */
    public BottomSheetDialog paymentTypeDialog, teamDialog;

    @Override
    public final void onOptionSelected(int position, String date) {
        this.date = date;
        selectedPosition = position;
        loadFilteredSlots();
    }

    /**
     * Clears all slot, paging and rental state before sending the request, so a late or failed
     * response never leaves an old slot selected against new filters.
     */
    public final void loadFilteredSlots() {
        // The position text is emptied so that a team position picked for earlier slots is not
        // carried over.
        binding.positionText.setText("");
        isCapacityBased = false;
        groundRental = null;
        currentPage = 1;
        pageCount = 1;
        slots.clear();
        timeSlots.clear();
        selectedSlot = null;

        // The adapter's extra is cleared along with selectedSlot so that no item stays drawn as
        // selected.
        timeSlotAdapter.extra = null;
        timeSlotAdapter.notifyDataSetChanged();

        // Refresh adapters...
        timeSlotAdapter.notifyDataSetChanged();

        binding.nextLayout.setVisibility(View.VISIBLE);
        binding.slotsLayout.setVisibility(View.VISIBLE);
        // A spinner is shown while the slot list stays hidden; the response handler is what
        // reverses this.
        binding.slotsProgressBar.setVisibility(View.VISIBLE);
        binding.slotsRecyclerView.setVisibility(View.GONE);
        binding.groundTypesText.setVisibility(View.GONE);

        // Filter with the following options...
        HashMap<String, Object> requestFields = new HashMap<>();
        if (venue != null && venue.getId() != null && !venue.getId().isEmpty())
            requestFields.put("venue_id", venue.getId());
        if (date != null && !date.isEmpty())
            requestFields.put("date", date);
        if (duration != null && duration.getDuration() != null && !duration.getDuration().isEmpty())
            requestFields.put("duration_minutes", duration.getDuration());
        if (playerCombination != null && playerCombination.getCombination() != null && !playerCombination.getCombination().isEmpty())
            requestFields.put("game_formation", playerCombination.getCombination());
        if (groundType != null && groundType.getName() != null && !groundType.getName().isEmpty())
            requestFields.put("ground_type", groundType.getName().toLowerCase());
        if (surfaceType != null && surfaceType.getId() != null && !surfaceType.getId().isEmpty())
            requestFields.put("surface_id", surfaceType.getId());
        if (service != null && service.getId() != null && !service.getId().isEmpty())
            requestFields.put("service", service.getId());
        // Always sent, using the device's default zone ID, so the server can interpret the date in
        // local time.
        requestFields.put("timezone", TimeZone.getDefault().getID());

        // The response is handled by a new VenueScheduleCallbacks, which fills slots, pages and
        // the adapter.
        apiService.getAvailableSlots(primaryPrefs.getValue("authToken"), requestFields).enqueue(new VenueScheduleCallbacks(this));
    }

    /**
     * Returns up to 11 slots for currentPage, plus a see-more marker while later pages remain. For
     * example, with 15 slots, pageCount 2 and currentPage 2, startIndex is 11 and endIndex is 15,
     * giving 4 items with no marker. Page 1 would give items 0 to 10 plus the marker.
     */
    public final ArrayList getCurrentPageSlots() {
        int startIndex = (currentPage - 1) * 11;
        int endIndex = Math.min(startIndex + 11, slots.size());
        // Copied into a new list so that later changes to the result do not write through to
        // slots.
        ArrayList pageSlots = new ArrayList(slots.subList(startIndex, endIndex));
        if (currentPage < pageCount) { // More pages remain, so append a next-page item...
            BookingSlot nextSlot = new BookingSlot();
            nextSlot.setSeeMore();
            pageSlots.add(nextSlot);
        }
        return pageSlots;
    }

    /**
     * Precondition: service and venue are non-null; onCreate checks their ids before calling.
     * Shows the loading helper, which the callback is left to hide.
     */
    public final void loadAvailableSlots() {
        appHelper.show();
        apiService.getFacilityConfigurations(primaryPrefs.getValue("authToken"), service.getId(), venue.getId()).enqueue(new VenueScheduleCallback(this, 0));
    }

    // Check whether a football formation is selected...
    public final boolean isFootballFormationValid() {
        // Only a service whose name matches the football string, ignoring case, takes part; any
        // other service, or a null one, returns false.
        if (service != null && service.getName() != null && !service.getName().isEmpty() && service.getName().equalsIgnoreCase(getString(R.string.football))) {
            if (playerCombination != null && playerCombination.getCombination() != null && !playerCombination.getCombination().isEmpty()) {
                String combination = playerCombination.getCombination();
                // Accepts only square formations from 5x5 to 11x11, ignoring case; any other
                // combination text counts as not football.
                return combination.equalsIgnoreCase("5x5")
                        || combination.equalsIgnoreCase("6x6")
                        || combination.equalsIgnoreCase("7x7")
                        || combination.equalsIgnoreCase("8x8")
                        || combination.equalsIgnoreCase("9x9")
                        || combination.equalsIgnoreCase("10x10")
                        || combination.equalsIgnoreCase("11x11");
            }
        }
        return false;
    }

    /**
     * Checks run in a fixed order and only the first failure is reported in a snackbar. Passing
     * false skips the position check, which lets the team dialog open before any position is
     * chosen.
     */
    public final boolean validateTeamInputs(boolean validatePosition) {
        // The position is read from binding.dateText, the same view whose click opens the team
        // dialog.
        String nameA = UiPositionUtils.getEditTextTrimmed(binding.teamAEditText), nameB = UiPositionUtils.getEditTextTrimmed(binding.teamBEditText), position = Objects.requireNonNull(binding.dateText.getText()).toString().trim();
        // Keeps only letters, digits, whitespace and '+'; a name such as "!!!" is reduced to empty
        // and fails the team_name_should_be_string check below.
        String originalNameA = nameA.replaceAll("[^A-Za-z0-9\\s+]", ""); // Remove special characters
        String originalNameB = nameB.replaceAll("[^A-Za-z0-9\\s+]", ""); // Remove special characters

        // A formation is required only when the facility offers formations.
        if (!playerCombinationList.isEmpty() && playerCombination == null) {
            AppUtils.showSnackbar(activity, getString(R.string.please_select_any_formation));
            return false;
        }
        else if (nameA.isEmpty() && nameB.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_names));
            return false;
        }
        else if (nameA.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_a));
            return false;
        }
        else if (nameB.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_b));
            return false;
        }
        else if (nameA.equalsIgnoreCase(nameB)) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_different_team_names));
            return false;
        }
        else if (originalNameA.isEmpty() || originalNameB.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.team_name_should_be_string));
            return false;
        }
        else if (validatePosition && position.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_select_your_position));
            return false;
        }
        return true;
    }

    /**
     * Builds the hand-off intent from the current selections. Optional extras are added only when
     * set, so the receiving screen must treat them as possibly absent.
     */
    public final void proceedToNextScreen() {
        // Capacity-based bookings go to the products screen, others to the order summary...
        Intent intent;
        if (isCapacityBased) intent = new Intent(activity, VenueProductsActivity.class);
        else intent = new Intent(activity, OrderSummaryActivity.class);

        intent.putExtra("From", source);
        intent.putExtra("Venue", venue);
        intent.putExtra("Service", service);
        intent.putExtra("Slot", selectedSlot);
        if (date != null && !date.isEmpty())
            intent.putExtra("Date", date);
        if (playerCombination != null)
            intent.putExtra("PlayerCombination", playerCombination);
        // Sent as a string, and only when updateParticipantHint has set a positive count.
        if (minimumPlayers > 0)
            intent.putExtra("MinimumPlayers", String.valueOf(minimumPlayers));
        String participantCount = UiPositionUtils.getEditTextTrimmed(binding.attendeeCapEditText);
        if (!participantCount.isEmpty())
            intent.putExtra("ParticipantCount", participantCount);
        if (groundType != null)
            intent.putExtra("GroundType", groundType);
        if (surfaceType != null)
            intent.putExtra("SurfaceType", surfaceType);
        if (groundRental != null)
            intent.putExtra("GroundRental", groundRental);

        intent.putExtra("PaymentType", paymentType);
        intent.putExtra("IsCapacityBased", isCapacityBased);

        ArrayList teamsList = new ArrayList();

        // Teams are sent only when the teams section is visible and a position has been picked;
        // otherwise both team extras are left out.
        if (binding.teamsLayout.getVisibility() == View.VISIBLE) {
            if (teamPosition > 0) {
                // Each team is marked 1 if it matches teamSide and 0 otherwise, so at most one
                // team is flagged; teamSide 0 flags neither.
                int isTeamASelected = teamSide == 1 ? 1 : 0, isTeamBSelected = teamSide == 2 ? 1 : 0;
                MatchNode teamAData = new MatchNode(UiPositionUtils.getTextTrimmed(binding.teamAEditText), isTeamASelected),
                        teamBData = new MatchNode(UiPositionUtils.getTextTrimmed(binding.teamBEditText), isTeamBSelected);
                MatchNode teamsData = new MatchNode();
                teamsData.setTeamOne(teamAData);
                teamsData.setTeamTwo(teamBData);
                teamsList.add(teamsData);
            }
        }

        // teamsList can only be non-empty when teamPosition is above zero, so this also makes
        // TeamPosition and TeamsList travel together.
        if (teamPosition > 0 && !teamsList.isEmpty()) {
            intent.putExtra("TeamPosition", teamPosition);
            intent.putExtra("TeamsList", teamsList);
        }
        startActivity(intent);
    }

    /**
     * Styles a team chip with the primary colour and a light background; isSelected only decides
     * whether the chip is shown or gone.
     */
    public final void bindTeamChip(TextView positionText, String teamName, boolean isSelected) {
        positionText.setText(teamName);
        positionText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        positionText.setBackgroundResource(R.drawable.button_primary_light_4);
        if (isSelected) positionText.setVisibility(View.VISIBLE);
        else positionText.setVisibility(View.GONE);
    }

    /**
     * Derives the participant range from the formation's player count. For example, players "10"
     * sets minimumPlayers to 10 and maximumPlayers to 14, pre-fills the field with 10 and shows
     * the hint "10-14". A null or empty player count leaves the fields unchanged.
     */
    public final void updateParticipantHint() {
        if (playerCombination != null && playerCombination.getPlayers() != null && !playerCombination.getPlayers().isEmpty()) {
            int players = AppUtils.parseRoundedInt(playerCombination.getPlayers());
            minimumPlayers = players;
            maximumPlayers = players + 4;
            String minimumPlayerCount = String.valueOf(players);
            binding.attendeeCapEditText.setText(minimumPlayerCount);
            String participantCount = minimumPlayers + "-" + maximumPlayers;
            binding.attendeeCapEditText.setHint(participantCount);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; one listener serves the back button, next, the position text and
        // the filter views.
        if (view.getId() == toolbarBinding.backButton.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        else if (view.getId() == binding.buttonNext.getId()) {
            // No network is checked first, so no validation runs offline.
            if (AppUtils.isNetworkAvailable(activity)) {
                boolean isResultValid = true;
                String participantCount = UiPositionUtils.getEditTextTrimmed(binding.attendeeCapEditText);
                // Participant rules apply only when a count is required and formations exist.
                // Below 2 is always rejected, then the range is checked. For example, with a range
                // of 10 to 14, entering 16 reports the maximum of 14.
                if (requiresParticipantCount && !playerCombinationList.isEmpty()) {
                    if (participantCount.isEmpty()) {
                        AppUtils.showSnackbar(activity, getString(R.string.please_add_participant_count));
                        isResultValid = false;
                    }
                    else {
                        int amount = AppUtils.parseRoundedInt(participantCount);
                        if (amount < 2) {
                            AppUtils.showSnackbar(activity, getString(R.string.invalid_participant_count));
                            isResultValid = false;
                        }
                        else {
                            if (amount < minimumPlayers) {
                                AppUtils.showSnackbar(activity, getString(R.string.participants_minimum_required));
                                isResultValid = false;
                            }
                            else if (maximumPlayers > 0 && amount > maximumPlayers) {
                                String message = getString(R.string.maximum_participant_count_allowed) + " " + maximumPlayers;
                                AppUtils.showSnackbar(activity, message);
                                isResultValid = false;
                            }
                        }
                    }
                }
                // Team inputs are checked only after the participant checks pass, and only for a
                // valid football formation.
                if (isResultValid && isFootballFormationValid())
                    isResultValid = validateTeamInputs(true);
                if (isResultValid) {
                    if (selectedSlot != null) {
                        // Capacity-based bookings need only a slot; everything below concerns
                        // ground-rental pricing.
                        if (isCapacityBased)
                            proceedToNextScreen();
                        else {
                            if (groundRental != null) {
                                // A total equal to the R.string._0 text skips the payment choice:
                                // the payment_type_s type is set and the flow continues.
                                if (groundRental.getTotalPrice() != null && !groundRental.getTotalPrice().isEmpty() && groundRental.getTotalPrice().equalsIgnoreCase(getString(R.string._0))) {
                                    paymentType = getString(R.string.payment_type_s);
                                    proceedToNextScreen();
                                }
                                else {
                                    // An open sheet is dismissed before the field is replaced, so
                                    // two payment sheets never stack.
                                    if (paymentTypeDialog != null && paymentTypeDialog.isShowing())
                                        paymentTypeDialog.dismiss();
                                    paymentTypeDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                                    paymentTypeDialog.setContentView(R.layout.bottom_payment_type_dialog);

                                    ImageView closeImage = paymentTypeDialog.findViewById(R.id.imageView_close);
                                    LinearLayout singleLayout = paymentTypeDialog.findViewById(R.id.layout_single);
                                    TextView singlePriceText = paymentTypeDialog.findViewById(R.id.textView_singlePrice);
                                    LinearLayout sharedLayout = paymentTypeDialog.findViewById(R.id.layout_shared);
                                    TextView sharedPriceText = paymentTypeDialog.findViewById(R.id.textView_sharedPrice);
                                    View paymentView = paymentTypeDialog.findViewById(R.id.view_paymentType);

                                    // The shared option starts hidden and is shown only when a
                                    // per-person price can be computed below.
                                    Objects.requireNonNull(paymentView).setVisibility(View.GONE);
                                    Objects.requireNonNull(sharedLayout).setVisibility(View.GONE);

                                    if (groundRental != null && groundRental.getTotalPrice() != null && !groundRental.getTotalPrice().isEmpty()) {
                                        String totalPrice = AppUtils.formatTwoDecimals(Double.parseDouble(groundRental.getTotalPrice()));
                                        if (groundRental.getCurrency() != null && !groundRental.getCurrency().isEmpty())
                                            totalPrice = groundRental.getCurrency() + " " + totalPrice;
                                        Objects.requireNonNull(singlePriceText).setText(totalPrice);

                                        participantCount = UiPositionUtils.getEditTextTrimmed(binding.attendeeCapEditText);
                                        // A shared price needs a formation and a positive
                                        // participant count. For example, a total of 100 with 8
                                        // participants gives 12.5 before formatting, and the
                                        // currency prefix is added when one is present.
                                        if (playerCombination != null && !participantCount.isEmpty() && Double.parseDouble(participantCount) > 0) {
                                            double parsedCount = Double.parseDouble(participantCount);
                                            String sharedPrice = AppUtils.formatTwoDecimals(Double.parseDouble(groundRental.getTotalPrice()) / parsedCount);
                                            if (groundRental.getCurrency() != null && !groundRental.getCurrency().isEmpty())
                                                sharedPrice = groundRental.getCurrency() + " " + sharedPrice;
                                            Objects.requireNonNull(sharedPriceText).setText(sharedPrice);
                                            paymentView.setVisibility(View.VISIBLE);
                                            sharedLayout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // Each option gets a VenueDialogClickListener with its own
                                    // code, 0 to 2, which decides how this activity reacts to the
                                    // tap.
                                    Objects.requireNonNull(closeImage).setOnClickListener(new VenueDialogClickListener(this, 0));
                                    Objects.requireNonNull(singleLayout).setOnClickListener(new VenueDialogClickListener(this, 1));
                                    sharedLayout.setOnClickListener(new VenueDialogClickListener(this, 2));
                                    paymentTypeDialog.show();
                                }
                            }
                            else AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
                        }
                    }
                    else AppUtils.showSnackbar(activity, getString(R.string.please_select_any_slot));
                }
            }
            else AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
        else if (view.getId() == binding.dateText.getId()) {
            // Team names must pass every check except position before the position picker opens.
            if (validateTeamInputs(false)) {
                String nameOne = UiPositionUtils.getTextTrimmed(binding.teamAEditText), nameTwo = UiPositionUtils.getTextTrimmed(binding.teamBEditText);
                if (teamDialog != null && teamDialog.isShowing())
                    teamDialog.dismiss();

                teamDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                teamDialog.setContentView(R.layout.bottom_payment_team_dialog);

                ImageView closeImage = teamDialog.findViewById(R.id.imageView_close);
                LinearLayout teamALayout = teamDialog.findViewById(R.id.layout_teamA);

                TextView nameImageTeamA = teamDialog.findViewById(R.id.textView_imageA);
                TextView nameTeamA = teamDialog.findViewById(R.id.textView_teamA);
                LinearLayout teamBLayout = teamDialog.findViewById(R.id.layout_teamB);

                TextView nameImageTeamB = teamDialog.findViewById(R.id.textView_imageB);
                TextView nameTeamB = teamDialog.findViewById(R.id.textView_teamB);

                String originalNameA = nameOne.replaceAll("[^A-Za-z0-9\\s+]", ""); // Remove special characters
                String originalNameB = nameTwo.replaceAll("[^A-Za-z0-9\\s+]", ""); // Remove special characters

                // The badge shows the first remaining character in upper case, or "#" when only
                // stripped characters were entered.
                String firstNameTeamA = !originalNameA.isEmpty() ? String.valueOf(originalNameA.charAt(0)).toUpperCase() : "#";
                String firstNameTeamB = !originalNameB.isEmpty() ? String.valueOf(originalNameB.charAt(0)).toUpperCase() : "#";

                Objects.requireNonNull(nameImageTeamA).setText(firstNameTeamA);
                Objects.requireNonNull(nameTeamA).setText(nameOne);
                Objects.requireNonNull(nameImageTeamB).setText(firstNameTeamB);
                Objects.requireNonNull(nameTeamB).setText(nameTwo);

                Objects.requireNonNull(closeImage).setOnClickListener(new VenueDialogClickListener(this, 3));
                // Picking team A or team B goes through TeamPositionClickListener with side codes
                // 0 and 1, which may use footballPositionLauncher.
                Objects.requireNonNull(teamALayout).setOnClickListener(new TeamPositionClickListener(this, nameOne, 0));
                Objects.requireNonNull(teamBLayout).setOnClickListener(new TeamPositionClickListener(this, nameTwo, 1));
                teamDialog.show();
            }
        }
        else if (view.getId() == binding.teamPositionLayout.getId() || view.getId() == binding.durationsText.getId()
                || view.getId() == binding.surfaceTypesText.getId() || view.getId() == binding.playerCombinationsText.getId() || view.getId() == binding.slotsText.getId()) {
            // The dialog receives only the lists for filters the facility supports, and only if
            // they are non-empty, plus the current choice for each filter.
            if (hasFacilityFilters) {
                // The dialog starts with every selection cleared to null and -1; the current
                // choices travel only through the arguments, and results come back through this
                // callback.
                VenueScheduleCallbacks callback = new VenueScheduleCallbacks(this);
                VenueFilterDialog venueFilterDialog = new VenueFilterDialog(0);
                venueFilterDialog.selectedDuration = null;
                venueFilterDialog.selectedDurationIndex = -1;
                venueFilterDialog.selectedPlayerCombination = null;
                venueFilterDialog.selectedPlayerCombinationIndex = -1;
                venueFilterDialog.selectedSurfaceType = null;
                venueFilterDialog.selectedSurfaceTypeIndex = -1;
                venueFilterDialog.selectedGroundType = null;
                venueFilterDialog.selectedGroundTypeIndex = -1;
                venueFilterDialog.callback = callback;
                Bundle args = new Bundle();
                if (hasDurationFilter) {
                    if (durationList != null && !durationList.isEmpty())
                        args.putParcelableArrayList("DurationList", durationList);
                    if (duration != null)
                        args.putParcelable("Duration", duration);
                }
                if (hasPlayerCombinationFilter) {
                    if (playerCombinationList != null && !playerCombinationList.isEmpty())
                        args.putParcelableArrayList("PlayerCombinationList", playerCombinationList);
                    if (playerCombination != null)
                        args.putParcelable("PlayerCombination", playerCombination);
                }
                if (hasSurfaceTypeFilter) {
                    if (surfaceTypeList != null && !surfaceTypeList.isEmpty())
                        args.putParcelableArrayList("SurfaceTypeList", surfaceTypeList);
                    if (surfaceType != null)
                        args.putParcelable("SurfaceType", surfaceType);
                }
                if (hasGroundTypeFilter) {
                    if (groundTypeList != null && !groundTypeList.isEmpty())
                        args.putParcelableArrayList("GroundTypeList", groundTypeList);
                    if (groundType != null)
                        args.putParcelable("GroundType", groundType);
                }
                venueFilterDialog.setArguments(args);
                venueFilterDialog.show(getSupportFragmentManager(), "Facility Filters");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before toolbarBinding and any view wiring below, which all read
        // from it.
        binding = (BaseBookingFormBinding) BindingInflater.setContentView(this, R.layout.activity_venue_schedule);
        toolbarBinding = binding.toolbar;

        // Set before any adapter or helper is built, since they all receive activity as their
        // context.
        activity = VenueScheduleActivity.this;

        // Read the values passed to this screen...
        if (getIntent() != null) {
            if (getIntent().hasExtra("From"))
                source = getIntent().getStringExtra("From");
            if (getIntent().hasExtra("Venue"))
                venue = getIntent().getParcelableExtra("Venue");
            if (getIntent().hasExtra("Service"))
                service = getIntent().getParcelableExtra("Service");
        }

        String title = getString(R.string.facility_booking);
        if (service != null && service.getName() != null && !service.getName().isEmpty())
            title = service.getName() + " " + getString(R.string.booking);
        toolbarBinding.titleText.setText(title);

        paymentType = getString(R.string.payment_type_s);

        slotItems = new ArrayList();
        // The date adapter gets this activity as its OnOptionSelectedListener, so choosing a date
        // calls onOptionSelected.
        slotAdapter = new VenueScheduleAdapter(activity, slotItems, selectedPosition, this, 0);
        binding.dateRecyclerView.setHasFixedSize(true);
        binding.dateRecyclerView.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.dateRecyclerView, 0);
        binding.dateRecyclerView.setAdapter(slotAdapter);

        durationList = new ArrayList();
        playerCombinationList = new ArrayList();
        groundTypeList = new ArrayList();
        surfaceTypeList = new ArrayList();
        // Aliasing means both names refer to the same list objects, so fills made through either
        // name are seen by the adapters and the filter dialog.
        dates = slotItems;
        dateAdapter = slotAdapter;
        durations = durationList;
        formations = playerCombinationList;
        groundTypes = groundTypeList;
        surfaceTypes = surfaceTypeList;

        slots = new ArrayList();
        timeSlots = new ArrayList();
        // selectedSlot is still null at this point, so the adapter starts with nothing selected.
        timeSlotAdapter = new MultiItemAdapter(activity, timeSlots, selectedSlot, new VenueScheduleHolder(this), new VenueScheduleHolder(this));

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(4);
        binding.slotsRecyclerView.setLayoutManager(layoutManager);
        binding.slotsRecyclerView.setHasFixedSize(true);
        binding.slotsRecyclerView.setNestedScrollingEnabled(false);
        binding.slotsRecyclerView.setAdapter(timeSlotAdapter);

        toolbarBinding.backButton.setOnClickListener(this);
        binding.buttonNext.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
        binding.durationsText.setOnClickListener(this);
        binding.surfaceTypesText.setOnClickListener(this);
        binding.playerCombinationsText.setOnClickListener(this);
        binding.slotsText.setOnClickListener(this);
        binding.teamPositionLayout.setOnClickListener(this);

        // Configuration is loaded only when both venue and service have non-empty ids; otherwise
        // the screen shows a generic error and stays empty.
        if (AppUtils.isNetworkAvailable(activity)) {
            if (venue != null && venue.getId() != null && !venue.getId().isEmpty() && service != null && service.getId() != null && !service.getId().isEmpty())
                loadAvailableSlots();
            else AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
        }
        else AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
    }
}
