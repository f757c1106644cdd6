/*
 * Opens bottom-sheet pickers for a header row of a MultiViewAdapter. Mode 0 lists the days of the
 * given DateRange, and mode 1 lists the slots of the day typed into the holder's day field. Each
 * mode reuses one dialog field on the owning adapter, filter for days and extra for slots, and
 * closes any sheet already showing there before replacing it. An EditorAdapter shows each list,
 * with a bundle (ItemBundle or DetailBundle) that carries the owner, holder, range and position on
 * to the selection.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.data.models.DateRange;
import com.elnevio.android.data.models.WeekSchedule;

import app.adapter2.EditorAdapter;
import app.update.AppUtils;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.content.ContextCompat;

public final class DaySelectClickListener implements View.OnClickListener {

    /**
     * Adapter that supplies the dialog fields, the context and the item list used by both modes.
     */
    public final MultiViewAdapter owner;

    public final DateRange      data;

    public final HeaderViewHolder searchView;

    public final int            position;

    // 0 opens the day picker, anything else opens the slot picker for the entered day
    public final int            mode;

    /**
     * The argument order picks the mode: data before holder gives mode 0, the day picker.
     */
    public DaySelectClickListener(MultiViewAdapter owner, DateRange data, HeaderViewHolder searchView, int position) {
        this.mode = 0;
        this.owner = owner;
        this.data = data;
        this.searchView = searchView;
        this.position = position;
    }

    /**
     * Holder before data gives mode 1, the slot picker for the entered day.
     */
    public DaySelectClickListener(MultiViewAdapter owner, HeaderViewHolder searchView, DateRange data, int position) {
        this.mode = 1;
        this.owner = owner;
        this.searchView = searchView;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                MultiViewAdapter adapter = owner;
                // A day sheet that is already showing is closed first, so only one stays open
                // before the field is overwritten.
                if (adapter.filter != null && ((BottomSheetDialog) adapter.filter).isShowing()) {
                    ((BottomSheetDialog) adapter.filter).dismiss();
                }
                adapter.filter = new BottomSheetDialog(adapter.context, R.style.TransparentDialog);
                ((BottomSheetDialog) adapter.filter).setContentView(R.layout.bottom_select_class_configure);
                // The window can be null. When it exists, the design_bottom_sheet container gets a
                // transparent background.
                if (((BottomSheetDialog) adapter.filter).getWindow() != null) {
                    ((BottomSheetDialog) adapter.filter).getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(adapter.context, android.R.color.transparent));
                }
                RecyclerView daySchedule = (RecyclerView) ((BottomSheetDialog) adapter.filter).findViewById(R.id.recyclerView_config);
                if (daySchedule != null) {
                    // The day list is passed with type 1 and an ItemBundle that holds the owner,
                    // holder, range and position.
                    EditorAdapter scheduleAdapter = new EditorAdapter(data.getDays(), new ItemBundle(owner, searchView, data, position), 1);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(adapter.context, 1, false);
                    daySchedule.setLayoutManager(layoutManager);
                    daySchedule.setHasFixedSize(true);
                    daySchedule.setNestedScrollingEnabled(false);
                    daySchedule.setAdapter(scheduleAdapter);
                }
                ((BottomSheetDialog) adapter.filter).show();
                return;
            }
            default: {
                MultiViewAdapter adapter = owner;
                HeaderViewHolder holder = searchView;
                // Slots need a chosen day. An empty day field shows the please_select_a_day
                // snackbar instead.
                if (!holder.binding.dayText.getText().toString().isEmpty()) {
                    String day = holder.binding.dayText.getText().toString();
                    // Days are searched in the adapter's first item, which must be a DateRange,
                    // not in data.
                    DateRange range = (DateRange) adapter.items.get(0);
                    ArrayList days = new ArrayList<>();
                    WeekSchedule daySchedule = null;
                    for (int i = 0; i < range.getDays().size(); i++) {
                        // Week names match without regard to case, so a field reading "monday"
                        // finds a week named "Monday". The first match wins and the loop breaks.
                        if (day.equalsIgnoreCase(((WeekSchedule) range.getDays().get(i)).getWeekName())) {
                            days.addAll(((WeekSchedule) range.getDays().get(i)).getSlots());
                            // The WeekSchedule passed on copies only the id and name. Its slots
                            // travel separately in days.
                            daySchedule = new WeekSchedule();
                            daySchedule.setWeekId(((WeekSchedule) range.getDays().get(i)).getWeekId());
                            daySchedule.setWeekName(((WeekSchedule) range.getDays().get(i)).getWeekName());
                            break;
                        }
                    }
                    // If no day matches, or the matching day has no slots, days stays empty and no
                    // sheet is shown.
                    if (!days.isEmpty()) {
                        if (adapter.extra != null && ((BottomSheetDialog) adapter.extra).isShowing()) {
                            ((BottomSheetDialog) adapter.extra).dismiss();
                        }
                        adapter.extra = new BottomSheetDialog(adapter.context, R.style.TransparentDialog);
                        ((BottomSheetDialog) adapter.extra).setContentView(R.layout.bottom_select_class_configure);
                        if (((BottomSheetDialog) adapter.extra).getWindow() != null) {
                            ((BottomSheetDialog) adapter.extra).getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(ContextCompat.getColor(adapter.context, android.R.color.transparent));
                        }
                        RecyclerView datePlan = (RecyclerView) ((BottomSheetDialog) adapter.extra).findViewById(R.id.recyclerView_config);
                        if (datePlan != null) {
                            // Slots are passed with type 2 and a DetailBundle, which adds the
                            // matched day's id and name.
                            EditorAdapter scheduleAdapter = new EditorAdapter(days, new DetailBundle(owner, data, daySchedule, searchView, position), 2);
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(adapter.context, 1, false);
                            datePlan.setLayoutManager(layoutManager);
                            datePlan.setHasFixedSize(true);
                            datePlan.setNestedScrollingEnabled(false);
                            datePlan.setAdapter(scheduleAdapter);
                        }
                        ((BottomSheetDialog) adapter.extra).show();
                    }
                } else {
                    // The context must be an Activity here, or the cast throws ClassCastException.
                    AppUtils.showSnackbar((Activity) adapter.context, adapter.context.getString(R.string.please_select_a_day));
                }
            }
        }
    }
}
