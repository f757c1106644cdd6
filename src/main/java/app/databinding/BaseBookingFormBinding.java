/*
 * Holds the views of a booking form as final public fields set once in the constructor. The views
 * are filter texts, date and slot lists, attendee and team inputs, a progress bar, a next button
 * and an included toolbar binding. A second group of fields stores no new views: each holds a
 * reference to a view already passed in, so reaching a view by either name touches one instance.
 * The class is abstract; BookingFormBinding supplies the rebind logic and passes every view up
 * through this constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BaseBookingFormBinding extends BindingBase {

    public final MaterialButton buttonNext;

    public final TextInputEditText attendeeCapEditText;

    public final TextInputEditText teamAEditText;

    public final TextInputEditText teamBEditText;

    public final LinearLayout filterLayout;

    public final LinearLayout filterBadgeLayout;

    public final LinearLayout dateLayout;

    public final LinearLayout attendeeCapLayout;

    public final LinearLayout teamPositionLayout;

    public final LinearLayout slotsLayout;

    public final LinearLayout nextLayout;

    public final LinearLayout teamsLayout;

    public final ProgressBar slotsProgressBar;

    public final RecyclerView dateRecyclerView;

    public final RecyclerView slotsRecyclerView;

    public final TextView durationsText;

    public final TextView playerCombinationsText;

    public final TextView groundTypesText;

    public final TextView surfaceTypesText;

    public final TextView dateText;

    public final TextView positionText;

    public final TextView slotsText;

    /**
     * The toolbar is a child binding of its own; BookingFormBinding forwards executeBindings,
     * hasPendingBindings and invalidateAll to it.
     */
    public final ToolbarBinding toolbar;

    /**
     * The schedule callbacks name the same views by these names: each one is the view bound
     * from the layout id in its comment.
     */
    public final TextView tvCharge; // textView_price
    public final RecyclerView rvDates; // recyclerView_date
    public final TextView durationChip; // textView_durations
    public final TextView formationChip; // textView_playerCombinations
    public final TextView groundTypeChip; // textView_groundTypes
    public final TextView surfaceTypeChip, surfaceChip; // textView_surfaceTypes
    public final TextView tvSelectedPosition, teamChip; // textView_position
    public final LinearLayout layoutPlayerCount; // layout_attendeeCap
    public final TextInputEditText etPlayerCount; // editText_attendeeCap
    public final TextInputEditText etTeamAName, etTeamBName; // editText_teamA, editText_teamB
    public final LinearLayout layoutTeams; // layout_teamPosition
    public final LinearLayout layoutFilters; // layout_filter
    public final LinearLayout layoutNoData; // layout_slots, which holds the no-slots text
    public final LinearLayout layoutContent; // layout_next, the price and next button row
    public final TextView tvNoData, emptyView; // textView_noSlots
    public final ProgressBar progressBar; // progressBar_slots
    public final RecyclerView slotsRecycler; // recyclerView_slots

    /**
     * Eight parameters are LinearLayout and seven are TextView, so swapping two of the same type
     * still compiles but binds the wrong view; the order must stay in step with
     * BookingFormBinding's super call, which passes all 23 views and the toolbar straight through.
     */
    public BaseBookingFormBinding(BindingComponent bindingComponent, View root, MaterialButton buttonNext,
                                     TextInputEditText attendeeCapEditText, TextInputEditText teamAEditText,
                                     TextInputEditText teamBEditText, LinearLayout filterLayout,
                                     LinearLayout filterBadgeLayout, LinearLayout dateLayout,
                                     LinearLayout attendeeCapLayout, LinearLayout teamPositionLayout,
                                     LinearLayout slotsLayout, LinearLayout nextLayout, LinearLayout teamsLayout,
                                     ProgressBar slotsProgressBar, RecyclerView dateRecyclerView, RecyclerView slotsRecyclerView,
                                     TextView durationsText, TextView playerCombinationsText, TextView groundTypesText,
                                     TextView surfaceTypesText, TextView dateText, TextView positionText,
                                     TextView slotsText, ToolbarBinding toolbar) {
        // Passes 1 as the first argument, the same value used by every base here that holds one
        // included toolbar binding; the bases with no include pass 0 and the verification base
        // with two passes 2.
        super(1, root, bindingComponent);
        this.buttonNext = buttonNext;
        this.attendeeCapEditText = attendeeCapEditText;
        this.teamAEditText = teamAEditText;
        this.teamBEditText = teamBEditText;
        this.filterLayout = filterLayout;
        this.filterBadgeLayout = filterBadgeLayout;
        this.dateLayout = dateLayout;
        this.attendeeCapLayout = attendeeCapLayout;
        this.teamPositionLayout = teamPositionLayout;
        this.slotsLayout = slotsLayout;
        this.nextLayout = nextLayout;
        this.teamsLayout = teamsLayout;
        this.slotsProgressBar = slotsProgressBar;
        this.dateRecyclerView = dateRecyclerView;
        this.slotsRecyclerView = slotsRecyclerView;
        this.durationsText = durationsText;
        this.playerCombinationsText = playerCombinationsText;
        this.groundTypesText = groundTypesText;
        this.surfaceTypesText = surfaceTypesText;
        this.dateText = dateText;
        this.positionText = positionText;
        this.slotsText = slotsText;
        this.toolbar = toolbar;
        // From here on, each alias is given a view already stored above rather than a new one, so
        // setting text or visibility through an alias changes the same object as the primary
        // field.
        this.tvCharge = positionText;
        this.rvDates = dateRecyclerView;
        this.durationChip = durationsText;
        this.formationChip = surfaceTypesText;
        this.groundTypeChip = playerCombinationsText;
        // A chained assignment gives both names on the line one reference, so they can never point
        // at different views independently.
        this.surfaceTypeChip = this.surfaceChip = slotsText;
        this.tvSelectedPosition = this.teamChip = dateText;
        this.layoutPlayerCount = filterBadgeLayout;
        this.etPlayerCount = attendeeCapEditText;
        this.etTeamAName = teamAEditText;
        this.etTeamBName = teamBEditText;
        this.layoutTeams = teamsLayout;
        this.layoutFilters = attendeeCapLayout;
        this.layoutNoData = nextLayout;
        this.layoutContent = slotsLayout;
        this.tvNoData = this.emptyView = groundTypesText;
        this.progressBar = slotsProgressBar;
        this.slotsRecycler = slotsRecyclerView;
    }

}
