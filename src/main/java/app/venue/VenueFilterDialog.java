/*
 * Bottom-sheet filter with four optional sections: duration, player combination, surface type and
 * ground type. setupDialog reads each option list and its current choice from the arguments. It
 * shows a section only when its list is non-empty, finds the chosen item's position by a
 * case-insensitive id (or name) match, and hands list and position to that section's adapter.
 * Close dismisses the sheet. Reset sends the first item of each non-empty list, and apply sends
 * the current choices; both go through callback.restoreSelections, and only when the network is
 * available. callback is never assigned in this class, so it must be set before reset or apply is
 * pressed.
 */
package app.venue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Duration;
import com.elnevio.android.data.models.ServiceBooking;
import com.elnevio.android.data.models.NamedItem2;
import com.elnevio.android.data.models.NamedEntity;

import java.util.ArrayList;

import app.adapters.AdapterAdapter;
import app.adapters.VenueScheduleAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.core.content.ContextCompat;
import app.dialogs.DialogLayoutHelper;
import app.ui.UiPositionUtils;
import app.ui.response.VenueScheduleCallbacks;
import app.update.AppUtils;

public class VenueFilterDialog extends BottomSheetDialogFragment implements View.OnClickListener{

    public FragmentActivity activity;
    public VenueScheduleCallbacks callback;
    public Duration selectedDuration;
    /**
     * Position of selectedDuration in durations, or -1 when nothing matches; the other three index
     * fields follow the same rule for their own lists.
     */
    public int selectedDurationIndex;
    public ServiceBooking selectedPlayerCombination;
    public int selectedPlayerCombinationIndex;
    public NamedEntity selectedSurfaceType;
    public int selectedSurfaceTypeIndex;
    public NamedItem2 selectedGroundType;
    public int selectedGroundTypeIndex;
    public Dialog dialog;
    public ImageView closeButton;
    public LinearLayout durationLayout;
    public RecyclerView durationRecycler;
    public LinearLayout playerCombinationLayout;
    public RecyclerView playerCombinationRecycler;
    public LinearLayout surfaceTypeLayout;
    public RecyclerView surfaceTypeRecycler;
    public LinearLayout groundTypeLayout;
    public RecyclerView groundTypeRecycler;
    public MaterialButton resetButton;
    public MaterialButton applyButton;
    public ArrayList durations;
    public ArrayList playerCombinations;
    public ArrayList surfaceTypes;
    /**
     * Holds the ground-type options, read from the "GroundTypeList" argument.
     */
    public ArrayList surfaces;
    public VenueScheduleAdapter durationAdapter;
    public VenueScheduleAdapter playerCombinationAdapter;
    public AdapterAdapter surfaceTypeAdapter;
    public AdapterAdapter groundTypeAdapter;

    /**
     * Sets every index to -1 explicitly, because an int field would otherwise start at 0 and mark
     * the first item of each list as chosen.
     */
    public VenueFilterDialog() {
        selectedDuration = null;
        selectedDurationIndex = -1;
        selectedPlayerCombination = null;
        selectedPlayerCombinationIndex = -1;
        selectedSurfaceType = null;
        selectedSurfaceTypeIndex = -1;
        selectedGroundType = null;
        selectedGroundTypeIndex = -1;
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        // SETUP DIALOG
        View contentView = View.inflate(getContext(), R.layout.fragment_venue_facility_filters, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        // INITIALIZE THE VIEWS
        closeButton = contentView.findViewById(R.id.imageView_close);
        durationLayout = contentView.findViewById(R.id.layout_duration);
        durationRecycler = contentView.findViewById(R.id.recyclerView_duration);
        playerCombinationLayout = contentView.findViewById(R.id.layout_playerCombination);
        playerCombinationRecycler = contentView.findViewById(R.id.recyclerView_playerCombination);
        surfaceTypeLayout = contentView.findViewById(R.id.layout_surfaceType);
        surfaceTypeRecycler = contentView.findViewById(R.id.recyclerView_surfaceType);
        groundTypeLayout = contentView.findViewById(R.id.layout_groundType);
        groundTypeRecycler = contentView.findViewById(R.id.recyclerView_groundType);
        resetButton = contentView.findViewById(R.id.button_reset);
        applyButton = contentView.findViewById(R.id.button_apply);
        // SET VARIABLES
        durations = new ArrayList();
        playerCombinations = new ArrayList();
        surfaceTypes = new ArrayList();
        surfaces = new ArrayList();
        // GET THE SELECTED DATA
        if(getArguments()!= null) {
            if (getArguments().containsKey("DurationList")) {
                durations = getArguments().getParcelableArrayList("DurationList");
            }
            if (getArguments().containsKey("Duration")) {
                selectedDuration = getArguments().getParcelable("Duration");
            }
            // The section is made visible only for a non-empty list; otherwise it keeps whatever
            // visibility the layout file gives it.
            if(durations!=null && !durations.isEmpty()) {
                durationLayout.setVisibility(View.VISIBLE);
                if(selectedDuration!=null) {
                    selectedDurationIndex = -1;
                    for (int i = 0; i < durations.size(); i++) {
                        // Matches on id with equalsIgnoreCase: for ids "d1" and "D2" and a
                        // selected id "d2", the loop stops at index 1. A null or empty id on
                        // either side never matches, so the index stays -1.
                        if (durations.get(i) != null && ((Duration) durations.get(i)).getId() != null && !((Duration) durations.get(i)).getId().isEmpty() &&
                                selectedDuration != null && selectedDuration.getId() != null && !selectedDuration.getId().isEmpty() &&
                                ((Duration) durations.get(i)).getId().equalsIgnoreCase(selectedDuration.getId())) {
                            selectedDurationIndex = i;
                            break;
                        }
                    }
                }
            }
            if (getArguments().containsKey("PlayerCombinationList")) {
                playerCombinations = getArguments().getParcelableArrayList("PlayerCombinationList");
            }
            if (getArguments().containsKey("PlayerCombination")) {
                selectedPlayerCombination = getArguments().getParcelable("PlayerCombination");
            }
            if(playerCombinations!=null && !playerCombinations.isEmpty()) {
                playerCombinationLayout.setVisibility(View.VISIBLE);
                if(selectedPlayerCombination!=null) {
                    selectedPlayerCombinationIndex = -1;
                    for (int i = 0; i < playerCombinations.size(); i++) {
                        // Player combinations match on getPlayerCombinationId rather than getId,
                        // with the same null, empty and case rules as the duration loop.
                        if (playerCombinations.get(i) != null && ((ServiceBooking) playerCombinations.get(i)).getPlayerCombinationId() != null && !((ServiceBooking) playerCombinations.get(i)).getPlayerCombinationId().isEmpty() &&
                                selectedPlayerCombination != null && selectedPlayerCombination.getPlayerCombinationId() != null && !selectedPlayerCombination.getPlayerCombinationId().isEmpty() &&
                                ((ServiceBooking) playerCombinations.get(i)).getPlayerCombinationId().equalsIgnoreCase(selectedPlayerCombination.getPlayerCombinationId())) {
                            selectedPlayerCombinationIndex = i;
                            break;
                        }
                    }
                }
            }
            if (getArguments().containsKey("SurfaceTypeList")) {
                surfaceTypes = getArguments().getParcelableArrayList("SurfaceTypeList");
            }
            if (getArguments().containsKey("SurfaceType")) {
                selectedSurfaceType = getArguments().getParcelable("SurfaceType");
            }
            if(surfaceTypes!=null && !surfaceTypes.isEmpty()) {
                surfaceTypeLayout.setVisibility(View.VISIBLE);
                if(selectedSurfaceType!=null) {
                    selectedSurfaceTypeIndex = -1;
                    for (int i = 0; i < surfaceTypes.size(); i++) {
                        if (surfaceTypes.get(i) != null && ((NamedEntity) surfaceTypes.get(i)).getId() != null && !((NamedEntity) surfaceTypes.get(i)).getId().isEmpty() &&
                                selectedSurfaceType != null && selectedSurfaceType.getId() != null && !selectedSurfaceType.getId().isEmpty() &&
                                ((NamedEntity) surfaceTypes.get(i)).getId().equalsIgnoreCase(selectedSurfaceType.getId())) {
                            selectedSurfaceTypeIndex = i;
                            break;
                        }
                    }
                }
            }
            if (getArguments().containsKey("GroundTypeList")) {
                surfaces = getArguments().getParcelableArrayList("GroundTypeList");
            }
            if (getArguments().containsKey("GroundType")) {
                selectedGroundType = getArguments().getParcelable("GroundType");
            }
            if(surfaces!=null && !surfaces.isEmpty()) {
                groundTypeLayout.setVisibility(View.VISIBLE);
                if(selectedGroundType!=null) {
                    selectedGroundTypeIndex = -1;
                    for (int i = 0; i < surfaces.size(); i++) {
                        // Ground types match on getName instead of an id, ignoring case; a null or
                        // empty name leaves the index at -1.
                        if (surfaces.get(i) != null && ((NamedItem2) surfaces.get(i)).getName() != null && !((NamedItem2) surfaces.get(i)).getName().isEmpty() &&
                                selectedGroundType != null && selectedGroundType.getName() != null && !selectedGroundType.getName().isEmpty() &&
                                ((NamedItem2) surfaces.get(i)).getName().equalsIgnoreCase(selectedGroundType.getName())) {
                            selectedGroundTypeIndex = i;
                            break;
                        }
                    }
                }
            }
        }
        // SHOW THE ADAPTERS
        durationAdapter = new VenueScheduleAdapter(activity, durations, selectedDurationIndex, new ProfileDataCallbacks(this), 1);
        UiPositionUtils.setLayoutManagerColumns(durationRecycler, 0);
        durationRecycler.setHasFixedSize(true);
        durationRecycler.setNestedScrollingEnabled(false);
        durationRecycler.setAdapter(durationAdapter);
        playerCombinationAdapter = new VenueScheduleAdapter(activity, playerCombinations, selectedPlayerCombinationIndex, new ProfileDataCallbacks(this), 2);
        UiPositionUtils.setLayoutManagerColumns(playerCombinationRecycler, 0);
        playerCombinationRecycler.setHasFixedSize(true);
        playerCombinationRecycler.setNestedScrollingEnabled(false);
        playerCombinationRecycler.setAdapter(playerCombinationAdapter);
        surfaceTypeAdapter = new AdapterAdapter(activity, surfaceTypes, selectedSurfaceTypeIndex, new ProfileDataCallbacks(this), 8);
        UiPositionUtils.setLayoutManagerColumns(surfaceTypeRecycler, 0);
        surfaceTypeRecycler.setHasFixedSize(true);
        surfaceTypeRecycler.setNestedScrollingEnabled(false);
        surfaceTypeRecycler.setAdapter(surfaceTypeAdapter);
        groundTypeAdapter = new AdapterAdapter(activity, surfaces, selectedGroundTypeIndex, new ProfileDataCallbacks(this), 6);
        UiPositionUtils.setLayoutManagerColumns(groundTypeRecycler, 0);
        groundTypeRecycler.setHasFixedSize(true);
        groundTypeRecycler.setNestedScrollingEnabled(false);
        groundTypeRecycler.setAdapter(groundTypeAdapter);
        // BUTTONS
        closeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        // MAKE THE NAVIGATION BUTTONS STICKY
        ConstraintLayout bodyView = contentView.findViewById(R.id.layout_body);
        LinearLayout footerView = contentView.findViewById(R.id.layout_footer);
        // Passes the body and footer to DialogLayoutHelper so the reset and apply buttons stay in
        // view while the body scrolls.
        DialogLayoutHelper.setupStickyFooter(activity, dialog, bodyView, footerView);
        // Stored last; until this runs, close does nothing and the snackbar calls in onClick have
        // no dialog to use.
        this.dialog = dialog;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // activity is captured here, before setupDialog runs, because setupDialog and onClick use
        // it as their context.
        super.onCreate(savedInstanceState);
        if(getActivity()!=null) {
            activity = getActivity();
        }
        // INITIALIZE THE SHARED PREFERENCES
        SharedPreferences sharedPreferences = activity.getSharedPreferences("QApp", Context.MODE_PRIVATE);
        sharedPreferences.edit().apply();
    }

    @Override
    public final void onClick(View v) {
        // Matches the clicked view against the button fields, so these must already be set by
        // setupDialog.
        if(v.getId()==closeButton.getId()){
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        else if(v.getId()==resetButton.getId()){
            // CHECK FOR INTERNET
            if (AppUtils.isNetworkAvailable(activity)) {
                Bundle data = new Bundle();
                // Reset chooses the first item of each non-empty list and updates the matching
                // selected field. An empty or null list adds no key, so the bundle may lack some
                // entries. The index fields are not changed here.
                if(durations!=null && !durations.isEmpty()){
                    selectedDuration = (Duration) durations.get(0);
                    data.putParcelable("Duration", selectedDuration);
                }
                if(playerCombinations!=null && !playerCombinations.isEmpty()){
                    selectedPlayerCombination = (ServiceBooking) playerCombinations.get(0);
                    data.putParcelable("PlayerCombination", selectedPlayerCombination);
                }
                if(surfaceTypes!=null && !surfaceTypes.isEmpty()){
                    selectedSurfaceType = (NamedEntity) surfaceTypes.get(0);
                    data.putParcelable("SurfaceType", selectedSurfaceType);
                }
                if(surfaces!=null && !surfaces.isEmpty()){
                    selectedGroundType = (NamedItem2) surfaces.get(0);
                    data.putParcelable("GroundType", selectedGroundType);
                }
                // The bundle uses the same keys as the single-selection arguments read in
                // setupDialog.
                callback.restoreSelections(dialog, data);
            }
            else{
                String message = activity.getString(R.string.no_internet_connection);
                // When offline, the sheet stays open and callback is not called; a message appears
                // on the dialog's decor view instead.
                AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(dialog), message);
            }
        }
        else if(v.getId()==applyButton.getId()){
            // CHECK FOR INTERNET
            if (AppUtils.isNetworkAvailable(activity)) {
                // Only non-null choices are added, so with nothing selected the callback receives
                // an empty bundle.
                Bundle data = new Bundle();
                if(selectedDuration!=null)
                    data.putParcelable("Duration", selectedDuration);
                if(selectedPlayerCombination!=null)
                    data.putParcelable("PlayerCombination", selectedPlayerCombination);
                if(selectedSurfaceType!=null)
                    data.putParcelable("SurfaceType", selectedSurfaceType);
                if(selectedGroundType!=null)
                    data.putParcelable("GroundType", selectedGroundType);
                callback.restoreSelections(dialog, data);
            }
            else{
                String message = activity.getString(R.string.no_internet_connection);
                AppUtils.showSnackbarOnView(activity, UiPositionUtils.getDialogDecorView(dialog), message);
            }
        }
    }

    /**
     * Unlike the no-argument constructor, this one leaves the four index fields at 0 and the
     * selections null.
     */
    public VenueFilterDialog(int i) {}
}
