/*
 * Shows a bottom sheet where the user picks a date within the next seven days, a player formation
 * from the passed-in service, an attendee count, a ground type and, for some football formats, two
 * team names and the user's own team. setupDialog builds the three lists and restores the last
 * saved choices from the preference store. The adapter callbacks then update the selected fields,
 * and a formation change recomputes the attendee range and clears the team data. On Next the
 * inputs are checked in a fixed order and written back under the same preference keys, and only
 * then is the callback invoked. onCreate must run before setupDialog because it supplies the
 * activity and preference store that every other method uses.
 */
package app.booking;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.models.Service2;
import com.elnevio.android.data.models.NamedItem2;

import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.adapters.AdapterAdapter;
import app.adapters.VenueScheduleAdapter;
import app.adapters.OnOptionSelectedListener;
import app.adapters.OnDateItemChangedListener;
import app.adapters.OnTicketChangedListener;
import androidx.core.content.ContextCompat;
import app.dashboard.DispatchingCallback;
import app.core2.PrefsStore;
import app.dialogs.DialogLayoutHelper;
import app.ui.UiPositionUtils;
import app.update.AppUtils;

/**
 * Acts as its own listener for clicks and for all three selection callbacks, so the adapters write
 * straight into the selection fields below.
 */
public class CreatePostFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener, OnOptionSelectedListener, OnDateItemChangedListener, OnTicketChangedListener {

    public PrefsStore preferences;
    public FragmentActivity activity;
    /**
     * Registered in a field initializer because AndroidX only accepts result registrations before
     * the fragment reaches the started state; the callback receives this fragment and the value 5
     * as given.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchingCallback(this, 5));

    public Dialog dialog;
    /**
     * Filled from the "Service" argument in setupDialog; while it is null, no formations load and
     * isFootball returns false.
     */
    public Service2 post = null;
    /**
     * Stays empty only if no date has been chosen; setupDialog sets it to today's date, and the
     * Next handler rejects an empty value.
     */
    public String selectedDate = "";
    public int dateIndex = 0;
    public int formationIndex = 0;
    public int groundTypeIndex = 0;
    /**
     * The range comes from the chosen formation in updateParticipantRange; a max of 0 means no
     * range was set, so the Next handler skips the upper-bound check.
     */
    public int minParticipants = 0, maxParticipants = 0;
    public int selectedTeam = 0;
    /**
     * Holds 0 when no team is chosen, otherwise 1 or 2 from the team picker; team data is saved
     * only when this is above 0.
     */
    public int teamPosition = 0;

    public ImageView closeImage;
    public LinearLayout dateLayout, formationLayout, groundTypeLayout, teamPositionLayout;
    public RecyclerView dateList, formationList, groundTypeList;
    public ArrayList dates, formations, groundTypes;
    public VenueScheduleAdapter dateAdapter, formationAdapter;
    public AdapterAdapter groundTypeAdapter;
    public ServiceBooking formation;
    public NamedItem2 groundType;
    public TextInputEditText attendeeCapInput;
    public TextView positionText;
    public Button nextButton;
    public EditText teamAInput, teamBInput;
    public com.google.android.material.bottomsheet.BottomSheetDialog teamDialog;
    /**
     * Set only by the one-argument constructor, and called once Next has passed validation and
     * saving.
     */
    public DialogCallback callback;

    public CreatePostFragment() {
        // Required empty public constructor
    }

    /**
     * The callback receives apply after a successful Next.
     */
    public CreatePostFragment(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        // Relies on activity and preferences, which onCreate assigns earlier in the fragment
        // lifecycle.
        View view = View.inflate(getContext(), R.layout.fragment_create_post_filter, null);
        dialog.setContentView(view);

        ((View) view.getParent()).setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));

        // Arguments are optional; without a "Service" parcelable, post stays null and the
        // formation section stays hidden.
        if (getArguments() != null) {
            if (getArguments().containsKey("Service")) {
                post = getArguments().getParcelable("Service");
            }
        }

        closeImage = view.findViewById(R.id.imageView_close);
        dateLayout = view.findViewById(R.id.layout_date);
        formationLayout = view.findViewById(R.id.layout_formation);
        LinearLayout attendeeCapLayout = view.findViewById(R.id.layout_attendeeCap);
        groundTypeLayout = view.findViewById(R.id.layout_groundType);
        dateList = view.findViewById(R.id.recyclerView_date);
        formationList = view.findViewById(R.id.recyclerView_formation);
        groundTypeList = view.findViewById(R.id.recyclerView_groundType);
        attendeeCapInput = view.findViewById(R.id.editText_attendeeCap);
        nextButton = view.findViewById(R.id.button_next);
        positionText = view.findViewById(R.id.textView_position);
        teamAInput = view.findViewById(R.id.editText_teamA);
        teamBInput = view.findViewById(R.id.editText_teamB);
        teamPositionLayout = view.findViewById(R.id.layout_teamPosition);
        ConstraintLayout layout = view.findViewById(R.id.layout_body);
        LinearLayout footerLayout = view.findViewById(R.id.layout_footer);

        // Keeps the footer with the Next button in place while the body above it scrolls.
        DialogLayoutHelper.setupStickyFooter(activity, dialog, layout, footerLayout);

        dates = new ArrayList();
        // Each adapter gets the same list object that is filled below, so the lists can be added
        // to after setAdapter as long as notifyDataSetChanged follows.
        dateAdapter = new VenueScheduleAdapter(activity, dates, dateIndex, this, 0);
        dateList.setHasFixedSize(true);
        dateList.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(dateList, 0);
        dateList.setAdapter(dateAdapter);

        formations = new ArrayList();
        formationAdapter = new VenueScheduleAdapter(activity, formations, formationIndex, this, 2);
        formationList.setHasFixedSize(true);
        formationList.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(formationList, 0);
        formationList.setAdapter(formationAdapter);

        groundTypes = new ArrayList();
        groundTypeAdapter = new AdapterAdapter(activity, groundTypes, groundTypeIndex, this, 6);
        groundTypeList.setHasFixedSize(true);
        groundTypeList.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(groundTypeList, 0);
        groundTypeList.setAdapter(groundTypeAdapter);

        closeImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        positionText.setOnClickListener(this);

        // 1. DEFAULT List reset karein
        dates.clear();
        // Each section is hidden while its list is rebuilt and shown again only after the adapter
        // has been told about the change.
        dateLayout.setVisibility(View.GONE);

// 2. Date Formatter
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // Builds today plus the six following days; for example, if today is 2024-03-10, i = 2
        // gives 2024-03-12.
        for (int i = 0; i < 7; i++) {
            // Current date se har din +1 add karein
            Calendar cal = new GregorianCalendar();
            cal.add(Calendar.DATE, i);

            String currentDateStr = simpleDateFormat.format(cal.getTime());

            // List mein add karein
            dates.add(currentDateStr);

            // Today is selected first, so if there is no saved date, or the saved one is no longer
            // in the seven-day window, today stays selected.
            if (i == 0) {
                // Agar ye pehla item hai (Today), to isse default selected rakho
                dateIndex = 0;
                selectedDate = (String) dates.get(0);
            }

            // When the saved date equals one of the seven built strings, it replaces the default;
            // for example, a saved date two days ahead sets dateIndex to 2.
            if (preferences.getString("createPostDate") != null && !preferences.getString("createPostDate").isEmpty()) {

                String prefDate = preferences.getString("createPostDate");

                // Current date ko Saved date se compare karein
                if (currentDateStr.equalsIgnoreCase(prefDate)) {
                    selectedDate = currentDateStr;
                    dateIndex = i;

                    // UI update turant karein
                    dateAdapter.setSelectedPosition(i);
                }
            }
        }

        dateAdapter.notifyDataSetChanged();
        dateLayout.setVisibility(View.VISIBLE);


// 3. Formation Handler
        formations.clear();
        formationLayout.setVisibility(View.GONE);

        // Placeholder hint used until updateParticipantRange replaces it with a min-max range.
        attendeeCapInput.setHint(activity.getString(R.string.xx));

        if (post != null && post.getPlayerCombinations() != null && !post.getPlayerCombinations().isEmpty()) {

            // The section is filled only when the service carries at least one player combination;
            // otherwise the formations list stays empty, and the Next handler then checks ground
            // type instead of attendee count.
            formations.addAll(post.getPlayerCombinations());

            // Default -> Pehla item select karein
            formationIndex = 0;
            // The first formation is the default, so formation is never null after this point
            // while the list has entries.
            formation = (ServiceBooking) post.getPlayerCombinations().get(0);

            // Agar purana data saved hai, to use select karein
            if (preferences.getString("createPostFormation") != null && !preferences.getString("createPostFormation").isEmpty()) {

                // The last chosen formation is stored as Gson JSON under "createPostFormation" by
                // the Next handler and read back here into a single object.
                ServiceBooking preferredCombo = new com.google.gson.Gson()
                        .fromJson(preferences.getString("createPostFormation"), new PlayerCombinationListTypeToken().getType());

                if (preferredCombo != null) {
                    for (int i = 0; i < formations.size(); i++) {
                        // Matching is by combination id, ignoring case, and the first match wins;
                        // if no id matches, the first formation stays selected.
                        if (preferredCombo.getPlayerCombinationId().equalsIgnoreCase(((ServiceBooking) formations.get(i)).getPlayerCombinationId())) {
                            formationIndex = i;
                            formation = (ServiceBooking) formations.get(i);
                            formationAdapter.setSelectedPosition(formationIndex);
                            break;
                        }
                    }
                }
            }

            formationAdapter.notifyDataSetChanged();
            formationLayout.setVisibility(View.VISIBLE);

            // These calls must come before the team restore below, because resetTeamSelection
            // clears the team names and position, and restoring first would lose them.
            updateParticipantRange();
            resetTeamSelection();
            // Saved team data is restored only when the restored formation still qualifies as a
            // football team format and the saved selection flag is true.
            if (isFootball()) {
                boolean savedTeamSel = preferences.getBoolean("createPostTeamSelection");

                // Agar ye TRUE hai, tabhi restore karein
                if (savedTeamSel) {

                    // A. Restore Team Names
                    String tA = preferences.getString("createPostTeamA");
                    if (tA != null && !tA.isEmpty()) teamAInput.setText(tA);

                    String tB = preferences.getString("createPostTeamB");
                    if (tB != null && !tB.isEmpty()) teamBInput.setText(tB);

                    // B. Restore IDs
                    int preferredTeamID = preferences.getInt("createPostTeam");
                    // Set directly without opening the team picker, so selectedTeam and
                    // teamPosition come back exactly as they were saved.
                    selectedTeam = preferredTeamID;

                    // C. Restore Position
                    int prefPos = preferences.getInt("createPostTeamPosition");
                    teamPosition = prefPos;

                    // D. Text update
                    if (prefPos > 0) {
                        positionText.setText(activity.getString(R.string.position_selected));
                    }
                }

            }
        }

        // Runs after updateParticipantRange, so a saved attendee count replaces the formation's
        // minimum that was just written into the field.
        String cap = preferences.getString("createPostAttendeeCap");
        if (cap != null && !cap.isEmpty()) {
            attendeeCapInput.setText(cap);
        }


// 4. Ground Type Handler
        groundTypes.clear();
        groundTypeLayout.setVisibility(View.GONE);

        // The two ground types come from string resources, and their names are the only key used
        // to match a saved choice.
        NamedItem2 outdoorT = new NamedItem2(activity.getString(R.string.outdoor));
        groundTypes.add(outdoorT);

        NamedItem2 indoorT = new NamedItem2(activity.getString(R.string.indoor));
        groundTypes.add(indoorT);

// Default Select Outdoor
        groundTypeIndex = 0;
        // Outdoor is the default; it remains selected when nothing is saved or the saved name
        // matches neither entry.
        groundType = (NamedItem2) groundTypes.get(0);

        if (preferences.getString("createPostGroundType") != null && !preferences.getString("createPostGroundType").isEmpty()) {

            String prefJson = preferences.getString("createPostGroundType");
            // Reads back the NamedItem2 that the Next handler saved as JSON under
            // "createPostGroundType".
            NamedItem2 preferredGT = new com.google.gson.Gson().fromJson(prefJson, new ServiceTypeToken().getType());

            if (preferredGT != null) {
                for (int i = 0; i < groundTypes.size(); i++) {
                    if (preferredGT.getName().equalsIgnoreCase(((NamedItem2) groundTypes.get(i)).getName())) {

                        groundTypeIndex = i;
                        groundType = (NamedItem2) groundTypes.get(i);
                        // The field is set directly on the adapter, unlike the date and formation
                        // adapters, which use setSelectedPosition.
                        groundTypeAdapter.selectedPosition = groundTypeIndex;

                        // Adapter ko batayein ki is item par Tick lagana hai
                        groundTypeAdapter.notifyDataSetChanged();

                        break;
                    }
                }
            }
        }


        groundTypeAdapter.notifyDataSetChanged();
        groundTypeLayout.setVisibility(View.VISIBLE);

        // Stored last; the close button and the callback both use this reference, and both are
        // wired only through this method.
        this.dialog = dialog;
    }

    @Override
    public final void onDateItemChanged(ServiceBooking data, int position) {
        formation = data;
        formationIndex = position;
        updateParticipantRange();
        resetTeamSelection();
    }

    @Override
    public final void onTicketChanged(NamedItem2 data, int position) {
        // Only records the choice; the ground type plays no part in the range or team logic.
        groundType = data;
        groundTypeIndex = position;
    }

    @Override
    public final void onOptionSelected(int position, String date) {
        // The date string from the date adapter is stored as given and becomes the value saved
        // under "createPostDate".
        this.selectedDate = date;
        dateIndex = position;
    }

    /**
     * Returns true only when the service name equals the localized football string, ignoring case,
     * and the current formation's combination is one of 5x5 through 11x11; for example, "Football"
     * with "7X7" gives true, while "4x4" or a different service name gives false.
     */
    public final boolean isFootball() {

        Service2 currentPost = post;
        if (currentPost == null) currentPost = null;

        boolean isFb = false;
        if (currentPost != null &&
                currentPost.getName() != null && !currentPost.getName().isEmpty() &&
                currentPost.getName().equalsIgnoreCase(activity.getString(R.string.football))) {

            ServiceBooking selectedFormat = formation;

            if (selectedFormat != null &&
                    selectedFormat.getCombination() != null && !selectedFormat.getCombination().isEmpty()) {

                String comb = selectedFormat.getCombination();

                // Team selection sirf in combinations ke liye
                if (comb.equalsIgnoreCase("5x5") ||
                        comb.equalsIgnoreCase("6x6") ||
                        comb.equalsIgnoreCase("7x7") ||
                        comb.equalsIgnoreCase("8x8") ||
                        comb.equalsIgnoreCase("9x9") ||
                        comb.equalsIgnoreCase("10x10") ||
                        comb.equalsIgnoreCase("11x11")) {

                    isFb = true;
                }
            }
        }
        return isFb;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one snackbar per
     * attempt; pass false to skip the position check, which is how the team picker can open before
     * any position exists.
     */
    public final boolean validateInputs(boolean shouldCheckPosition) {

        boolean isSuccessful = true;

        String teamA = Objects.requireNonNull(teamAInput.getText()).toString().trim();
        String teamB = Objects.requireNonNull(teamBInput.getText()).toString().trim();
        String position = Objects.requireNonNull(positionText.getText()).toString().trim();

        // Regex Pattern
        final String noSpecialCharacterRegex = "[^A-Za-z0-9\\s+]";

        // The stripped names serve only to reject names made up entirely of other symbols; for
        // example, "@@@" becomes empty and fails, while "FC-1" becomes "FC1" and passes.
        String cleanTeamA = teamA.replaceAll(noSpecialCharacterRegex, "");
        String cleanTeamB = teamB.replaceAll(noSpecialCharacterRegex, "");

        if (!formations.isEmpty() && formation == null) {
            isSuccessful = false;
            AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                    activity.getString(R.string.please_select_any_formation));
        } else if (teamA.isEmpty() && teamB.isEmpty()) {
            isSuccessful = false;
            AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                    activity.getString(R.string.please_enter_team_names));
        } else if (teamA.isEmpty()) {
            isSuccessful = false;
            AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                    activity.getString(R.string.please_enter_team_a));
        } else if (teamB.isEmpty()) {
            isSuccessful = false;
            AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                    activity.getString(R.string.please_enter_team_b));
        } else if (teamA.equalsIgnoreCase(teamB)) {
            isSuccessful = false;
            AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                    activity.getString(R.string.please_enter_different_team_names));
        } else if (cleanTeamA.isEmpty() || cleanTeamB.isEmpty()) {
            isSuccessful = false;
            AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                    activity.getString(R.string.team_name_should_be_string));
        } else if (shouldCheckPosition && position.isEmpty()) {
            isSuccessful = false;
            AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                    activity.getString(R.string.please_select_your_position));
        }

        return isSuccessful;
    }

    /**
     * Uses the formation's player count as the minimum and that count plus 4 as the maximum; for
     * example, players "10" gives min 10, max 14, field text "10" and hint "10-14"; with no player
     * value, the earlier range is kept.
     */
    public final void updateParticipantRange() {
        if (formation != null && formation.getPlayers() != null && !formation.getPlayers().isEmpty()) {
            minParticipants = AppUtils.parseRoundedInt(formation.getPlayers());
            maxParticipants = minParticipants + 4;
            attendeeCapInput.setText(String.valueOf(minParticipants));
            String hint = minParticipants + "-" + maxParticipants;
            attendeeCapInput.setHint(hint);
        }
    }

    /**
     * Clears both the team IDs and the visible inputs, so a saved selection can't carry over to a
     * formation it does not belong to; the team section stays visible only while isFootball holds.
     */
    public final void resetTeamSelection() {
        AppUtils.hideKeyboard(activity);
        selectedTeam = 0;
        teamPosition = 0;
        positionText.setText("");
        teamBInput.setText("");
        teamAInput.setText("");

        if (isFootball())
            teamPositionLayout.setVisibility(View.VISIBLE);
        else
            teamPositionLayout.setVisibility(View.GONE);
    }


    @Override
    public final void onClick(View view) {
        // The keyboard is hidden before any branch, so a snackbar or the team sheet is not covered
        // by it.
        AppUtils.hideKeyboard(activity);

        if (view.getId() == closeImage.getId()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (view.getId() == nextButton.getId()) {
            boolean isSuccessful = true;

            // Without a network connection, nothing is validated or saved; only the no-connection
            // message appears.
            if (AppUtils.isNetworkAvailable(activity)) {
                String participantsCount = UiPositionUtils.getEditTextTrimmed(attendeeCapInput);

                if (selectedDate.isEmpty()) {
                    isSuccessful = false;
                    AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                            activity.getString(R.string.please_select_a_date));
                } else if (!formations.isEmpty() && formation == null) {
                    isSuccessful = false;
                    AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                            activity.getString(R.string.please_select_any_formation));
                } else if (!formations.isEmpty()) {
                    if (participantsCount.isEmpty()) {
                        isSuccessful = false;
                        AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                                activity.getString(R.string.please_add_participant_count));
                    } else if (AppUtils.parseRoundedInt(participantsCount) < 2) {
                        isSuccessful = false;
                        AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                                activity.getString(R.string.invalid_participant_count));
                    } else if (AppUtils.parseRoundedInt(participantsCount) < minParticipants) {
                        isSuccessful = false;
                        AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                                activity.getString(R.string.participants_minimum_required));
                    } else if (maxParticipants > 0 && AppUtils.parseRoundedInt(participantsCount) > maxParticipants) {
                        isSuccessful = false;
                        String message = activity.getString(R.string.maximum_participant_count_allowed) + " " + maxParticipants;
                        Dialog currentDialog = getDialog();
                        Objects.requireNonNull(currentDialog);
                        Window window = currentDialog.getWindow();
                        Objects.requireNonNull(window);
                        AppUtils.showSnackbarOnView(activity, window.getDecorView(), message);
                    } else if (isFootball() && !validateInputs(true)) {
                        isSuccessful = false;
                    }
                } else {
                    // Without formations, the attendee count is not checked; a ground type is
                    // required instead, and team names are still checked for football.
                    if (groundType == null) {
                        isSuccessful = false;
                        AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                                activity.getString(R.string.please_select_a_ground_type));
                    } else if (isFootball() && !validateInputs(true)) {
                        isSuccessful = false;
                    }
                }

                // Every choice is written under the keys that setupDialog reads, so the next time
                // the sheet opens it shows them again.
                if (isSuccessful) {
                    // --- DATA SAVE LOGIC START ---

                    // 1. String data (Date, Count, etc.) direct put karein
                    preferences.putString("createPostDate", selectedDate);
                    preferences.putString("createPostFormation", new com.google.gson.Gson().toJson(formation));
                    preferences.putString("createPostAttendeeCap", attendeeCapInput.getText().toString().trim());
                    preferences.putString("createPostMinimumAttendeeCap", String.valueOf(minParticipants));
                    preferences.putString("createPostGroundType", new com.google.gson.Gson().toJson(groundType));

                    // 2. TEAM SPECIFIC DATA HANDLING
                    if (teamPositionLayout.getVisibility() == View.VISIBLE && teamPosition > 0) {

                        // A. Selection Flag TRUE karein
                        SharedPreferences.Editor editor = preferences.editor;
                        editor.putBoolean("createPostTeamSelection", true);
                        editor.commit();

                        // B. User ke dikhaye hue naam save karein
                        preferences.putString("createPostTeamA", teamAInput.getText().toString().trim());
                        preferences.putString("createPostTeamB", teamBInput.getText().toString().trim());

                        // C. IDs aur Position save karein
                        SharedPreferences.Editor editor1 = preferences.editor;
                        editor1.putInt("createPostTeam", selectedTeam);
                        editor1.commit();

                        SharedPreferences.Editor editor2 = preferences.editor;
                        editor2.putInt("createPostTeamPosition", teamPosition);
                        editor2.commit();

                    } else {

                        SharedPreferences.Editor editor = preferences.editor;
                        editor.putBoolean("createPostTeamSelection", false);
                        editor.commit();

                        preferences.putString("createPostTeamA", "");
                        preferences.putString("createPostTeamB", "");

                        SharedPreferences.Editor editor1 = preferences.editor;
                        editor1.putInt("createPostTeam", 0);
                        editor1.commit();

                        SharedPreferences.Editor editor2 = preferences.editor;
                        editor2.putInt("createPostTeamPosition", 0);
                        editor2.commit();
                    }
                    // --- DATA SAVE LOGIC END ---
                    callback.apply(dialog);
                }
            } else {
                AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(getDialog()),
                        activity.getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == positionText.getId()) {
            // The position check is skipped here because picking a position is what this branch is
            // for; the team names must already pass the other checks.
            if(validateInputs(false)){
                String teamA = teamAInput.getText().toString().trim();
                String teamB = teamBInput.getText().toString().trim();

                // Any earlier team sheet is dismissed before a new one is built, so two pickers
                // never stack.
                if (teamDialog != null) {
                    if (teamDialog.isShowing())
                        teamDialog.dismiss();
                }

                teamDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.TransparentDialog);
                teamDialog.setContentView(R.layout.bottom_payment_team_dialog);

                ImageView closeImage = teamDialog.findViewById(R.id.imageView_close);
                LinearLayout teamALayout = teamDialog.findViewById(R.id.layout_teamA);
                TextView imageA = teamDialog.findViewById(R.id.textView_imageA);
                TextView textA = teamDialog.findViewById(R.id.textView_teamA);
                LinearLayout teamBLayout = teamDialog.findViewById(R.id.layout_teamB);
                TextView imageB = teamDialog.findViewById(R.id.textView_imageB);
                TextView textB = teamDialog.findViewById(R.id.textView_teamB);

                String cleanTeamA = teamA.replaceAll("[^A-Za-z0-9\\s+]", "");
                // The avatar shows the first remaining character in upper case, with '#' as a
                // fallback when nothing remains; for example, "red lions" shows "R".
                String textToShowA = cleanTeamA.isEmpty() ? "#" : String.valueOf(cleanTeamA.charAt(0)).toUpperCase();

                String cleanTeamB = teamB.replaceAll("[^A-Za-z0-9\\s+]", "");
                String textToShowB = cleanTeamB.isEmpty() ? "#" : String.valueOf(cleanTeamB.charAt(0)).toUpperCase();

                Objects.requireNonNull(imageA).setText(textToShowA);
                Objects.requireNonNull(textA).setText(teamA);
                Objects.requireNonNull(imageB).setText(textToShowB);
                Objects.requireNonNull(textB).setText(teamB);

                Objects.requireNonNull(closeImage).setOnClickListener((View v) -> {
                    if (teamDialog != null) {
                        teamDialog.dismiss();
                    }
                });

                // The lambdas capture the names as they were when the picker opened, and picking
                // Team A sets both selectedTeam and teamPosition to 1, while Team B sets them to
                // 2.
                Objects.requireNonNull(teamALayout).setOnClickListener((View v) -> {
                    selectedTeam = 1;
                    teamPosition = 1;
                    // The text includes the team name and is non-empty, which is what the later
                    // position check in validateInputs(true) tests.
                    positionText.setText(activity.getString(R.string.position_selected) + " - " + teamA);
                    if (teamDialog != null) {
                        teamDialog.dismiss();
                    }
                });

                Objects.requireNonNull(teamBLayout).setOnClickListener((View v) -> {
                    selectedTeam = 2;
                    teamPosition = 2;
                    positionText.setText(activity.getString(R.string.position_selected) + " - " + teamB);
                    if (teamDialog != null) {
                        teamDialog.dismiss();
                    }
                });

                teamDialog.show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is taken once here and reused by every other method, which all expect it to
        // be set.
        if (getActivity() != null)
            activity = getActivity();

        // Created here so it exists before setupDialog reads the saved choices.
        preferences = new PrefsStore(activity, 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The keyboard is also hidden when the sheet pauses or is destroyed, so it does not stay
        // open over the screen underneath.
        AppUtils.hideKeyboard(activity);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(activity);
    }
}
