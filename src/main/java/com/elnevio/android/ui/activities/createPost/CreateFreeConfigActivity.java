/*
 * Runs a form that sets up a free activity post: the user picks a sports or social category, a
 * service, a player formation, a participant count, two team names and their own position, and
 * then submits. onCreate reads the intent extras and builds the formation adapter over the shared
 * formations list. It then creates a placeholder custom service and either resets the form (create
 * mode) or restores it from the passed post (edit mode). Radio group changes and adapter callbacks
 * rewrite the shared selection fields. The share button checks them and sends the postParams
 * request through the base activity's apiService, with PostSubmitCallback2 handling the reply.
 */
package com.elnevio.android.ui.activities.createPost;

import binding.BindingInflater;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;


import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.datepicker.RowClickListener;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.models.MatchNode;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Service2;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.TeamConfigBindingBase;

import androidx.activity.result.ActivityResultLauncher;
import app.ui.listeners.TeamChoiceClickListener;
import app.ui.listeners.ServiceSelectionListener;
import app.ui.listeners.TeamSelectionCallback;
import app.ui.listeners.PostSubmitCallback2;

import app.adapters.OnDateItemChangedListener;
import app.adapters.VenueScheduleAdapter;

import app.booking.ServiceSelectFragment;

import app.base2.BaseActivity;

import app.update.AppUtils;

import app.support.util.AppCompatUtils;

import app.ui.UiPositionUtils;

import retrofit2.Call;

/**
 * Acts as the listener for four click targets (toolbar back, service row, share button, position
 * field), for formation picks coming back from the adapter, and for the sports/social radio group.
 */
public class CreateFreeConfigActivity extends BaseActivity implements View.OnClickListener, OnDateItemChangedListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Zero sentinel used for counts and position type. It is also the choice index passed for team
     * A in the position dialog.
     */
    public static final int DEFAULT_INT = 0;
    public TeamConfigBindingBase binding;
    /**
     * Filled from the "From" extra. A value equal to the edit_post string turns on edit mode. At
     * submit it is compared with from_create_activity, but both branches make the same call.
     */
    public String fromScreen = "";
    public String imagePath = "";
    /**
     * Post being edited, from the "Post" extra. It supplies the category, formation id,
     * participant count, total attendees, record id and post type.
     */
    public Post2 post;
    /**
     * Request from the "PostParams" extra. Submit writes fields into this same object and sends
     * it, because the local variable at submit refers to it and is not a copy.
     */
    public CreatePostRequest postParams;
    /**
     * Set only in onCreate. When true, service and category changes are not wired, and
     * isFootballFormationValid returns false.
     */
    public boolean editMode = false;
    public Service2 selectedService = null;
    /**
     * The same list instance is handed to formationAdapter, so it is always cleared and refilled
     * in place. Assigning a new list would leave the adapter showing the old one.
     */
    public ArrayList formations;
    public VenueScheduleAdapter formationAdapter;
    public ServiceBooking selectedFormation;
    /**
     * Position of the selected formation, or -1 when none is selected. It is pushed to the
     * adapter's highlighted position.
     */
    public int formationIndex = -1;
    /**
     * Taken from the selected formation's player count. The maximum is always the minimum plus
     * four and appears only in the hint.
     */
    public int minParticipants = DEFAULT_INT;
    public int maxParticipants = DEFAULT_INT;
    /**
     * Values 1 and 2 choose which team gets the owner flag at submit. Any other value leaves both
     * flags at 0.
     */
    public int teamAPositionType = DEFAULT_INT;
    /**
     * Must be above zero before any teams or owner position are added to the request. resetForm
     * and refreshTeamFields set it back to zero.
     */
    public int positionCount = DEFAULT_INT;
    /**
     * Bottom sheet for picking a team. Any visible one is dismissed before a new one is built.
     */
    public BottomSheetDialog paymentDialog;
    /**
     * Registered as a field initializer so that registration happens while the activity is being
     * constructed, before it starts, as the activity result API requires.
     */
    public final ActivityResultLauncher imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new TeamSelectionCallback(this));
    /**
     * Current category string, either sports or social. It becomes the custom service's type and
     * is passed to the service picker as "From".
     */
    public String category = "";

    public CreateFreeConfigActivity() {
        // Registered for its side effect only; the returned launcher is not kept
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ServiceSelectionListener(this));
    }

    /**
     * Static helper that takes the activity explicitly. It shows an alert titled with the success
     * string and the given message, with a PostSubmitCallback2 built around that activity as the
     * last argument.
     */
    public static void showSuccessDialog(CreateFreeConfigActivity v, String message) {
        AppUtils.showAlertDialog(v.activity, v.getString(R.string.success), message, false, null, null, new PostSubmitCallback2(v));
    }

    /**
     * Decides whether the team name and position section applies. It is true only in create mode,
     * when the service name equals the football string and the formation combination is one of 5x5
     * through 11x11.
     */
    public final boolean isFootballFormationValid() {
        // Because edit mode always returns false here, editing hides the team position section and
        // skips team validation on submit.
        if (editMode) {
            return false;
        }
        Service2 service = selectedService;
        if (service != null && service.getName() != null && !service.getName().isEmpty()) {
            if (service.getName().equalsIgnoreCase(getString(R.string.football))) {
                if (selectedFormation != null && selectedFormation.getCombination() != null && !selectedFormation.getCombination().isEmpty()) {
                    String type = selectedFormation.getCombination();
                    // The comparisons ignore case, so "7X7" is accepted, while "4x4" or "12x12"
                    // return false.
                    if (type.equalsIgnoreCase("5x5") || type.equalsIgnoreCase("6x6")
                            || type.equalsIgnoreCase("7x7") || type.equalsIgnoreCase("8x8")
                            || type.equalsIgnoreCase("9x9") || type.equalsIgnoreCase("10x10")
                            || type.equalsIgnoreCase("11x11")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs the checks in a fixed order (formation chosen, both names present, A present, B
     * present, names differ, names contain usable characters, position chosen) and stops at the
     * first failure, showing its snackbar. Passing false skips only the position check.
     */
    public final boolean validateInputs(boolean isAlertRequired) {
        String team_a = UiPositionUtils.getEditTextTrimmed(binding.editTextTeamA);
        String team_b = UiPositionUtils.getEditTextTrimmed(binding.editTextTeamB);
        String team_position = binding.textViewPosition.getText().toString().trim();
        // The character class keeps letters, digits, whitespace and '+', and strips everything
        // else. For example, "FC-1" becomes "FC1" and "@@!" becomes empty, which triggers the
        // team_name_should_be_string message below.
        String team_a_clean = team_a.replaceAll("[^A-Za-z0-9\\s+]", "");
        String team_b_clean = team_b.replaceAll("[^A-Za-z0-9\\s+]", "");
        if (!formations.isEmpty() && selectedFormation == null) {
            AppUtils.showSnackbar(activity, getString(R.string.please_select_any_formation));
            return false;
        }
        if (team_a.isEmpty() && team_b.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_names));
            return false;
        }
        if (team_a.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_a));
            return false;
        }
        if (team_b.isEmpty()) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_team_b));
            return false;
        }
        // Compares the trimmed names before cleaning, ignoring case. "Lions" and "lions" are
        // rejected, but "Lions!" and "Lions" pass.
        if (team_a.equalsIgnoreCase(team_b)) {
            AppUtils.showSnackbar(activity, getString(R.string.please_enter_different_team_names));
            return false;
        }
        if (!team_a_clean.isEmpty() && !team_b_clean.isEmpty()) {
            // An empty position text only fails when the caller asks for it. The position dialog
            // calls with false, so the user can open it before a position exists.
            if (isAlertRequired && team_position.isEmpty()) {
                AppUtils.showSnackbar(activity, getString(R.string.please_select_your_position));
                return false;
            }
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.team_name_should_be_string));
            return false;
        }
        return true;
    }

    /**
     * Clears every formation and team value back to defaults. If the selected service has player
     * combinations, it selects the first one, then refreshes the team section and the participant
     * range. It is called at the end of create-mode setup and after every category change.
     */
    public final void resetForm() {
        minParticipants = DEFAULT_INT;
        maxParticipants = DEFAULT_INT;
        formationIndex = -1;
        selectedFormation = null;
        // Cleared in place because formationAdapter holds this same list.
        formations.clear();
        binding.layoutFormation.setVisibility(View.GONE);
        binding.editTextAttendeeCap.setHint(getString(R.string.xx));
        binding.editTextAttendeeCap.setText("");
        positionCount = DEFAULT_INT;
        teamAPositionType = DEFAULT_INT;
        binding.textViewPosition.setText("");
        binding.editTextTeamA.setText("");
        binding.editTextTeamB.setText("");
        binding.layoutTeamPosition.setVisibility(View.GONE);
        binding.textViewTeamConfiguration.setVisibility(View.GONE);
        if (selectedService != null) {
            if (selectedService.getPlayerCombinations() != null && !selectedService.getPlayerCombinations().isEmpty()) {
                // The first combination is chosen automatically, so formationIndex becomes 0. The
                // cast assumes each entry is a ServiceBooking, as the adapter callback also does.
                formations.addAll(selectedService.getPlayerCombinations());
                formationIndex = 0;
                selectedFormation = (ServiceBooking) selectedService.getPlayerCombinations().get(0);
                binding.layoutFormation.setVisibility(View.VISIBLE);
                binding.textViewTeamConfiguration.setVisibility(View.VISIBLE);
                refreshTeamFields();
                updateParticipantRange();
            }
        }
        // The adapter is updated even when no combinations exist, in which case it receives -1 and
        // nothing is highlighted.
        formationAdapter.setSelectedPosition(formationIndex);
        formationAdapter.notifyDataSetChanged();
    }

    /**
     * Parses the formation's player count through parseRoundedInt. For example, players "10" gives
     * a minimum of 10 and a maximum of 14, the field text "10" and the hint "10-14". Without a
     * player count, the earlier values and field contents are left as they were.
     */
    public final void updateParticipantRange() {
        if (selectedFormation != null && selectedFormation.getPlayers() != null && !selectedFormation.getPlayers().isEmpty()) {
            minParticipants = AppUtils.parseRoundedInt(selectedFormation.getPlayers());
            maxParticipants = minParticipants + 4;
            // Overwrites whatever count was typed, so changing formation resets the count to the
            // new minimum.
            binding.editTextAttendeeCap.setText(String.valueOf(minParticipants));
            String attendees = minParticipants + "-" + maxParticipants;
            binding.editTextAttendeeCap.setHint(attendees);
        }
    }

    /**
     * Builds a placeholder service with the _0 string as id, the custom string as name, the
     * current category as type, and the ic_custom drawable id turned into a string as image path.
     * At submit, an id equal to the _0 string means no service or category id is sent.
     */
    public final void createCustomService() {
        Service2 service = new Service2();
        service.setId(getString(R.string._0));
        service.setName(getString(R.string.custom));
        service.setServiceType(category);
        service.setImagePath(String.valueOf(R.drawable.ic_custom));
        selectedService = service;
        bindServiceInfo();
    }

    /**
     * Copies the selected service into the UI: category and radio button from its type, the image
     * through Glide with ic_custom as placeholder, then a primary-colour tint and the name.
     * selectedService must be non-null when this is called.
     */
    public final void bindServiceInfo() {
        if (selectedService.getServiceType() != null && !selectedService.getServiceType().isEmpty()) {
            category = selectedService.getServiceType();
            if (selectedService.getServiceType().equalsIgnoreCase(getString(R.string.sports))) {
                // When the group listener is registered (create mode), checking a different button
                // here fires onCheckedChanged. That replaces selectedService with a custom service
                // and resets the form.
                binding.radioButtonSports.setChecked(true);
            } else if (selectedService.getServiceType().equalsIgnoreCase(getString(R.string.social))) {
                binding.radioButtonSocial.setChecked(true);
            }
        }
        if (selectedService.getImagePath() != null && !selectedService.getImagePath().isEmpty()) {
            ((RequestBuilder) Glide.with(getApplicationContext()).load(selectedService.getImagePath())
                    .placeholder(R.drawable.ic_custom)).into(binding.imageViewService);
        } else {
            Glide.with(getApplicationContext()).load(R.drawable.ic_custom).into(binding.imageViewService);
        }
        // The tint is applied after whichever load path ran, so both the service image and the
        // fallback drawable get the same colour.
        binding.imageViewService.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        if (selectedService.getName() != null && !selectedService.getName().isEmpty()) {
            binding.textViewService.setText(selectedService.getName());
        }
    }

    /**
     * The order matters: the binding and base fields come first, then the intent extras that
     * decide edit mode, then the formations list and adapter that resetForm and the edit restore
     * rely on. Listeners are attached before the custom service is created and the form is filled.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TeamConfigBindingBase) BindingInflater.inflate(this, R.layout.activity_create_free_config);
        // toolbarBinding and activity belong to the base activity. Later methods use activity for
        // snackbars, dialogs and the keyboard.
        toolbarBinding = binding.toolbarBinding;
        activity = this;
        toolbarBinding.textTitle.setText(getString(R.string.create_activity));
        if (getIntent() != null) {
            if (getIntent().hasExtra("From")) {
                fromScreen = getIntent().getStringExtra("From");
                if (fromScreen != null && !fromScreen.isEmpty()) {
                    // Only this exact value, compared ignoring case, switches to edit mode and
                    // changes the title and button text.
                    if (fromScreen.equalsIgnoreCase(getString(R.string.edit_post))) {
                        editMode = true;
                        toolbarBinding.textTitle.setText(getString(R.string.edit_event));
                        binding.buttonShare.setText(getString(R.string.update));
                    }
                }
            }
            if (getIntent() != null && getIntent().hasExtra("Post")) {
                post = getIntent().getParcelableExtra("Post");
            }
            if (getIntent() != null && getIntent().hasExtra("PostParams")) {
                postParams = getIntent().getParcelableExtra("PostParams");
            }
            if (getIntent() != null && getIntent().hasExtra("ImagePath")) {
                imagePath = getIntent().getStringExtra("ImagePath");
            }
        }
        // Sports is checked before the group listener is attached below, so this first check does
        // not trigger a reset.
        category = getString(R.string.sports);
        binding.radioButtonSports.setChecked(true);
        formations = new ArrayList<>();
        // The adapter receives the shared formations list and this activity as its change
        // listener, which is how onDateItemChanged gets called.
        formationAdapter = new VenueScheduleAdapter(activity, formations, formationIndex, this, 2, false);
        binding.recyclerViewFormation.setHasFixedSize(true);
        binding.recyclerViewFormation.setNestedScrollingEnabled(false);
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerViewFormation, 0);
        binding.recyclerViewFormation.setAdapter(formationAdapter);
        toolbarBinding.imageBack.setOnClickListener(this);
        // Click Listener
        binding.buttonShare.setOnClickListener(this);
        binding.textViewPosition.setOnClickListener(this);
        // Create Mode
        if (!editMode) {
            binding.layoutService.setOnClickListener(this);
            binding.radioGroupService.setOnCheckedChangeListener(this);
            binding.radioButtonSports.setEnabled(true);
            binding.radioButtonSocial.setEnabled(true);
        }
        // Built in both modes so that selectedService is never null. In edit mode it is replaced
        // by the post's category when one exists.
        createCustomService();
        if (!editMode) {
            resetForm();
        } else {
            if (post != null) {
                binding.textViewTeamConfiguration.setVisibility(View.GONE);
                if (post.getCategory() != null) {
                    // The post's category becomes the selected service, and bindServiceInfo
                    // updates the category field and radio button to match its type.
                    selectedService = post.getCategory();
                    bindServiceInfo();
                }
                formations.clear() ;
                binding.layoutFormation.setVisibility(View.GONE);
                binding.editTextAttendeeCap.setHint(getString(R.string.xx));
                if (post.getCategory() != null) {
                    if (post.getCategory().getPlayerCombinations() != null && !post.getCategory().getPlayerCombinations().isEmpty()) {
                        formations.addAll(post.getCategory().getPlayerCombinations());
                        // Finds the first formation whose player combination id matches the
                        // post's, ignoring case. If none matches, formationIndex stays -1 and
                        // selectedFormation stays null.
                        for (int i = 0; i < formations.size(); i++) {
                            if (formations.get(i) != null) {
                                ServiceBooking fmn = (ServiceBooking)formations.get(i);
                                if (fmn.getPlayerCombinationId() != null && !fmn.getPlayerCombinationId().isEmpty()) {
                                    if (post.getPlayerCombinationId() != null && !post.getPlayerCombinationId().isEmpty()) {
                                        if (fmn.getPlayerCombinationId().equalsIgnoreCase(post.getPlayerCombinationId())) {
                                            formationIndex = i;
                                            selectedFormation = fmn;
                                            formationAdapter.setSelectedPosition(formationIndex);
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                        formationAdapter.notifyDataSetChanged();
                        binding.textViewTeamConfiguration.setVisibility(View.VISIBLE);
                        binding.layoutFormation.setVisibility(View.VISIBLE);
                        // These calls clear the team names and set the count to the formation
                        // minimum. The post's stored count then overrides that count just below.
                        refreshTeamFields();
                        updateParticipantRange();
                    }
                }
                // The post's count is copied unless it is empty or equals the _0 string, in which
                // case the formation minimum stays.
                if (post.getParticipantCount() != null && !post.getParticipantCount().isEmpty() && (!post.getParticipantCount().equalsIgnoreCase(getString(R.string._0)))) {
                    binding.editTextAttendeeCap.setText(post.getParticipantCount());
                }
                // This branch runs only in edit mode, so the post's category is always the one
                // chosen here.
                Service2 service = editMode ? ((post != null) ? post.getCategory() : null) : ((selectedService != null) ? selectedService : null);
                if (service != null && service.getName() != null && !service.getName().isEmpty()) {
                    // Football posts hide the formation list, the attendee cap and the team
                    // configuration while editing.
                    if (service.getName().equalsIgnoreCase(getString(R.string.football))) {
                        binding.layoutFormation.setVisibility(View.GONE);
                        binding.layoutAttendeeCap.setVisibility(View.GONE);
                        binding.textViewTeamConfiguration.setVisibility(View.GONE);
                    }
                }
            } else {
                AppUtils.showSnackbar(activity, getString(R.string.something_wrong));
            }
        }
    }

    /**
     * Called by the adapter when the user taps a formation. The range is updated first and then
     * the team fields are cleared, so the count becomes the new minimum and any names or position
     * are dropped.
     */
    @Override
    public final void onDateItemChanged(ServiceBooking formation, int position) {
        selectedFormation = formation;
        formationIndex = position;
        updateParticipantRange();
        refreshTeamFields();
    }

    /**
     * Clears the chosen position and both team names. The team position section is shown only for
     * a football service with a supported formation in create mode.
     */
    public final void refreshTeamFields() {
        AppUtils.hideKeyboard(activity);
        teamAPositionType = DEFAULT_INT;
        positionCount = DEFAULT_INT;
        binding.textViewPosition.setText("");
        binding.editTextTeamB.setText("");
        binding.editTextTeamA.setText("");
        if (isFootballFormationValid()) {
            binding.layoutTeamPosition.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTeamPosition.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores other groups by comparing ids. Every category change discards any picked service in
     * favour of a fresh custom one and resets the form.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int id = group.getId();
        if (id == binding.radioGroupService.getId()) {
            Typeface mediumFont = null;
            Typeface regularFont = null;
            // On Android 8.0 (API 26) and above, fonts come from AppCompatUtils; below that, from
            // the font resources through ResourcesCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediumFont = AppCompatUtils.loadMediumFont(getResources());
                regularFont = AppCompatUtils.loadRegularFont(getResources());
            } else {
                mediumFont = ResourcesCompat.getFont(activity, R.font.font_medium);
                regularFont = ResourcesCompat.getFont(activity, R.font.font_regular);
            }
            // The checked button gets the medium font and the other the regular one, and category
            // follows the choice.
            if (checkedId == binding.radioButtonSports.getId()) {
                binding.radioButtonSports.setTypeface(mediumFont);
                binding.radioButtonSocial.setTypeface(regularFont);
                category = getString(R.string.sports);
            } else if (checkedId == binding.radioButtonSocial.getId()) {
                binding.radioButtonSports.setTypeface(regularFont);
                binding.radioButtonSocial.setTypeface(mediumFont);
                category = getString(R.string.social);
            }
            createCustomService();
            resetForm();
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every handled click before dispatching by view id.
        AppUtils.hideKeyboard(activity);
        if (view.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (view.getId() == binding.layoutService.getId()) {
            if (!editMode) {
                if (AppUtils.isNetworkAvailable(activity)) {
                    // The picker receives the current category under "From" and the currently
                    // selected service under "Service".
                    ServiceSelectFragment selectServiceFragment = new ServiceSelectFragment(new ServiceSelectionListener(this));
                    Bundle bundle = new Bundle();
                    bundle.putString("From", category);
                    bundle.putParcelable("Service", selectedService);
                    selectServiceFragment.setArguments(bundle);
                    selectServiceFragment.show(getSupportFragmentManager(), "Select Service");
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                }
            }
        } else if (view.getId() == binding.buttonShare.getId()) {
            // canProceed starts true, and exactly one branch below may clear it. The branches are:
            // no service, formations present, edit mode without formations, or create mode without
            // formations.
            boolean canProceed = true;
            String total_attendees = UiPositionUtils.getEditTextTrimmed(binding.editTextAttendeeCap);
            if (selectedService == null) {
                AppUtils.showSnackbar(activity, getString(R.string.please_select_a_category));
                canProceed = false;
            } else if (!formations.isEmpty() && selectedFormation == null) {
                AppUtils.showSnackbar(activity, getString(R.string.please_select_any_formation));
                canProceed = false;
            } else if (!formations.isEmpty()) {
                if (total_attendees.isEmpty()) {
                    AppUtils.showSnackbar(activity, getString(R.string.please_add_participant_count));
                    canProceed = false;
                } else {
                    int value = AppUtils.parseRoundedInt(total_attendees);
                    // The "below 2" check comes first, so an entry of 1 with a minimum of 10 shows
                    // invalid_participant_count rather than the minimum message.
                    if (value < 2) {
                        AppUtils.showSnackbar(activity, getString(R.string.invalid_participant_count));
                        canProceed = false;
                    } else if (value < minParticipants) {
                        AppUtils.showSnackbar(activity, getString(R.string.participants_minimum_required));
                        canProceed = false;
                    } else {
                        if (!editMode) {
                            if (isFootballFormationValid()) {
                                canProceed = validateInputs(true);
                            }
                        } else {
                            if (post != null && post.getTotalAttendees() != null && !post.getTotalAttendees().isEmpty()) {
                                int postTotalAttendees = AppUtils.parseRoundedInt(post.getTotalAttendees());
                                // For example, if the post already has 13 attendees, entering 12
                                // shows the minimum message followed by " 13", while entering 13
                                // continues to team validation.
                                if (value >= postTotalAttendees) {
                                    if (isFootballFormationValid()) {
                                        canProceed = validateInputs(true);
                                    }
                                } else {
                                    String message = getString(R.string.minimum_participant_count_required) + " " + postTotalAttendees;
                                    AppUtils.showSnackbar(activity, message);
                                    canProceed = false;
                                }
                            } else {
                                if (isFootballFormationValid()) {
                                    canProceed = validateInputs(true);
                                }
                            }
                        }
                    }
                }
            } else if (editMode) {
                int total = AppUtils.parseRoundedInt(total_attendees);
                if (post != null && post.getTotalAttendees() != null && !post.getTotalAttendees().isEmpty()) {
                    int totalAttendees = AppUtils.parseRoundedInt(post.getTotalAttendees());
                    if (totalAttendees > 1) {
                        if (total < totalAttendees) {
                            String message = getString(R.string.minimum_participant_count_required) + " " + totalAttendees;
                            AppUtils.showSnackbar(activity, message);
                            canProceed = false;
                        } else {
                            if (isFootballFormationValid()) {
                                canProceed = validateInputs(true);
                            }
                        }
                    } else {
                        if (isFootballFormationValid()) {
                            canProceed = validateInputs(true);
                        }
                    }
                } else {
                    if (isFootballFormationValid()) {
                        canProceed = validateInputs(true);
                    }
                }
            } else {
                if (isFootballFormationValid()) {
                    canProceed = validateInputs(true);
                }
            }
            // Everything below mutates postParams in place and sends it. Fields are only set when
            // there is a value, so existing values in the request stay otherwise.
            if (canProceed) {
                if (AppUtils.isNetworkAvailable(activity)) {
                    // The button is disabled before the request is queued so that a second tap
                    // cannot send it again.
                    binding.buttonShare.setEnabled(false);
                    CreatePostRequest request = postParams;
                    if (selectedFormation != null) {
                        if (selectedFormation.getPlayerCombinationId() != null && !selectedFormation.getPlayerCombinationId().isEmpty()) {
                            request.setPlayerCombinationId(selectedFormation.getPlayerCombinationId());
                        }
                    }
                    // The minimum is sent only when a formation supplied one. The count is sent
                    // whenever the field is not empty.
                    if (minParticipants > 0) {
                        request.setMinimumPlayers(String.valueOf(minParticipants));
                    }
                    String totalAttendees = UiPositionUtils.getEditTextTrimmed(binding.editTextAttendeeCap);
                    if (!totalAttendees.isEmpty()) {
                        request.setParticipantCount(totalAttendees);
                    }

                    // In edit mode, the id, type and service come from the post. In create mode
                    // they come from the selected service, where a custom service with the _0 id
                    // sends no service or category id.
                    if (editMode) {
                        if (post != null) {
                            if (post.getRecordId() != null && !post.getRecordId().isEmpty()) {
                                request.setPostId(post.getRecordId());
                            }
                            if (post.getPostType() != null && !post.getPostType().isEmpty()) {
                                request.setPostType(post.getPostType());
                            }
                            if (post.getCategory() != null && post.getCategory().getId() != null && !post.getCategory().getId().isEmpty() && !post.getCategory().getId().equalsIgnoreCase(getString(R.string._0))) {
                                request.setServiceId(post.getCategory().getId());
                                request.setCategoryId(post.getCategory().getId());
                            }
                        }
                    } else {
                        if (selectedService != null) {
                            if (selectedService.getId() != null && !selectedService.getId().isEmpty() && !selectedService.getId().equalsIgnoreCase(getString(R.string._0))) {
                                request.setServiceId(selectedService.getId());
                                request.setCategoryId(selectedService.getId());
                            }
                            // Sports maps to the post_type_g string and social to post_type_s. Any
                            // other type leaves the request's post type unchanged.
                            if (selectedService.getServiceType().equalsIgnoreCase(getString(R.string.sports))) {
                                request.setPostType(getString(R.string.post_type_g));
                            } else if (selectedService.getServiceType().equalsIgnoreCase(getString(R.string.social))) {
                                request.setPostType(getString(R.string.post_type_s));
                            }
                        }
                    }
                    // Teams are attached only when the position section is visible and a position
                    // was chosen.
                    if (binding.layoutTeamPosition.getVisibility() == View.VISIBLE) {
                        if (positionCount > DEFAULT_INT) {
                            request.setOwnerPosition(positionCount);
                            // For example, teamAPositionType 2 gives team one flag 0 and team two
                            // flag 1. Both names are wrapped in one MatchNode, which is the only
                            // element of the list.
                            int a = teamAPositionType == 1 ? 1 : 0;
                            int b = teamAPositionType == 2 ? 1 : 0;
                            ArrayList<MatchNode> teams = new ArrayList<>();
                            MatchNode team = new MatchNode();
                            MatchNode teamA = new MatchNode(UiPositionUtils.getTextTrimmed(binding.editTextTeamA), a);
                            team.setTeamOne(teamA);
                            MatchNode teamB = new MatchNode(UiPositionUtils.getTextTrimmed(binding.editTextTeamB), b);
                            team.setTeamTwo(teamB);
                            teams.add(team);
                            request.setTeams(teams);
                        }
                    }
                    Call call = null;
                    // Edit mode calls updatePost with the stored auth token and the post's record
                    // id. Create mode always calls createPost, whichever "From" value arrived.
                    if (editMode) {
                        call = apiService.updatePost(primaryPrefs.getValue("authToken"), post.getRecordId(), request);
                    } else {
                        if (fromScreen != null && fromScreen.equalsIgnoreCase(getString(R.string.from_create_activity))) {
                            call = apiService.createPost(primaryPrefs.getValue("authToken"), request);
                        } else {
                            call = apiService.createPost(primaryPrefs.getValue("authToken"), request);
                        }
                    }
                    call.enqueue(new PostSubmitCallback2(CreateFreeConfigActivity.this));
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                }
            }
        } else if (view.getId() == binding.textViewPosition.getId()) {
            // Opens the team picker only after the names pass validation without requiring a
            // position.
            if (validateInputs(false)) {
                String team_a = UiPositionUtils.getTextTrimmed(binding.editTextTeamA);
                String team_b = UiPositionUtils.getTextTrimmed(binding.editTextTeamB);
                // Any sheet already showing is dismissed first, so at most one is on screen.
                if (paymentDialog != null && paymentDialog.isShowing()) {
                    paymentDialog.dismiss();
                }
                paymentDialog = new BottomSheetDialog(activity, R.style.TransparentDialog);
                paymentDialog.setContentView(R.layout.bottom_payment_team_dialog);
                ImageView imageViewClose = paymentDialog.findViewById(R.id.imageView_close);
                LinearLayout layoutTeamA = paymentDialog.findViewById(R.id.layout_teamA);
                TextView textViewImageA = paymentDialog.findViewById(R.id.textView_imageA);
                TextView textViewTeamA = paymentDialog.findViewById(R.id.textView_teamA);
                LinearLayout layoutTeamB = paymentDialog.findViewById(R.id.layout_teamB);
                TextView textViewImageB = paymentDialog.findViewById(R.id.textView_imageB);
                TextView textViewTeamB = paymentDialog.findViewById(R.id.textView_teamB);

                // The badge is the uppercased first character left after the same cleanup regex,
                // or "#" if nothing remains. For example, "@lions" gives "L".
                String symbolA = team_a.replaceAll("[^A-Za-z0-9\\s+]", "");
                symbolA = (!symbolA.isEmpty()) ? String.valueOf(symbolA.charAt(0)).toUpperCase() : "#";
                String symbolB = team_b.replaceAll("[^A-Za-z0-9\\s+]", "");
                symbolB = (!symbolB.isEmpty()) ? String.valueOf(symbolB.charAt(0)).toUpperCase() : "#";

                textViewImageA.setText(symbolA);
                textViewTeamA.setText(team_a);
                textViewImageB.setText(symbolB);
                textViewTeamB.setText(team_b);

                // The team A row passes DEFAULT_INT (0) and the team B row passes 1, each along
                // with the name shown in that row.
                imageViewClose.setOnClickListener(new RowClickListener(this, 10));
                layoutTeamA.setOnClickListener(new TeamChoiceClickListener(CreateFreeConfigActivity.this, team_a, DEFAULT_INT));
                layoutTeamB.setOnClickListener(new TeamChoiceClickListener(CreateFreeConfigActivity.this, team_b, 1));
                paymentDialog.show();
            }
        }
    }

}
