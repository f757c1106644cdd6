/*
 * Collects the details of a new or edited activity post: a category, one of seven dates starting
 * today, a start time, a duration, a meet-up location, an optional formation with a participant
 * count, and, for some football formations, two team names and the owner's position. onCreate
 * reads the intent to choose between edit and create mode, resets several draft keys in
 * primaryPrefs, and wires the two lists. It then either fills the form from the passed post or
 * calls resetForm. Adapter callbacks, the time picker and the result launchers update the shared
 * fields. On Next, onClick checks the fields in a fixed order, derives an end date and end time
 * from the start and duration, and passes a CreatePostRequest to SharePostActivity.
 */
package com.elnevio.android.ui.activities.createPost;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import listeners.ColorPickListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.models.MatchNode;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;


import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ServiceFormBaseBinding;

import app.callbacks3.ResponseDispatcher;

import app.adapters.OnOptionSelectedListener;
import app.adapters.VenueScheduleAdapter;
import app.adapters.OnDateItemChangedListener;

import app.base2.BaseActivity;
import app.handlers.CallbackDispatcher;
import app.ui.UiPositionUtils;
import app.ui.listeners.PostTimeListener;
import app.ui.listeners.TeamPositionClickListener;
import app.update.AppUtils;
import app.core2.MinuteStepTimePickerDialog;
import permissions.PermissionUtils;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
/**
 * Implements the two adapter callback interfaces so the date and formation lists can report
 * selections back into the fields below.
 */
public class CreateActivity extends BaseActivity implements View.OnClickListener,
        OnOptionSelectedListener, OnDateItemChangedListener {

    /**
     * Value of the "From" extra; onCreate sets editing when it equals the edit_post string,
     * ignoring case.
     */
    public String from = "";
    /**
     * Starts as a placeholder category built in onCreate. In edit mode it is replaced by the
     * post's category when that is present.
     */
    public Service2 sport = null;
    /**
     * Chosen day as "yyyy-MM-dd" taken from dates. Empty means no day is chosen, and Next refuses
     * the form.
     */
    public String date = "";
    /**
     * Start time as "HH:mm:ss", sent as the request's start time. Empty means no time is chosen.
     */
    public String time = "";
    public String location = "";
    /**
     * The time picker click treats 0 in either field as unset, so a chosen hour or minute of 0
     * reopens the picker at the current time instead.
     */
    public int selectedHour;
    public int selectedMinute;
    /**
     * -1 means no date is selected; resetForm moves it to DEFAULT_INDEX.
     */
    public int dateIndex = -1;
    /**
     * Start point handed to the location picker. A pair of 0.0 values is treated as unknown by
     * pickLocation.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * Meet-up point sent in the request and preferred as the picker's start point. It stays 0.0
     * until a post or a picker result sets it.
     */
    public double meetLatitude = 0.0;
    public double meetLongitude = 0.0;
    public ServiceFormBaseBinding binding;
    /**
     * Result launchers are registered while fields initialise because the activity result API only
     * accepts registration before the activity is started.
     */
    public final ActivityResultLauncher locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResponseDispatcher(this, 4));

    /**
     * Holds seven consecutive days starting today, filled by onCreate in edit mode or by
     * resetForm.
     */
    public ArrayList<String> dates;
    public VenueScheduleAdapter dateAdapter;
    /**
     * Player combinations of the current category. While it is non-empty, Next requires a selected
     * formation and a participant count.
     */
    public ArrayList<ServiceBooking> formations;
    public ServiceBooking formation;
    public VenueScheduleAdapter formationAdapter;
    public int formationIndex = -1;
    /**
     * Set from the formation's player count by updateParticipantRange; the maximum is that count
     * plus 4 and is only shown in the hint.
     */
    public int minParticipants = 0;
    public int maxParticipants = 0;
    /**
     * Position preselected by resetForm in both the date list and the formation list.
     */
    public static final int DEFAULT_INDEX = 0;

    public boolean editing = false;
    public Post2 post;

    /**
     * Rebuilt on each position click; an older instance that is still showing is dismissed first.
     */
    public BottomSheetDialog teamDialog;
    /**
     * At submit, 1 flags team one and 2 flags team two; any other value flags neither. resetForm
     * and updatePositionVisibility set both fields back to 0.
     */
    public int positionChoice = 0;
    public int positionCount = 0;

    public final ActivityResultLauncher serviceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ColorPickListener(this, 28));

    public final ActivityResultLauncher sportLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 10));

    /**
     * Builds the screen and fills the form. In edit mode it needs both the edit_post "From" value
     * and a "Post" extra; with the first and no post it only shows an error. Without the edit
     * value it calls resetForm.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.inflate(this, R.layout.activity_create);
        toolbar = binding.includedToolbar;
        // activity must be set before pickLocation below, which uses it for permission checks and
        // the location client.
        activity = CreateActivity.this;
        toolbar.textTitle.setText(getString(R.string.create_activity));

        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                from = getIntent().getStringExtra("From");
                if (from != null && !from.isEmpty()) {
                    if (from.equalsIgnoreCase(getString(R.string.edit_post))) {
                        editing = true;
                    }
                }
            }

            // The post is read whatever "From" holds, but it is only used when editing is set.
            if (getIntent() != null && getIntent().hasExtra("Post")) {
                post = getIntent().getParcelableExtra("Post");
            }
        }

        // With false, pickLocation asks for location permission when it is missing. Otherwise it
        // only prefetches the last known location into latitude and longitude, without opening the
        // picker.
        pickLocation(false);

        // These draft keys are reset to empty, false or 0 each time the screen is created.
        primaryPrefs.putString("createPostDate", "");
        primaryPrefs.putString("createPostFormation", "");
        primaryPrefs.putString("createPostAttendeeCap", "");
        primaryPrefs.putString("createPostMinimumAttendeeCap", "");
        primaryPrefs.putString("createPostGroundType", "");
        primaryPrefs.putBoolean("createPostTeamSelection", false);
        primaryPrefs.putString("createPostTeamA", "");
        primaryPrefs.putString("createPostTeamB", "");
        primaryPrefs.putInt("createPostTeam", 0);
        primaryPrefs.putInt("createPostTeamPosition", 0);

        dates = new ArrayList<>();
        // The adapter receives dateIndex, which is still -1 here, so no day starts selected.
        dateAdapter = new VenueScheduleAdapter(activity, dates, dateIndex, this, 0);
        binding.recyclerViewDate.setHasFixedSize(true);
        binding.recyclerViewDate.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewDate, 0);
        binding.recyclerViewDate.setAdapter(dateAdapter);

        formations = new ArrayList<>();
        // The adapter keeps the same formations list object that onCreate and resetForm later
        // fill, so notifyDataSetChanged is enough to refresh it.
        formationAdapter = new VenueScheduleAdapter(activity, formations, formationIndex, this, 2, false);
        binding.recyclerViewFormation.setHasFixedSize(true);
        binding.recyclerViewFormation.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewFormation, 0);
        binding.recyclerViewFormation.setAdapter(formationAdapter);

        toolbar.imageBack.setOnClickListener(this);

        binding.layoutService.setOnClickListener(this);
        binding.textViewTime.setOnClickListener(this);
        binding.textViewLocation.setOnClickListener(this);
        binding.buttonNext.setOnClickListener(this);
        binding.textViewPosition.setOnClickListener(this);

        // Placeholder category. Its id comes from R.string._0, and submit compares the id against
        // that same resource so that no service id is sent for it.
        sport = new Service2();
        sport.setId(getString(R.string._0));
        sport.setName(getString(R.string.custom));
        sport.setServiceType(getString(R.string.sports));
        sport.setImagePath(String.valueOf(R.drawable.ic_custom));
        bindSport();

        // Edit mode fills every field from the post. Fields whose post value is null or empty keep
        // their defaults.
        if (editing) {
            if (post != null) {
                if (post.getCategory() != null) {
                    sport = post.getCategory();
                    bindSport();
                }

                dates.clear();
                binding.layoutDate.setVisibility(View.GONE);
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                // Builds today plus the next six days (i = 0 to 6). The post's start day is
                // selected only if it is one of them; otherwise dateIndex stays -1, date stays
                // empty, and Next asks for a date.
                for (int i = 0; i < 7; i++) {
                    Calendar calendar = new GregorianCalendar();
                    calendar.add(Calendar.DATE, i);
                    String thisDate = dateFormat.format(calendar.getTime());
                    dates.add(thisDate);
                    if (post.getStartDate() != null && !post.getStartDate().isEmpty()) {
                        if (post.getStartDate().equalsIgnoreCase(thisDate)) {
                            dateIndex = i;
                            date = dates.get(dateIndex);
                            dateAdapter.setSelectedPosition(dateIndex);
                        }
                    }
                }
                if (!dates.isEmpty()) {
                    dateAdapter.notifyDataSetChanged();
                    binding.layoutDate.setVisibility(View.VISIBLE);
                }

                // Start date and time are parsed together as "yyyy-MM-dd HH:mm:ss". Any parse
                // failure is swallowed, which leaves time empty so Next asks for a time.
                if (post.getStartTime() != null && !post.getStartTime().isEmpty()) {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        String dateStart = post.getStartDate() + " " + post.getStartTime();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        final Date date = simpleDateFormat.parse(dateStart);
                        if (date != null) {
                            calendar.setTime(date);
                            int hours = calendar.get(Calendar.HOUR_OF_DAY);
                            int minutes = calendar.get(Calendar.MINUTE);
                            selectedHour = hours;
                            selectedMinute = minutes;

                            // Builds the time field. For example 9:30 gives "09:30:00" and 0:00
                            // gives "00:00:00".
                            String hourString = (hours > 0 && hours < 10) ? ("0" + hours) : ((hours == 0) ? "00" : hours + "");
                            String minuteString = (minutes == 0) ? "00" : minutes + "";
                            time = hourString + ":" + minuteString + ":00";

                            // 12-hour label: 14:30 gives hour 2 and "2:30 PM", 0:00 gives "12:00
                            // AM", and 12:00 gives hour 0 and "12:00 PM". The PM branch recomputes
                            // the same parts and only changes the suffix.
                            int hour = hours % 12;
                            String hourDisplay = (hour == 0) ? "12" : hour + "";
                            String minuteDisplay = (minutes == 0) ? "00" : minutes + "";
                            String timeDisplay = hourDisplay + ":" + minuteDisplay + " AM";
                            if (hours > 11) {
                                hourDisplay = (hour == 0) ? "12" : hour + "";
                                minuteDisplay = (minutes == 0) ? "00" : minutes + "";
                                timeDisplay = hourDisplay + ":" + minuteDisplay + " PM";
                            }
                            binding.textViewTime.setText(timeDisplay);
                        }
                    } catch (Exception ignore) {}
                }

                if (post.getDuration() != null && !post.getDuration().isEmpty()) {
                    binding.editTextDuration.setText(post.getDuration());
                }

                if (post.getLatitude() != null && !post.getLatitude().isEmpty()) {
                    meetLatitude = Double.parseDouble(post.getLatitude());
                }

                if (post.getLongitude() != null && !post.getLongitude().isEmpty()) {
                    meetLongitude = Double.parseDouble(post.getLongitude());
                }

                if (post.getLocation() != null && !post.getLocation().isEmpty()) {
                    location = post.getLocation();
                    binding.textViewLocation.setText(location);
                }

                // Formations are cleared and hidden first, so a category without combinations
                // leaves the section hidden and skips the formation checks on Next.
                formations.clear();
                binding.layoutFormation.setVisibility(View.GONE);
                binding.editTextAttendeeCap.setHint(getString(R.string.xx));
                if (post.getCategory() != null) {
                    if (post.getCategory().getPlayerCombinations() != null && !post.getCategory().getPlayerCombinations().isEmpty()) {
                        formations.addAll(post.getCategory().getPlayerCombinations());
                        // Picks the first combination whose id matches the post's id, ignoring
                        // case. With no match, formation stays null and Next asks for a formation.
                        for (int i = 0; i < formations.size(); i++) {
                            if (formations.get(i) != null) {
                                if (formations.get(i).getPlayerCombinationId() != null && !formations.get(i).getPlayerCombinationId().isEmpty()) {
                                    if (post.getPlayerCombinationId() != null && !post.getPlayerCombinationId().isEmpty()) {
                                        if (formations.get(i).getPlayerCombinationId().equalsIgnoreCase(post.getPlayerCombinationId())) {
                                            formationIndex = i;
                                            formation = formations.get(i);
                                            formationAdapter.setSelectedPosition(formationIndex);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        formationAdapter.notifyDataSetChanged();
                        binding.layoutFormation.setVisibility(View.VISIBLE);
                        // updateParticipantRange writes the formation's player count into the
                        // attendee field. The post's own count is applied after it, below, so that
                        // the post's value wins.
                        updatePositionVisibility();
                        updateParticipantRange();
                    }
                }
                // A count equal to the R.string._0 value is skipped, which leaves the formation's
                // player count in the field.
                if (post.getParticipantCount() != null && !post.getParticipantCount().isEmpty() && !post.getParticipantCount().equalsIgnoreCase(getString(R.string._0))) {
                    binding.editTextAttendeeCap.setText(post.getParticipantCount());
                }

                // This code runs only inside the editing branch, so service2 is the post's
                // category here.
                Service2 service2 = null;
                if (!editing) {
                    if (sport != null) {
                        service2 = sport;
                    }
                } else {
                    if (post != null) {
                        service2 = post.getCategory();
                    }
                }

                if (service2 != null) {
                    if (service2.getName() != null && !service2.getName().isEmpty()) {
                        // A football category being edited hides the formation, attendee cap and
                        // team configuration sections.
                        if (service2.getName().equalsIgnoreCase(getString(R.string.football))) {
                            binding.layoutFormation.setVisibility(View.GONE);
                            binding.layoutAttendeeCap.setVisibility(View.GONE);
                            binding.textViewTeamConfiguration.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                AppUtils.showSnackbar(this.activity, getString(R.string.something_wrong));
            }
        } else {
            resetForm();
        }
    }

    /**
     * cta is true when the user taps the location field. Without permission it only requests it
     * (code 1004) and returns without opening the picker. With permission it starts a
     * last-location fetch and, when cta is set, opens SelectLocationActivity.
     */
    public final void pickLocation(boolean cta) {
        String[] permission = PermissionUtils.getLocationPermissions();
        if (!PermissionUtils.hasPermissions(activity, permission)) {
            AppUtils.showSnackbar(activity, getString(R.string.enable_location_permissions));
            activity.requestPermissions(permission, 1004);
        } else {
            permission = PermissionUtils.getLocationPermissions();
            if (PermissionUtils.hasPermissions(activity, permission)) {
                FusedLocationProviderClient api = LocationServices.getFusedLocationProviderClient(activity);
                // The last known location is only requested when every permission is granted
                boolean granted = true;
                for (String permissionName : permission) {
                    if (ContextCompat.checkSelfPermission(activity, permissionName) != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    // The success listener runs later, so the cta branch below uses latitude and
                    // longitude as they were before this fetch. The listener is scoped to the
                    // activity and is dropped when the activity stops.
                    api.getLastLocation().addOnSuccessListener(activity, location -> {
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    });
                }
            }

            if (cta) {
                // A meet-up point already set, for example from an edited post or an earlier pick,
                // takes priority over the device location. One non-zero coordinate is enough.
                if (meetLatitude != 0.0 || meetLongitude != 0.0) {
                    latitude = meetLatitude;
                    longitude = meetLongitude;
                } else if (latitude == 0.0 && longitude == 0.0) {
                    double userLastLat = 0.0;
                    double userLastLng = 0.0;
                    // Both stored strings must be non-empty before they are parsed. The stored
                    // point is used only if both coordinates are non-zero.
                    if (!primaryPrefs.getString("userLastLat").isEmpty() && !primaryPrefs.getString("userLastLng").isEmpty()) {
                        userLastLat = Double.parseDouble(primaryPrefs.getString("userLastLat"));
                        userLastLng = Double.parseDouble(primaryPrefs.getString("userLastLng"));
                    }
                    if (userLastLat != 0.0 && userLastLng != 0.0) {
                        latitude = userLastLat;
                        longitude = userLastLng;
                    }
                }
                // The picker receives the start point under "Latitude" and "Longitude". Its result
                // is handled by locationLauncher's callback.
                Intent locationIntent = new Intent(activity, SelectLocationActivity.class);
                Bundle locationBundle = new Bundle();
                locationBundle.putDouble("Latitude", latitude);
                locationBundle.putDouble("Longitude", longitude);
                locationIntent.putExtras(locationBundle);
                locationLauncher.launch(locationIntent);
            }
        }
    }

    /**
     * Loads the category image with ic_custom as the placeholder, or ic_custom alone when there is
     * no path, then tints it with colorPrimary. A null or empty name leaves the previous label
     * text in place.
     */
    public final void bindSport() {
        if (sport.getImagePath() != null && !sport.getImagePath().isEmpty()) {
            Glide.with(getApplicationContext()).load(sport.getImagePath()).placeholder(R.drawable.ic_custom).into(binding.imageViewService);
        } else {
            Glide.with(getApplicationContext()).load(R.drawable.ic_custom).into(binding.imageViewService);
        }
        binding.imageViewService.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        if (sport.getName() != null && !sport.getName().isEmpty()) {
            binding.textViewService.setText(sport.getName());
        }
    }

    /**
     * Dispatches taps by view id. The keyboard is hidden first for every tap.
     */
    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(activity);

        if (v.getId() == toolbar.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == binding.layoutService.getId()) {
            // The category cannot be changed while editing; the tap is ignored.
            if (!editing) {
                if (AppUtils.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, SelectServiceActivity.class);
                    if (sport != null) {
                        intent.putExtra("Service", sport);
                    }
                    serviceLauncher.launch(intent);
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                }
            }
        } else if (v.getId() == binding.textViewTime.getId()) {
            // The picker opens at the current hour with the minute rounded by
            // AppUtils.roundToQuarterHour, unless a non-zero earlier selection replaces either
            // value.
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = AppUtils.roundToQuarterHour(cal.get(Calendar.MINUTE));
            if (selectedHour != 0) {
                hour = selectedHour;
            }
            if (selectedMinute != 0) {
                minute = selectedMinute;
            }
            // This changes the default locale for the whole process, not only for this dialog.
            Locale.setDefault(Locale.ENGLISH);
            MinuteStepTimePickerDialog timePickerDialog = new MinuteStepTimePickerDialog(activity, new PostTimeListener(this, cal, 0), hour, minute);
            timePickerDialog.show();
        } else if (v.getId() == binding.textViewLocation.getId()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                pickLocation(true);
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        } else if (v.getId() == binding.buttonNext.getId()) {
            // Checks run in a fixed order: category, date, time, duration present, duration
            // accepted by AppUtils.durationExceedsDay, location label, formation, then counts.
            // Only the first failure is reported.
            boolean validForm = true;
            String participantCountString = UiPositionUtils.getEditTextTrimmed(binding.editTextAttendeeCap);

            if (sport == null) {
                validForm = false;
                AppUtils.showSnackbar(this.activity, getString(R.string.please_select_a_category));
            } else {
                if (date == null || date.isEmpty()) {
                    AppUtils.showSnackbar(activity, getString(R.string.please_select_a_date));
                    validForm = false;
                } else if (time == null || time.isEmpty()) {
                    AppUtils.showSnackbar(activity, getString(R.string.please_select_a_time));
                    validForm = false;
                } else if (binding.editTextDuration.getText().toString().trim().isEmpty()) {
                    binding.editTextDuration.requestFocus();
                    AppUtils.showSnackbar(activity, getString(R.string.duration_required));
                    validForm = false;
                } else if (AppUtils.durationExceedsDay(binding.editTextDuration.getText().toString().trim())) {
                    binding.editTextDuration.requestFocus();
                    AppUtils.showSnackbar(activity, getString(R.string.duration_time_invalid));
                    validForm = false;
                } else if (binding.textViewLocation.getText().toString().trim().isEmpty()) {
                    AppUtils.showSnackbar(activity, getString(R.string.please_select_meet_up_location));
                    validForm = false;
                } else if (!formations.isEmpty() && formation == null) {
                    AppUtils.showSnackbar(activity, getString(R.string.please_select_any_formation));
                    validForm = false;
                } else if (!formations.isEmpty()) {
                    if (participantCountString.isEmpty()) {
                        validForm = false;
                        AppUtils.showSnackbar(activity, getString(R.string.please_add_participant_count));
                    } else {
                        int maximum = AppUtils.parseRoundedInt(participantCountString);
                        if (maximum < 2) {
                            validForm = false;
                            AppUtils.showSnackbar(activity, getString(R.string.invalid_participant_count));
                        } else if (maximum < minParticipants) {
                            validForm = false;
                            AppUtils.showSnackbar(activity, getString(R.string.participants_minimum_required));
                        } else if (editing) {
                            if (post != null) {
                                if (post.getTotalAttendees() != null && !post.getTotalAttendees().isEmpty()) {
                                    int minimum = AppUtils.parseRoundedInt(post.getTotalAttendees());
                                    if (maximum < minimum) {
                                        validForm = false;
                                        AppUtils.showSnackbar(activity, getString(R.string.minimum_participant_count_required) + " " + minimum);
                                    }
                                }
                            }
                        } else if (isFootballFormation()) {
                            validForm = validateForm(true);
                        }
                    }
                } else if (editing) {
                    int maximum = AppUtils.parseRoundedInt(participantCountString);
                    if (post != null) {
                        if (post.getTotalAttendees() != null && !post.getTotalAttendees().isEmpty()) {
                            int minimum = AppUtils.parseRoundedInt(post.getTotalAttendees());
                            if (minimum > 1) {
                                if (maximum < minimum) {
                                    validForm = false;
                                    AppUtils.showSnackbar(activity, getString(R.string.minimum_participant_count_required) + " " + minimum);
                                }
                            }
                        }
                    }
                } else if (isFootballFormation()) {
                    validForm = validateForm(true);
                }
            }

            // The request is built only for a valid form with a network connection. It is not sent
            // here but handed to SharePostActivity.
            if (validForm) {
                if (AppUtils.isNetworkAvailable(activity)) {
                    CreatePostRequest postRequest = new CreatePostRequest();
                    postRequest.setStartDate(date);
                    postRequest.setStartTime(time);
                    postRequest.setDuration(binding.editTextDuration.getText().toString().trim());

                    // These locals shadow the date and time fields, which is why the field is read
                    // through this.time.
                    String day = date;
                    String time = this.time;
                    String duration = UiPositionUtils.getTextTrimmed(binding.editTextDuration);
                    String endDate = "";
                    try {
                        if (!day.isEmpty() && time != null && !time.isEmpty() && duration != null && !duration.isEmpty()) {
                            String dateTime = day + " " + time;
                            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                            Date date = inputFormat.parse(dateTime);
                            if (date != null) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);

                                // Duration is read as decimal hours. The whole part is added as
                                // hours and AppUtils.minutesPastWholeHours supplies the minutes. A
                                // non-numeric duration throws, and the catch leaves endDate empty.
                                double durationDouble = Double.parseDouble(duration);
                                int hours = (int) durationDouble;
                                int minutes = AppUtils.minutesPastWholeHours(durationDouble);

                                // For example, a 22:00:00 start with duration 3 ends at 01:00 and
                                // gives the following day as endDate. A 21:00:00 start with
                                // duration 3 lands on 00:00:00 and is moved back to the start's
                                // day by the check below.
                                calendar.add(Calendar.HOUR, hours);
                                calendar.add(Calendar.MINUTE, minutes);

                                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                endDate = format.format(new Date(calendar.getTimeInMillis()));
                                DateFormat endTime = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                                String timeToCheck = endTime.format(new Date(calendar.getTimeInMillis()));
                                // An end exactly at midnight belongs to the previous day
                                if (timeToCheck.equalsIgnoreCase("00:00:00")) {
                                    Calendar calendar1 = Calendar.getInstance();
                                    calendar1.setTime(new Date(calendar.getTimeInMillis()));
                                    calendar1.add(Calendar.DATE, -1);
                                    endDate = format.format(new Date(calendar1.getTimeInMillis()));
                                }
                            }
                        }
                    } catch (Exception ignore) {
                    }

                    postRequest.setEndDate(endDate);

                    // The end time is worked out from the time alone, without the day. For
                    // example, 10:00:00 with duration 2 gives "12:00:00", and 22:00:00 with
                    // duration 2 reaches "00:00:00", which becomes "23:59:59".
                    time = this.time;
                    duration = UiPositionUtils.getTextTrimmed(binding.editTextDuration);
                    String endTime = "";
                    try {
                        if (!time.isEmpty() && duration != null && !duration.isEmpty()) {
                            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                            Date date = inputFormat.parse(time);
                            if (date != null) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);

                                double durationDouble = Double.parseDouble(duration);
                                int hours = (int) durationDouble;
                                int minutes = AppUtils.minutesPastWholeHours(durationDouble);

                                calendar.add(Calendar.HOUR, hours);
                                calendar.add(Calendar.MINUTE, minutes);

                                DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                                endTime = format.format(calendar.getTime());
                                // An end exactly at midnight is sent as the last second of the day
                                if (endTime.equalsIgnoreCase("00:00:00")) {
                                    endTime = "23:59:59";
                                }
                            }
                        }
                    } catch (Exception ignore) {
                    }

                    postRequest.setEndTime(endTime);
                    // Sends the meet-up point, not the picker's start point. It is 0.0 if no
                    // meet-up point was ever set.
                    postRequest.setLatitude(meetLatitude);
                    postRequest.setLongitude(meetLongitude);
                    postRequest.setLocation(location);

                    if (formation != null) {
                        if (formation.getPlayerCombinationId() != null && !formation.getPlayerCombinationId().isEmpty()) {
                            postRequest.setPlayerCombinationId(formation.getPlayerCombinationId());
                        }
                    }

                    // Minimum players is sent only when a formation supplied a positive count. The
                    // participant count is sent only when one was typed.
                    if (minParticipants > 0) {
                        postRequest.setMinimumPlayers(String.valueOf(minParticipants));
                    }

                    String attendeeCapString = UiPositionUtils.getEditTextTrimmed(binding.editTextAttendeeCap);
                    if (!attendeeCapString.isEmpty()) {
                        postRequest.setParticipantCount(attendeeCapString);
                    }

                    // The service and category ids come from the post's category when editing,
                    // otherwise from sport. An id equal to the R.string._0 value, such as the
                    // placeholder's, is not sent.
                    if (editing) {
                        if (post.getCategory() != null) {
                            if (post.getCategory().getId() != null && !post.getCategory().getId().isEmpty()) {
                                if (!post.getCategory().getId().equalsIgnoreCase(getString(R.string._0))) {
                                    postRequest.setServiceId(post.getCategory().getId());
                                    postRequest.setCategoryId(post.getCategory().getId());
                                }
                            }
                        }
                    } else {
                        if (sport != null) {
                            if (sport.getId() != null && !sport.getId().isEmpty()) {
                                if (!sport.getId().equalsIgnoreCase(getString(R.string._0))) {
                                    postRequest.setServiceId(sport.getId());
                                    postRequest.setCategoryId(sport.getId());
                                }
                            }
                        }
                    }

                    // Teams and the owner position are sent only while the team section is shown
                    // and positionCount is above 0. Each team is sent with its trimmed name and a
                    // flag of 1 or 0 chosen by positionChoice.
                    if (binding.layoutTeamPosition.getVisibility() == View.VISIBLE) {
                        if (positionCount > 0) {
                            postRequest.setOwnerPosition(positionCount);
                            boolean teamA = false;
                            boolean teamB = false;
                            if (positionChoice == 1) {
                                teamA = true;
                            } else if (positionChoice == 2) {
                                teamB = true;
                            }
                            ArrayList<MatchNode> teams = new ArrayList<>();
                            MatchNode positions = new MatchNode();
                            positions.setTeamOne(new MatchNode(UiPositionUtils.getTextTrimmed(binding.editTextTeamA), (teamA ? 1 : 0)));
                            positions.setTeamTwo(new MatchNode(UiPositionUtils.getTextTrimmed(binding.editTextTeamB), (teamB ? 1 : 0)));
                            teams.add(positions);
                            postRequest.setTeams(teams);
                        }
                    }

                    // Edit mode passes the original post, and create mode passes the chosen
                    // category. Both pass the built request as "PostParams".
                    Intent shareIntent = new Intent(activity, SharePostActivity.class);
                    if (editing) {
                        shareIntent.putExtra("From", getString(R.string.edit_post));
                        shareIntent.putExtra("Post", post);
                    } else {
                        shareIntent.putExtra("From", getString(R.string.from_create_activity));
                        shareIntent.putExtra("Service", sport);
                    }
                    shareIntent.putExtra("PostParams", postRequest);
                    startActivity(shareIntent);
                } else {
                    AppUtils.showSnackbar(this.activity, getString(R.string.no_internet_connection));
                }
            }
        } else if (v.getId() == binding.textViewPosition.getId()) {
            // validateForm(false) only checks the names here, so the position sheet opens before
            // any position is chosen.
            if (validateForm(false)) {
                String teamA = UiPositionUtils.getTextTrimmed(binding.editTextTeamA);
                String teamB = UiPositionUtils.getTextTrimmed(binding.editTextTeamB);
                if (teamDialog != null) {
                    if (teamDialog.isShowing()) {
                        teamDialog.dismiss();
                    }
                }
                teamDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                teamDialog.setContentView(R.layout.bottom_payment_team_dialog);
                ImageView imageClose = teamDialog.findViewById(R.id.imageView_close);
                LinearLayout layoutTeamA = teamDialog.findViewById(R.id.layout_teamA);
                TextView textImageA = teamDialog.findViewById(R.id.textView_imageA);
                TextView textTeamA = teamDialog.findViewById(R.id.textView_teamA);
                LinearLayout layoutTeamB = teamDialog.findViewById(R.id.layout_teamB);
                TextView textImageB = teamDialog.findViewById(R.id.textView_imageB);
                TextView textTeamB = teamDialog.findViewById(R.id.textView_teamB);
                // Each badge letter is the first character left after removing everything except
                // letters, digits, whitespace and '+', uppercased. For example "@lions" gives "L",
                // and a name with nothing left gives "#".
                String authorImageTextA = "#";
                String cleanTeamA = teamA.replaceAll("[^A-Za-z0-9\\s+]", "");
                if (!cleanTeamA.isEmpty()) {
                    authorImageTextA = String.valueOf(cleanTeamA.charAt(0)).toUpperCase();
                }
                String authorImageTextB = "#";
                String cleanTeamB = teamB.replaceAll("[^A-Za-z0-9\\s+]", "");
                if (!cleanTeamB.isEmpty()) {
                    authorImageTextB = String.valueOf(cleanTeamB.charAt(0)).toUpperCase();
                }
                assert textImageA != null;
                textImageA.setText(authorImageTextA);
                assert textTeamA != null;
                textTeamA.setText(teamA);
                assert textImageB != null;
                textImageB.setText(authorImageTextB);
                assert textTeamB != null;
                textTeamB.setText(teamB);
                assert imageClose != null;
                imageClose.setOnClickListener(view -> {
                    if (teamDialog.isShowing()) {
                        teamDialog.dismiss();
                    }
                });
                assert layoutTeamA != null;
                layoutTeamA.setOnClickListener(new TeamPositionClickListener(this, teamA, 0));
                assert layoutTeamB != null;
                layoutTeamB.setOnClickListener(new TeamPositionClickListener(this, teamB, 1));
                teamDialog.show();
            }
        }
    }

    @Override
    public final void onOptionSelected(int index, String thisDate) {
        dateIndex = index;
        date = thisDate;

        time = "";
        selectedHour = 0;
        selectedMinute = 0;
        binding.textViewTime.setText("");
    }

    @Override
    public final void onDateItemChanged(ServiceBooking formation, int i) {
        this.formation = formation;
        this.formationIndex = i;
        updateParticipantRange();
        updatePositionVisibility();
    }

    /**
     * Restores create-mode defaults. The first of the seven days is preselected; time, duration,
     * location, counts and team entries are cleared; and the formations are reloaded from sport
     * with the first one preselected.
     */
    public final void resetForm() {
        dates.clear();
        dateIndex = -1;
        date = "";
        binding.layoutDate.setVisibility(View.GONE);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        for (int i = 0; i < 7; i++) {
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DATE, i);
            String thisDate = dateFormat.format(calendar.getTime());
            dates.add(thisDate);
        }
        if (!dates.isEmpty()) {
            dateIndex = DEFAULT_INDEX;
            date = dates.get(dateIndex);
            binding.layoutDate.setVisibility(View.VISIBLE);
        }
        dateAdapter.setSelectedPosition(dateIndex);
        dateAdapter.notifyDataSetChanged();

        time = "";
        selectedHour = 0;
        selectedMinute = 0;
        binding.textViewTime.setText("");
        binding.editTextDuration.setText("");

        meetLatitude = 0.0;
        meetLongitude = 0.0;
        location = "";
        binding.textViewLocation.setText("");

        minParticipants = 0;
        maxParticipants = 0;
        formations.clear();
        formationIndex = -1;
        formation = null;
        binding.layoutFormation.setVisibility(View.GONE);
        binding.editTextAttendeeCap.setHint(getString(R.string.xx));
        binding.editTextAttendeeCap.setText("");

        positionChoice = 0;
        positionCount = 0;
        binding.textViewPosition.setText("");
        binding.editTextTeamB.setText("");
        binding.editTextTeamA.setText("");
        binding.layoutTeamPosition.setVisibility(View.GONE);

        if (sport != null && sport.getPlayerCombinations() != null
                && !sport.getPlayerCombinations().isEmpty()) {
            formations.addAll(sport.getPlayerCombinations());
            formationIndex = DEFAULT_INDEX;
            formation = sport.getPlayerCombinations().get(formationIndex);
            binding.layoutFormation.setVisibility(View.VISIBLE);
            updatePositionVisibility();
            updateParticipantRange();
        }
        // With no combinations, formationIndex stays -1, so the adapter shows no selection.
        formationAdapter.setSelectedPosition(formationIndex);
        formationAdapter.notifyDataSetChanged();
    }

    /**
     * For example, players "10" gives minParticipants 10, maxParticipants 14, field text "10" and
     * hint "10-14". A null formation or an empty player count leaves the previous values and the
     * field unchanged.
     */
    public final void updateParticipantRange() {
        if (formation != null) {
            if (formation.getPlayers() != null && !formation.getPlayers().isEmpty()) {
                int minimumPlayers = AppUtils.parseRoundedInt(formation.getPlayers());
                minParticipants = minimumPlayers;
                maxParticipants = minimumPlayers + 4;
                binding.editTextAttendeeCap.setText(String.valueOf(minimumPlayers));
                String hint = minParticipants + "-" + maxParticipants;
                binding.editTextAttendeeCap.setHint(hint);
            }
        }
    }

    /**
     * Every call clears both team names and the chosen position, so switching formation discards
     * earlier team entries.
     */
    public final void updatePositionVisibility() {
        AppUtils.hideKeyboard(activity);
        positionChoice = 0;
        positionCount = 0;
        binding.textViewPosition.setText("");
        binding.editTextTeamB.setText("");
        binding.editTextTeamA.setText("");

        if (isFootballFormation()) {
            binding.layoutTeamPosition.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTeamPosition.setVisibility(View.GONE);
        }
    }

    /**
     * True only in create mode, for a category whose name matches the football string ignoring
     * case, and a combination from "5x5" to "11x11". For example "7X7" matches, while "4x4" and a
     * null formation do not.
     */
    public final boolean isFootballFormation() {
        if (!editing) {
            if (sport != null) {
                if (sport.getName() != null && !sport.getName().isEmpty()) {
                    if (sport.getName().equalsIgnoreCase(getString(R.string.football))) {
                        if (formation != null) {
                            if (formation.getCombination() != null && !formation.getCombination().isEmpty()) {
                                String combination = formation.getCombination();
                                return combination.equalsIgnoreCase("5x5") || combination.equalsIgnoreCase("6x6")
                                        || combination.equalsIgnoreCase("7x7") || combination.equalsIgnoreCase("8x8")
                                        || combination.equalsIgnoreCase("9x9") || combination.equalsIgnoreCase("10x10")
                                        || combination.equalsIgnoreCase("11x11");
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks, in order: a formation when one is required, both names present, names different
     * ignoring case, and each name keeping at least one allowed character. For example "Lions" and
     * "lions" count as equal, and "!!!" is rejected. The position label is checked only when
     * requirePosition is true.
     */
    public final boolean validateForm(boolean requirePosition) {
        boolean validForm = true;
        String teamA = UiPositionUtils.getEditTextTrimmed(binding.editTextTeamA);
        String teamB = UiPositionUtils.getEditTextTrimmed(binding.editTextTeamB);
        String position = binding.textViewPosition.getText().toString().trim();

        String cleanTeamA = teamA.replaceAll("[^A-Za-z0-9\\s+]", "");
        String cleanTeamB = teamB.replaceAll("[^A-Za-z0-9\\s+]", "");

        if (!formations.isEmpty() && formation == null) {
            AppUtils.showSnackbar(activity, getString(R.string.please_select_any_formation));
            validForm = false;
        } else if (teamA.isEmpty() && teamB.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_names));
            validForm = false;
        } else if (teamA.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_a));
            validForm = false;
        } else if (teamB.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_b));
            validForm = false;
        } else if (teamA.equalsIgnoreCase(teamB)) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_different_team_names));
            validForm = false;
        } else if (cleanTeamA.isEmpty() || cleanTeamB.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.team_name_should_be_string));
            validForm = false;
        } else if (requirePosition) {
            if (position.isEmpty()) {
                AppUtils.showSnackbar(activity, getString(R.string.please_select_your_position));
                validForm = false;
            } else {
                validForm = true;
            }
        }

        return validForm;
    }
}
