/*
 * Concrete binding for the booking form. Its static tables map each layout view id, and the one
 * included toolbar, to a slot index. Its three overrides keep a single dirty bit and pass every
 * rebind, pending check and invalidation on to the toolbar binding. No view takes a value from
 * data here, so executeBindings only clears the flag and runs the toolbar, while invalidateAll
 * sets the flag, invalidates the toolbar and then requests a rebind.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnevio.android.R;

public final class BookingFormBinding extends BaseBookingFormBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirty slots cover indices 0 to 29: the toolbar include takes slot 1, and the id table
        // below fills 2 through 29 with each slot used once.
        sIncludes = new IncludedLayouts(30);
        // Registers one include under index 0; each of the three arrays has a single entry, giving
        // the tag "toolbar", slot 1 and the layout it is inflated from.
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        // Keys are R.id values and values are slot indices; SparseIntArray keeps only the later
        // value if the same id were put twice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView_schedule, 2);
        sViewsWithIds.put(R.id.layout_filter, 3);
        sViewsWithIds.put(R.id.textView_durations, 4);
        sViewsWithIds.put(R.id.textView_playerCombinations, 5);
        sViewsWithIds.put(R.id.textView_groundTypes, 6);
        sViewsWithIds.put(R.id.textView_surfaceTypes, 7);
        sViewsWithIds.put(R.id.layout_filterBadge, 8);
        sViewsWithIds.put(R.id.imageView_filter, 9);
        sViewsWithIds.put(R.id.layout_date, 10);
        sViewsWithIds.put(R.id.textView_date, 11);
        sViewsWithIds.put(R.id.recyclerView_date, 12);
        sViewsWithIds.put(R.id.layout_attendeeCap, 13);
        sViewsWithIds.put(R.id.textField_attendeeCap, 14);
        sViewsWithIds.put(R.id.editText_attendeeCap, 15);
        sViewsWithIds.put(R.id.layout_teamPosition, 16);
        sViewsWithIds.put(R.id.textField_teamA, 17);
        sViewsWithIds.put(R.id.editText_teamA, 18);
        sViewsWithIds.put(R.id.textField_teamB, 19);
        sViewsWithIds.put(R.id.editText_teamB, 20);
        sViewsWithIds.put(R.id.textView_position, 21);
        sViewsWithIds.put(R.id.layout_slots, 22);
        sViewsWithIds.put(R.id.textView_slots, 23);
        sViewsWithIds.put(R.id.progressBar_slots, 24);
        sViewsWithIds.put(R.id.recyclerView_slots, 25);
        sViewsWithIds.put(R.id.textView_noSlots, 26);
        sViewsWithIds.put(R.id.layout_next, 27);
        sViewsWithIds.put(R.id.textView_price, 28);
        sViewsWithIds.put(R.id.button_next, 29);
    }
    /**
     * Only bit 0x2 is ever set in this class, by invalidateAll, and every read or write of this
     * field here happens while holding this object's lock.
     */
    public long dirtyFlags;

    public BookingFormBinding(BindingComponent bindingComponent, View root, MaterialButton buttonNext,
                              TextInputEditText attendeeCapEditText, TextInputEditText teamAEditText,
                              TextInputEditText teamBEditText, LinearLayout filterLayout,
                              LinearLayout filterBadgeLayout, LinearLayout dateLayout,
                              LinearLayout attendeeCapLayout, LinearLayout teamPositionLayout,
                              LinearLayout slotsLayout, LinearLayout nextLayout, LinearLayout teamsLayout,
                              ProgressBar slotsProgressBar, RecyclerView dateRecyclerView, RecyclerView slotsRecyclerView,
                              TextView durationsText, TextView playerCombinationsText, TextView groundTypesText,
                              TextView surfaceTypesText, TextView dateText, TextView positionText,
                              TextView slotsText, ToolbarBinding toolbar) {
        super(bindingComponent, root, buttonNext, attendeeCapEditText, teamAEditText, teamBEditText, filterLayout, filterBadgeLayout, dateLayout, attendeeCapLayout, teamPositionLayout, slotsLayout, nextLayout, teamsLayout, slotsProgressBar, dateRecyclerView, slotsRecyclerView, durationsText, playerCombinationsText, groundTypesText, surfaceTypesText, dateText, positionText, slotsText, toolbar);

    }

    @Override
    public final void executeBindings() {
        // The flag is cleared under the lock before the toolbar runs, so an invalidateAll arriving
        // during the toolbar pass sets it again and is not wiped.
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // The toolbar is bound after the lock is released, so this object's monitor is not held
        // while the child binding works.
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is zero; either the form or its toolbar being
        // dirty makes the whole form report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is 1 shifted left by the number of included bindings, one toolbar here; the
            // bindings with none use 0x1 and the verification binding with two uses 0x4.
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so it is already dirty when the rebind
        // is asked for.
        toolbar.invalidateAll();
        requestRebind();
    }
}
