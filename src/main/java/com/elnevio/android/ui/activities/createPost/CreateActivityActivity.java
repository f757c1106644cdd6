/*
 * Runs the form for creating or editing an activity post. The user picks a day from the next seven
 * days, a time, a duration, a meet-up location and a formation with an attendee cap, and football
 * posts also take team names and a position. On Next, the form is checked in a fixed order, turned
 * into a CreatePostRequest, and handed to SharePostActivity together with the service or the post
 * being edited. The selection fields are shared state: adapter callbacks, the time picker
 * listener, the location launcher and the team dialog fill them in, and the submit path reads
 * them. onCreate reads the intent extras before it fills the lists, because edit mode and create
 * mode fill them differently.
 */
package com.elnevio.android.ui.activities.createPost;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.models.MatchNode;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;

import java.util.Objects;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.parcel.LocationConstants2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.EventFormBaseBinding;

import app.callbacks3.ResponseDispatcher;

import app.adapters.OnOptionSelectedListener;
import app.adapters.VenueScheduleAdapter;
import app.adapters.OnDateItemChangedListener;

import app.handlers.CallbackDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import app.ui.listeners.PostTimeListener;
import app.ui.listeners.FootballPositionClickListener;
import app.core2.MinuteStepTimePickerDialog;
import app.ui.UiPositionUtils;
import permissions.PermissionUtils;
import app.update.AppUtils;
import app.base2.BaseActivity;
import app.callbacks2.SuccessDispatcher;

/**
 * Implements the click and list callbacks itself. By what each one stores, onOptionSelected
 * handles a date pick and onDateItemChanged handles a formation pick, and both are wired up
 * through the adapters built in onCreate.
 */
public class CreateActivityActivity extends BaseActivity implements View.OnClickListener, OnOptionSelectedListener, OnDateItemChangedListener {

    /**
     * Reset value for indexes and counters. For teamCount, minPlayers and maxPlayers, zero means
     * nothing is chosen, and the submit path skips those values while they stay zero.
     */
    public static final int DEFAULT_INT = 0;

    public EventFormBaseBinding binding;
    /**
     * Holds the "From" extra. When it matches R.string.edit_post (case ignored), the screen
     * switches into edit mode.
     */
    public String fromSource = "";
    public Service2 service;
    /**
     * Holds "yyyy-MM-dd" strings for today and the six days after it. The list is rebuilt in
     * onCreate and shared with dateAdapter.
     */
    public ArrayList dates;
    public VenueScheduleAdapter dateAdapter;
    /**
     * Empty means no day is chosen, and Next then stops with the "select a date" message.
     */
    public String selectedDate = "";
    /**
     * Kept as "HH:mm:ss" and cleared whenever the day changes. The end date and end time are
     * parsed from this value together with selectedDate.
     */
    public String selectedTime = "";
    public String locationName = "";
    /**
     * A 24-hour hour and a minute from the edited post or the time picker. The picker treats a
     * value of 0 as unset and falls back to the current time.
     */
    public int selectedHour;
    public int selectedMinute;
    public int selectedDateIndex = 0;
    /**
     * Starting point passed to SelectLocationActivity. It is filled from the meet point, from an
     * earlier value or from the stored last user position.
     */
    public double latitude = 0;
    public double longitude = 0;
    /**
     * The chosen meet point, which is what the request sends. 0,0 counts as unset when the
     * picker's starting point is chosen.
     */
    public double meetLatitude = 0;
    public double meetLongitude = 0;
    /**
     * Launches SelectLocationActivity. Its result goes to a ResponseDispatcher bound to this
     * activity.
     */
    public final ActivityResultLauncher locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ResponseDispatcher(this, 5));
    /**
     * Holds ServiceBooking entries taken from the service, or from the edited post's category.
     * While the list is empty the formation section stays hidden, and Next uses the shorter checks
     * that have no attendee-cap limits.
     */
    public ArrayList formations;
    public VenueScheduleAdapter formationAdapter;
    /**
     * Null is rejected on Next whenever formations is non-empty.
     */
    public ServiceBooking selectedFormation;
    public int selectedFormationIndex = DEFAULT_INT;
    /**
     * Derived from the chosen formation's player count in applyFormationPlayerRange. minPlayers is
     * sent only when it is above zero.
     */
    public int minPlayers = DEFAULT_INT;
    public int maxPlayers = DEFAULT_INT;
    public Post2 editPost;
    public boolean isEditMode = false;
    /**
     * In this class it is only reset to 0 and read on submit. A value of 1 flags team one and 2
     * flags team two in the request's teams.
     */
    public int EventDate = 0;
    /**
     * Sent as the owner position only when it is above zero and the team section is visible.
     * resetTeamFields puts it back to zero.
     */
    public int teamCount = DEFAULT_INT;
    /**
     * Kept so that a second tap on the position field closes the open sheet before it builds a new
     * one.
     */
    public BottomSheetDialog teamDialog;
    /**
     * Launcher for the position picker. Its result goes to a CallbackDispatcher bound to this
     * activity.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 11));
    // FootballPositionClickListener launches the position picker under this name.
    public final ActivityResultLauncher serviceLauncher = resultLauncher;

    /**
     * Builds the screen in a set order: view binding, intent extras, a silent location request, a
     * reset of the draft preferences, adapters and click listeners, then the edit or create
     * filling. The adapters must exist before the filling step, because that step calls
     * setSelectedPosition and notifyDataSetChanged on them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (EventFormBaseBinding) BindingInflater.setContentView(this, R.layout.activity_create_activity);

        // toolbar and activity are fields set up here, and later code uses activity as the context
        // for every dialog, snackbar and launch.
        toolbar = binding.includedToolbar;

        activity = CreateActivityActivity.this;

        toolbar.textTitle.setText(getString(R.string.select));

        // Edit mode needs both the "From" match and a "Post" extra. If the post is missing, edit
        // mode only shows an error snackbar.
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                fromSource = getIntent().getStringExtra("From");
                if (fromSource != null && !fromSource.isEmpty() && fromSource.equalsIgnoreCase(getString(R.string.edit_post))) {
                    isEditMode = true;
                }
            }

            if (getIntent().hasExtra("Service")) {
                service = getIntent().getParcelableExtra("Service");
            }

            if (getIntent() != null) {
                if (getIntent().hasExtra("Post")) {
                    editPost = getIntent().getParcelableExtra("Post");
                }
            }

        }

        // Passing false fetches the last known location, or asks for permission, without opening
        // the location picker.
        requestLocation(false);

        // Clears every createPost* key in primaryPrefs each time the screen is created, so values
        // from an earlier form are not left stored.
        primaryPrefs.putString("createPostDate", "");
        primaryPrefs.putString("createPostFormation", "");
        primaryPrefs.putString("createPostAttendeeCap", "");
        primaryPrefs.putString("createPostMinimumAttendeeCap", "");
        primaryPrefs.putString("createPostGroundType", "");
        // The boolean and int keys are written through the raw editor and committed at once with
        // commit().
        SharedPreferences.Editor editor = primaryPrefs.editor;
        editor.putBoolean("createPostTeamSelection", false);
        editor.commit();
        primaryPrefs.putString("createPostTeamA", "");
        primaryPrefs.putString("createPostTeamB", "");
        editor = primaryPrefs.editor;
        editor.putInt("createPostTeam", DEFAULT_INT);
        editor.commit();
        editor = primaryPrefs.editor;
        editor.putInt("createPostTeamPosition", DEFAULT_INT);
        editor.commit();

        dates = new ArrayList<>();

        // Built with index 0. The edit branch moves the selection with setSelectedPosition once it
        // knows which day matches the post.
        dateAdapter = new VenueScheduleAdapter(activity, dates, selectedDateIndex, CreateActivityActivity.this, 0);

        binding.recyclerViewDate.setHasFixedSize(true);
        binding.recyclerViewDate.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewDate, 0);
        binding.recyclerViewDate.setAdapter(dateAdapter);

        formations = new ArrayList<>();

        formationAdapter = new VenueScheduleAdapter(activity, formations, selectedFormationIndex, CreateActivityActivity.this, 2, false);

        binding.recyclerViewFormation.setHasFixedSize(true);
        binding.recyclerViewFormation.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewFormation, 0);
        binding.recyclerViewFormation.setAdapter(formationAdapter);

        toolbar.imageBack.setOnClickListener(this);
        binding.textViewTime.setOnClickListener(this);
        binding.textViewLocation.setOnClickListener(this);
        binding.buttonNext.setOnClickListener(this);
        binding.textViewPosition.setOnClickListener(this);

        // Edit mode fills the form from editPost. Create mode preselects the first day and the
        // first formation.
        if (isEditMode) {
            if (editPost != null) {
                dates.clear();
                binding.layoutDate.setVisibility(View.GONE);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                // Each pass starts a new calendar at the current moment and adds i days, so entry
                // i is today plus i. If the post's start date is not among these seven days,
                // nothing matches and selectedDate stays empty until the user taps a day.
                for (int i = 0; i < 7; i++) {
                    Calendar cal = new GregorianCalendar();
                    cal.add(Calendar.DAY_OF_MONTH, i);
                    String inputString1 = sdf.format(cal.getTime());
                    dates.add(inputString1);

                    if (editPost.getStartDate() != null && !editPost.getStartDate().isEmpty()) {
                        if (editPost.getStartDate().equalsIgnoreCase(inputString1)) {
                            selectedDateIndex = i;
                            selectedDate = (String) dates.get(selectedDateIndex);
                            dateAdapter.setSelectedPosition(selectedDateIndex);
                        }
                    }
                }
                // The loop always adds seven entries, so the day list is shown again right after
                // being hidden.
                if (!dates.isEmpty()) {
                    dateAdapter.notifyDataSetChanged();
                    binding.layoutDate.setVisibility(View.VISIBLE);
                }

                // Parses the post's date and time together as "yyyy-MM-dd HH:mm:ss". Any parse
                // failure is swallowed, so the time stays unset and Next asks for one.
                if (editPost.getStartTime() != null && !editPost.getStartTime().isEmpty()) {
                    try {

                        Calendar calendar = Calendar.getInstance();

                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        Date date = sdf1.parse(editPost.getStartDate() + " " + editPost.getStartTime());
                        if (date != null) {
                            calendar.setTime(date);
                            int initialHourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                            int initialMinute = calendar.get(Calendar.MINUTE);

                            selectedHour = initialHourOfDay;
                            selectedMinute = initialMinute;

                            // Builds the "HH:mm:ss" value with the hour padded. For example, 9:30
                            // gives "09:30:00", 14:30 gives "14:30:00" and 0:30 gives "00:30:00".
                            if (initialHourOfDay > 0 && initialHourOfDay < 10) {
                                selectedTime = "0" + initialHourOfDay + ":" + ((initialMinute == 0) ? "00" : initialMinute) + ":00";
                            } else {
                                selectedTime = (initialHourOfDay == 0 ? "00" : initialHourOfDay) + ":" + ((initialMinute == 0) ? "00" : initialMinute) + ":00";
                            }
                            // The display uses a 12-hour clock. 13:30 shows "1:30 PM", 12:00
                            // shows "12:00 PM" and 0:00 shows "12:00 AM".
                            int hourOfDay = (initialHourOfDay % 12);
                            String period;

                            if (initialHourOfDay > 11) {
                                period = (hourOfDay == 0 ? "12" : (hourOfDay)) + ":" + ((initialMinute == 0) ? "00" : initialMinute) + " PM";
                            } else {
                                period = (hourOfDay == 0 ? "12" : (hourOfDay)) + ":" + ((initialMinute == 0) ? "00" : initialMinute) + " AM";
                            }
                            binding.textViewTime.setText(period);
                        }
                    } catch (Exception e) {
                    }
                }

                if (editPost.getDuration() != null && !editPost.getDuration().isEmpty()) {
                    binding.editTextDuration.setText(editPost.getDuration());
                }

                // The meet point is parsed with Double.parseDouble. A non-numeric stored value
                // throws NumberFormatException, and nothing here catches it.
                if (editPost.getLatitude() != null && !editPost.getLatitude().isEmpty()) {
                    meetLatitude = Double.parseDouble(editPost.getLatitude());
                }
                if (editPost.getLongitude() != null && !editPost.getLongitude().isEmpty()) {
                    meetLongitude = Double.parseDouble(editPost.getLongitude());
                }
                if (editPost.getLocation() != null && !editPost.getLocation().isEmpty()) {
                    locationName = editPost.getLocation();
                    binding.textViewLocation.setText(locationName);
                }


                // The hint stays R.string.xx until applyFormationPlayerRange replaces it with the
                // min-max range of a chosen formation.
                formations.clear();
                binding.layoutFormation.setVisibility(View.GONE);
                binding.editTextAttendeeCap.setHint(getString(R.string.xx));

                // Picks the first formation whose playerCombinationId matches the post's id, case
                // ignored. If none matches, selectedFormation stays null, and Next then asks for a
                // formation.
                if (editPost.getCategory() != null && editPost.getCategory().getPlayerCombinations() != null && !editPost.getCategory().getPlayerCombinations().isEmpty()) {
                    formations.addAll(editPost.getCategory().getPlayerCombinations());
                    for (int i = 0; i < formations.size(); i++) {
                        if (formations.get(i) != null) {
                            if (((ServiceBooking) formations.get(i)).getPlayerCombinationId() != null && !((ServiceBooking) formations.get(i)).getPlayerCombinationId().isEmpty()) {
                                if (editPost.getPlayerCombinationId() != null && !editPost.getPlayerCombinationId().isEmpty()) {
                                    if (((ServiceBooking) formations.get(i)).getPlayerCombinationId().equalsIgnoreCase(editPost.getPlayerCombinationId())) {
                                        selectedFormationIndex = i;
                                        selectedFormation = ((ServiceBooking) formations.get(i));
                                        formationAdapter.setSelectedPosition(selectedFormationIndex);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    formationAdapter.notifyDataSetChanged();
                    binding.layoutFormation.setVisibility(View.VISIBLE);
                    // In edit mode isValidFootballFormat is false, so this only clears the team
                    // fields and hides their section. applyFormationPlayerRange then puts the
                    // formation's player count into the attendee-cap field.
                    resetTeamFields();
                    applyFormationPlayerRange();
                }


                // Runs after the formation range on purpose, so the post's own participant count
                // overwrites the formation default. A count equal to R.string._0 is skipped and
                // the default stays.
                if (editPost.getParticipantCount() != null && !editPost.getParticipantCount().isEmpty()) {
                    if (!editPost.getParticipantCount().equalsIgnoreCase(getString(R.string._0))) {
                        binding.editTextAttendeeCap.setText(editPost.getParticipantCount());
                    }
                }

                // In this branch isEditMode is true, so the category comes from the post. A
                // football category hides both the formation and the attendee-cap sections.
                Service2 categ = null;
                if (isEditMode) {
                    if (editPost != null) {
                        categ = editPost.getCategory();
                    }
                } else {
                    categ = service;
                }
                if (categ != null) {
                    if (categ.getName() != null && !categ.getName().isEmpty() && categ.getName().equalsIgnoreCase(getString(R.string.football))) {
                        binding.layoutFormation.setVisibility(View.GONE);
                        binding.layoutAttendeeCap.setVisibility(View.GONE);
                    }
                }

            } else {
                // Edit mode without a "Post" extra leaves the form unfilled and only shows an
                // error.
                AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
            }
        } else {
            // Create mode builds the same seven-day list and preselects today, so a new post
            // already has a day.
            dates.clear();
            binding.layoutDate.setVisibility(View.GONE);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            for (int i = 0; i < 7; i++) {
                Calendar cal = new GregorianCalendar();
                cal.add(Calendar.DAY_OF_MONTH, i);
                String outPut = sdf.format(cal.getTime());
                dates.add(outPut);
            }
            if (!dates.isEmpty()) {
                selectedDateIndex = 0;
                selectedDate = (String) dates.get(selectedDateIndex);
                dateAdapter.notifyDataSetChanged();
                binding.layoutDate.setVisibility(View.VISIBLE);
            }

            formations.clear();
            binding.layoutFormation.setVisibility(View.GONE);
            binding.editTextAttendeeCap.setHint(getString(R.string.xx));

            // The first formation is preselected. Its player count becomes the default cap, and
            // the football team section is shown or hidden to match it.
            if (service != null && service.getPlayerCombinations() != null && !service.getPlayerCombinations().isEmpty()) {
                formations.addAll(service.getPlayerCombinations());
                selectedFormationIndex = 0;
                selectedFormation = (ServiceBooking) service.getPlayerCombinations().get(0);
                formationAdapter.notifyDataSetChanged();
                binding.layoutFormation.setVisibility(View.VISIBLE);
                resetTeamFields();
                applyFormationPlayerRange();
            }
        }


    }

    /**
     * Stores the picked day, whose string arrives as categoryId. It also clears the time, hour,
     * minute and time label, so a time chosen for another day never carries over.
     */
    @Override
    public final void onOptionSelected(int position, String categoryId) {
        this.selectedTime = "";
        this.selectedDate = categoryId;
        this.selectedDateIndex = position;
        this.selectedHour = 0;
        this.selectedMinute = 0;
        binding.textViewTime.setText("");
    }

    /**
     * Stores the picked formation and refreshes the player range first. It then clears the team
     * names and position, and shows or hides the team section for the new formation.
     */
    @Override
    public final void onDateItemChanged(ServiceBooking genericValue, int position) {
        this.selectedFormation = genericValue;
        this.selectedFormationIndex = position;
        applyFormationPlayerRange();
        resetTeamFields();
    }

    /**
     * When location permission is held, it asks the fused client for the last location, and the
     * result goes to a SuccessDispatcher bound to this activity. With true, it also opens
     * SelectLocationActivity starting at the best known point. Without permission, it shows a
     * snackbar and requests the permissions under code 1004.
     */
    public final void requestLocation(final boolean getViaPlacePicker) {
        String[] locationPermissions = PermissionUtils.getLocationPermissions();
        if (PermissionUtils.hasPermissions(activity, locationPermissions)) {
            String[] permissions = PermissionUtils.getLocationPermissions();
            if (PermissionUtils.hasPermissions(activity, permissions)) {
                // Reading this constant loads the location API classes before the client is built
                int apiLevel = LocationConstants2.defaultValue;
                FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
                boolean permissionGranted = true;
                String permission;
                // Checks the first two entries of the permission array and stops at the first one
                // not granted.
                for (int i = 0; i < 2; i++) {
                    permission = permissions[i];
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionGranted = false;
                        break;
                    }
                }
                if (permissionGranted) {
                    mFusedLocationClient.getLastLocation().addOnSuccessListener(activity, new SuccessDispatcher(this, 7));
                }
            }

            // The starting point is chosen in order. The meet point is used if it is set.
            // Otherwise a nonzero current latitude or longitude is kept. Otherwise the stored
            // userLastLat and userLastLng are used, but only when both parse to nonzero values.
            if (getViaPlacePicker) {
                if (meetLatitude != 0 || meetLongitude != 0) {
                    latitude = meetLatitude;
                    longitude = meetLongitude;
                } else {
                    if (latitude == 0 && longitude == 0) {
                        double mLatitude, mLongitude;
                        // Both stored strings must be non-empty before parsing. An empty pair
                        // falls through to 0,0, and then latitude and longitude stay unchanged.
                        if (!primaryPrefs.getString("userLastLat").isEmpty() && !primaryPrefs.getString("userLastLng").isEmpty()) {
                            mLatitude = Double.parseDouble(primaryPrefs.getString("userLastLat"));
                            mLongitude = Double.parseDouble(primaryPrefs.getString("userLastLng"));
                        } else {
                            mLongitude = 0;
                            mLatitude = 0;
                        }
                        if (mLatitude != 0 && mLongitude != 0) {
                            latitude = mLatitude;
                            longitude = mLongitude;
                        }
                    }
                }

                Intent intent = new Intent(activity, SelectLocationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("Latitude", latitude);
                bundle.putDouble("Longitude", longitude);
                intent.putExtras(bundle);
                locationLauncher.launch(intent);
            }

        } else {
            AppUtils.showSnackbar(activity, getString(R.string.enable_location_permissions));
            activity.requestPermissions(locationPermissions, 1004);
        }
    }

    /**
     * True only outside edit mode, for a service named like R.string.football whose chosen
     * combination is one of "5x5" through "11x11" (case ignored). In edit mode it is always false,
     * so the team section and team checks are skipped there.
     */
    public final boolean isValidFootballFormat() {
        if (isEditMode) {
            return false;
        }
        Service2 categ;
        categ = service;
        if (categ != null) {
            if (categ.getName() != null && !categ.getName().isEmpty() && categ.getName().equalsIgnoreCase(getString(R.string.football))) {
                if (selectedFormation != null && selectedFormation.getCombination() != null && !selectedFormation.getCombination().isEmpty()) {
                    String combination = selectedFormation.getCombination();
                    return combination.equalsIgnoreCase("5x5") ||
                            combination.equalsIgnoreCase("6x6") ||
                            combination.equalsIgnoreCase("7x7") ||
                            combination.equalsIgnoreCase("8x8") ||
                            combination.equalsIgnoreCase("9x9") ||
                            combination.equalsIgnoreCase("10x10") ||
                            combination.equalsIgnoreCase("11x11");
                }
            }
        }
        return false;
    }

    /**
     * Checks the formation and the team fields and stops at the first problem, showing its
     * message. With position set to true, it also needs the position field to be filled. It
     * returns true only when every check passes.
     */
    public final boolean validateForm(boolean position) {
        String teamA = UiPositionUtils.getEditTextTrimmed(binding.editTextTeamA);
        String teamB = UiPositionUtils.getEditTextTrimmed(binding.editTextTeamB);
        String selectTeam = Objects.requireNonNull(binding.textViewPosition.getText()).toString().trim();
        // Removes every character that is not a letter, a digit, whitespace or '+'. A name such as
        // "!!" becomes empty and is rejected as not a proper name.
        String strippedTeamA = teamA.replaceAll("[^A-Za-z0-9\\s+]", "");
        String strippedTeamB = teamB.replaceAll("[^A-Za-z0-9\\s+]", "");

        // The checks run in this order: formation, both names missing, A missing, B missing, names
        // equal (case ignored), names without usable characters. A user fixing one error may then
        // see the next one.
        if ((!formations.isEmpty()) && (selectedFormation == null)) {
            AppUtils.showSnackbar(activity, getString(R.string.please_select_any_formation));
            return false;
        } else if (teamA.isEmpty() && teamB.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_names));
            return false;
        } else if (teamA.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_a));
            return false;
        } else if (teamB.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_b));
            return false;
        } else if (teamA.equalsIgnoreCase(teamB)) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_different_team_names));
            return false;
        } else if (strippedTeamA.isEmpty() || strippedTeamB.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.team_name_should_be_string));
            return false;
        }
        if (position && selectTeam.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_select_your_position));
            return false;
        }

        return true;
    }

    /**
     * Hides the keyboard and clears the team flag, the position count, the position label and both
     * team names. The team section stays visible only for the football combinations that
     * isValidFootballFormat accepts.
     */
    public final void resetTeamFields() {
        AppUtils.hideKeyboard(activity);
        EventDate = 0;
        teamCount = DEFAULT_INT;
        binding.textViewPosition.setText("");
        binding.editTextTeamB.setText("");
        binding.editTextTeamA.setText("");
        if (isValidFootballFormat()) {
            binding.layoutTeamPosition.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTeamPosition.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing if there is no formation or its player count is empty. For example, players "5"
     * sets minPlayers to 5 and maxPlayers to 9, puts "5" in the cap field and shows the hint
     * "5-9".
     */
    public final void applyFormationPlayerRange() {
        if (selectedFormation == null || selectedFormation.getPlayers() == null || selectedFormation.getPlayers().isEmpty()) {
            return;
        }
        int playerCount = AppUtils.parseRoundedInt(selectedFormation.getPlayers());
        minPlayers = playerCount;
        maxPlayers = playerCount + 4;
        binding.editTextAttendeeCap.setText(String.valueOf(playerCount));
        String hint = minPlayers + "-" + maxPlayers;
        binding.editTextAttendeeCap.setHint(hint);
    }

    /**
     * Dispatches on the id of the clicked view: back, time, location, Next or team position. The
     * keyboard is hidden before any of them.
     */
    @Override
    public void onClick(View view) {
        AppUtils.hideKeyboard(activity);

        if (view.getId() == toolbar.imageBack.getId()) {

            getOnBackPressedDispatcher().onBackPressed();

        } else if (view.getId() == binding.textViewTime.getId()) {

            Calendar mcurrentTime = Calendar.getInstance();

            int hour;
            int min;

            // An hour or minute of 0 counts as unset. The picker then opens at the current hour,
            // and at the current minute passed through roundToQuarterHour.
            if (selectedHour == 0) {
                hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            } else {
                hour = selectedHour;
            }

            if (selectedMinute == 0) {
                min = AppUtils.roundToQuarterHour(mcurrentTime.get(Calendar.MINUTE));
            } else {
                min = selectedMinute;
            }

            // This changes the default locale for the whole process, not just for this dialog, so
            // later formatting that uses the default locale also becomes English.
            Locale.setDefault(Locale.ENGLISH);
            MinuteStepTimePickerDialog mTimePicker;
            mTimePicker = new MinuteStepTimePickerDialog(activity, new PostTimeListener(this, mcurrentTime, 1), hour, min);
            mTimePicker.show();
        } else if (view.getId() == binding.textViewLocation.getId()) {
            // The location picker opens only when a network is available.
            if (AppUtils.isNetworkAvailable(activity)) {
                requestLocation(true);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.buttonNext.getId()) {
            // Validation on Next runs in this order: date, time, duration present, duration
            // passing durationExceedsDay, location text, then the formation and cap rules. The
            // first failure shows its message and leaves isValid false.
            String attendeeCap = UiPositionUtils.getEditTextTrimmed(binding.editTextAttendeeCap);

            boolean isValid = false;

            if (selectedDate != null && !selectedDate.isEmpty()) {
                if (selectedTime != null && !selectedTime.isEmpty()) {
                    if (Objects.requireNonNull(binding.editTextDuration.getText()).toString().trim().isEmpty()) {
                        binding.editTextDuration.requestFocus();
                        AppUtils.showSnackbar(activity, getString(R.string.duration_required));
                    } else if (AppUtils.durationExceedsDay(binding.editTextDuration.getText().toString().trim())) {
                        binding.editTextDuration.requestFocus();
                        AppUtils.showSnackbar(activity, getString(R.string.duration_time_invalid));
                    } else if (binding.textViewLocation.getText().toString().trim().isEmpty()) {
                        AppUtils.showSnackbar(activity, getString(R.string.please_select_meet_up_location));
                    } else if ((!formations.isEmpty()) && (selectedFormation == null)) {
                        AppUtils.showSnackbar(activity, getString(R.string.please_select_any_formation));
                    } else if (!formations.isEmpty()) {
                        if (attendeeCap.isEmpty()) {
                            AppUtils.showSnackbar(activity, getString(R.string.please_add_participant_count));
                        } else {
                            // The cap must be at least 2 and at least minPlayers. For example,
                            // with a formation of 5 players, a cap of "4" passes the first check
                            // and fails the second with the minimum-required message.
                            int intAttendeeCap = AppUtils.parseRoundedInt(attendeeCap);

                            if (intAttendeeCap < 2) {
                                AppUtils.showSnackbar(activity, getString(R.string.invalid_participant_count));
                            } else if (intAttendeeCap < minPlayers) {
                                AppUtils.showSnackbar(activity, getString(R.string.participants_minimum_required));
                            } else {
                                if (!isEditMode) {
                                    if (isValidFootballFormat()) {
                                        if (validateForm(true)) {
                                            isValid = true;
                                        }
                                    } else {
                                        isValid = true;
                                    }
                                } else {
                                    // When editing, the cap also cannot drop below the post's
                                    // totalAttendees. For example, with 8 attendees and a cap of
                                    // 6, the message ends with " 8".
                                    if (editPost != null && editPost.getTotalAttendees() != null && !editPost.getTotalAttendees().isEmpty()) {
                                        int intMinimumAttendeeCap = AppUtils.parseRoundedInt(editPost.getTotalAttendees());
                                        if (intAttendeeCap < intMinimumAttendeeCap) {
                                            String info = getString(R.string.minimum_participant_count_required);
                                            info = info + " " + intMinimumAttendeeCap;
                                            AppUtils.showSnackbar(activity, info);
                                        } else {
                                            if (isValidFootballFormat()) {
                                                if (validateForm(true)) {
                                                    isValid = true;
                                                }
                                            } else {
                                                isValid = true;
                                            }
                                        }
                                    } else {
                                        if (isValidFootballFormat()) {
                                            if (validateForm(true)) {
                                                isValid = true;
                                            }
                                        } else {
                                            isValid = true;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (!isEditMode) {
                            if (isValidFootballFormat()) {
                                if (validateForm(true)) {
                                    isValid = true;
                                }
                            } else {
                                isValid = true;
                            }
                        } else {
                            // Without formations, the edit-mode minimum is enforced only when the
                            // post's totalAttendees is above 1.
                            int intAttendeeCap = AppUtils.parseRoundedInt(attendeeCap);

                            if (editPost != null && editPost.getTotalAttendees() != null && !editPost.getTotalAttendees().isEmpty()) {
                                int intMinimumAttendeeCap = AppUtils.parseRoundedInt(editPost.getTotalAttendees());
                                if (intMinimumAttendeeCap > 1 && intAttendeeCap < intMinimumAttendeeCap) {
                                    String info = getString(R.string.minimum_participant_count_required);
                                    info = info + " " + intMinimumAttendeeCap;
                                    AppUtils.showSnackbar(activity, info);
                                } else {
                                    if (isValidFootballFormat()) {
                                        if (validateForm(true)) {
                                            isValid = true;
                                        }
                                    } else {
                                        isValid = true;
                                    }
                                }
                            } else {
                                if (isValidFootballFormat()) {
                                    if (validateForm(true)) {
                                        isValid = true;
                                    }
                                } else {
                                    isValid = true;
                                }
                            }
                        }
                    }
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.please_select_a_time));
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.please_select_a_date));
            }

            // Only a fully valid form with network access is turned into a request. Otherwise the
            // screen stays as it is.
            if (isValid) {
                if (AppUtils.isNetworkAvailable(activity)) {
                    CreatePostRequest postRequest = new CreatePostRequest();

                    postRequest.setStartDate(selectedDate);
                    postRequest.setStartTime(selectedTime);
                    Editable durationText = binding.editTextDuration.getText();
                    Objects.requireNonNull(durationText);
                    postRequest.setDuration(durationText.toString().trim());

                    String endDate = "";
                    String durationHours = UiPositionUtils.getTextTrimmed(binding.editTextDuration);
                    // Adds the whole hours of the duration to the start, plus the minutes that
                    // minutesPastWholeHours derives from the fraction. For example, a start of
                    // 22:00:00 with duration "2" ends at 00:00:00 the next day, and the end date
                    // is then moved back so it stays on the start day. Any parse error leaves the
                    // end date empty.
                    try {
                        if (selectedDate != null && !selectedDate.isEmpty() && selectedTime != null && !selectedTime.isEmpty()
                                && durationHours != null && !durationHours.isEmpty()) {
                            Date startDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                    .parse(selectedDate + " " + selectedTime);
                            if (startDateTime != null) {
                                Calendar endCalendar = Calendar.getInstance();
                                endCalendar.setTime(startDateTime);
                                int hours = (int) Double.parseDouble(durationHours);
                                int minutes = AppUtils.minutesPastWholeHours(Double.parseDouble(durationHours));
                                endCalendar.add(Calendar.HOUR, hours);
                                endCalendar.add(Calendar.MINUTE, minutes);
                                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                Date endDay = new Date(endCalendar.getTimeInMillis());
                                // An event ending exactly at midnight counts as ending on the previous day
                                if (new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                                        .format(new Date(endCalendar.getTimeInMillis()))
                                        .equalsIgnoreCase("00:00:00")) {
                                    Calendar previousDay = Calendar.getInstance();
                                    previousDay.setTime(endDay);
                                    previousDay.add(Calendar.DAY_OF_MONTH, -1);
                                    endDay = new Date(previousDay.getTimeInMillis());
                                }
                                endDate = dateFormat.format(endDay);
                            }
                        }
                    } catch (Exception e) {
                        endDate = "";
                    }
                    postRequest.setEndDate(endDate);

                    // Repeats the addition on the time alone, so the day wraps around. An end of
                    // exactly midnight becomes 23:59:59, which keeps the same day as the end-date
                    // rule above. For example, 22:00:00 plus "2" gives "23:59:59". Errors leave
                    // the end time empty.
                    String endTime = "";
                    String durationForEndTime = UiPositionUtils.getTextTrimmed(binding.editTextDuration);
                    try {
                        if (!selectedTime.isEmpty() && durationForEndTime != null && !durationForEndTime.isEmpty()) {
                            Date startTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(selectedTime);
                            if (startTime != null) {
                                Calendar endCalendar = Calendar.getInstance();
                                endCalendar.setTime(startTime);
                                int hours = (int) Double.parseDouble(durationForEndTime);
                                int minutes = AppUtils.minutesPastWholeHours(Double.parseDouble(durationForEndTime));
                                endCalendar.add(Calendar.HOUR, hours);
                                endCalendar.add(Calendar.MINUTE, minutes);
                                endTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                                        .format(new Date(endCalendar.getTimeInMillis()));
                                // A midnight end time is kept on the same day
                                if (endTime.equalsIgnoreCase("00:00:00")) {
                                    endTime = "23:59:59";
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    postRequest.setEndTime(endTime);
                    // Sends the meet point and the location name, not the latitude and longitude
                    // used as the picker's starting point.
                    postRequest.setLatitude(meetLatitude);
                    postRequest.setLongitude(meetLongitude);
                    postRequest.setLocation(locationName);

                    if (selectedFormation != null && selectedFormation.getPlayerCombinationId() != null && !selectedFormation.getPlayerCombinationId().isEmpty()) {
                        postRequest.setPlayerCombinationId(selectedFormation.getPlayerCombinationId());
                    }

                    // The cap and minimum are added only when present. Posts without a formation
                    // keep minPlayers at 0 and omit it.
                    if (minPlayers > 0) {
                        postRequest.setMinimumPlayers(String.valueOf(minPlayers));
                    }
                    String participantCount = UiPositionUtils.getEditTextTrimmed(binding.editTextAttendeeCap);
                    if (!participantCount.isEmpty()) {
                        postRequest.setParticipantCount(participantCount);
                    }
                    // The same id fills both serviceId and categoryId. It comes from the post's
                    // category when editing and from the service when creating, and it is skipped
                    // when empty or equal to R.string._0.
                    if (isEditMode) {
                        if (editPost.getCategory() != null && editPost.getCategory().getId() != null && !editPost.getCategory().getId().isEmpty() &&
                                !editPost.getCategory().getId().equalsIgnoreCase(getString(R.string._0))) {
                            postRequest.setServiceId(editPost.getCategory().getId());
                            postRequest.setCategoryId(editPost.getCategory().getId());
                        }
                    } else {
                        if (service != null && service.getId() != null && !service.getId().isEmpty() && !service.getId().equalsIgnoreCase(getString(R.string._0))) {
                            postRequest.setServiceId(service.getId());
                            postRequest.setCategoryId(service.getId());
                        }
                    }

                    // Teams are sent only when the team section is visible and a position has been
                    // set. EventDate 1 gives team one a flag of 1, EventDate 2 gives team two a
                    // flag of 1, and any other value leaves both at 0.
                    if (binding.layoutTeamPosition.getVisibility() == View.VISIBLE && teamCount > 0) {
                        postRequest.setOwnerPosition(teamCount);
                        boolean zero = EventDate == 1;
                        boolean one = EventDate == 2;
                        ArrayList<MatchNode> teams = new ArrayList<>();
                        MatchNode node = new MatchNode();
                        node.setTeamOne(new MatchNode(UiPositionUtils.getTextTrimmed(binding.editTextTeamA), zero ? 1 : 0));
                        node.setTeamTwo(new MatchNode(UiPositionUtils.getTextTrimmed(binding.editTextTeamB), one ? 1 : 0));
                        teams.add(node);
                        postRequest.setTeams(teams);
                    }

                    // SharePostActivity gets the same "From" and "Post" or "Service" extras this
                    // screen reads, plus the built request under "PostParams".
                    Intent intent = new Intent(activity, SharePostActivity.class);
                    if (isEditMode) {
                        intent.putExtra("From", getString(R.string.edit_post));
                        intent.putExtra("Post", editPost);
                    } else {
                        intent.putExtra("From", getString(R.string.from_create_activity));
                        intent.putExtra("Service", service);
                    }
                    intent.putExtra("PostParams", postRequest);
                    startActivity(intent);

                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                }
            }
        } else if (view.getId() == binding.textViewPosition.getId()) {

            // Opens the team sheet only once both team names pass validateForm, which does not yet
            // require a position.
            if (validateForm(false)) {
                String teamA = UiPositionUtils.getTextTrimmed(binding.editTextTeamA);
                String teamB = UiPositionUtils.getTextTrimmed(binding.editTextTeamB);

                // Closes a sheet that is still showing before replacing the field, so only one
                // team sheet is open at a time.
                if (teamDialog != null && teamDialog.isShowing()) {
                    teamDialog.dismiss();
                }

                teamDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                teamDialog.setContentView(R.layout.bottom_payment_team_dialog);

                ImageView imageViewClose = teamDialog.findViewById(R.id.imageView_close);
                LinearLayout layoutTeamA = teamDialog.findViewById(R.id.layout_teamA);
                TextView textViewTeamAImage = teamDialog.findViewById(R.id.textView_imageA);
                TextView textViewTeamA = teamDialog.findViewById(R.id.textView_teamA);
                LinearLayout layoutTeamB = teamDialog.findViewById(R.id.layout_teamB);
                TextView textViewTeamBImage = teamDialog.findViewById(R.id.textView_imageB);
                TextView textViewTeamB = teamDialog.findViewById(R.id.textView_teamB);

                String finalTeamA;
                String finalTeamB;


                // Each badge shows the first usable character of the name in upper case. For
                // example, "red lions" shows "R" and "#1 United" shows "1". "#" is shown when no
                // usable character is left.
                finalTeamA = teamA;
                finalTeamA = finalTeamA.replaceAll("[^A-Za-z0-9\\s+]", "");
                String imageTeamA;
                if (!finalTeamA.isEmpty()) {
                    imageTeamA = String.valueOf(finalTeamA.charAt(0)).toUpperCase();
                } else {
                    imageTeamA = "#";
                }

                finalTeamB = teamB;
                finalTeamB = finalTeamB.replaceAll("[^A-Za-z0-9\\s+]", "");
                String imageTeamB;
                if (!finalTeamB.isEmpty()) {
                    imageTeamB = String.valueOf(finalTeamB.charAt(0)).toUpperCase();
                } else {
                    imageTeamB = "#";
                }

                Objects.requireNonNull(textViewTeamAImage).setText(imageTeamA);
                Objects.requireNonNull(textViewTeamA).setText(teamA);
                Objects.requireNonNull(textViewTeamBImage).setText(imageTeamB);
                Objects.requireNonNull(textViewTeamB).setText(teamB);

                // Tapping team A or team B hands that name to FootballPositionClickListener with
                // index 0 or 1. The close icon cancels the sheet.
                Objects.requireNonNull(imageViewClose).setOnClickListener(v -> teamDialog.cancel());
                Objects.requireNonNull(layoutTeamA).setOnClickListener(new FootballPositionClickListener(CreateActivityActivity.this, teamA, 0));
                Objects.requireNonNull(layoutTeamB).setOnClickListener(new FootballPositionClickListener(CreateActivityActivity.this, teamB, 1));

                teamDialog.show();
            }
        }
    }
}
