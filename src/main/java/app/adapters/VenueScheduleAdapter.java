/*
 * Adapter for one selectable list whose mode is fixed at construction: date strings, Duration
 * entries or ServiceBooking entries. Each mode has its own layout, holder class and binding
 * branch, and the list's element type must match the mode or the casts in onBindViewHolder fail. A
 * row is highlighted when its position equals selectedPosition, and tapping it hands an
 * ActionClickListener this adapter, the position, a mode-specific code and the item.
 * setSelectedPosition moves the highlight by rebinding every row.
 */
package app.adapters;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

import java.util.ArrayList;

import app.databinding.AbstractDateBinding;
import app.databinding.ScheduleItemBinding;
import app.support.util.DateUtils;
import app.ui.UiPositionUtils;
import app.ui.listeners.ActionClickListener;
import com.elnevio.android.data.models.Duration;
import com.elnevio.android.data.models.ServiceBooking;

public final class VenueScheduleAdapter extends RecyclerView.Adapter {
    // 0: dates, 1: booking durations, other: service bookings
    public final int viewMode;
    public final Context context;
    /**
     * Untyped list held by reference from the caller and read by position during binding.
     */
    public final ArrayList items;
    /**
     * Index of the highlighted row; no row is highlighted when it matches no position, such as -1.
     */
    public int selectedPosition;
    public final Object listener;
    /**
     * Chooses the duration row format: compact shows the full duration plus an optional
     * hours-minutes line.
     */
    public final boolean compact;

    /**
     * Non-compact adapter in the given mode.
     */
    public VenueScheduleAdapter(Context context, ArrayList sourceData, int position, Object listener, int viewMode) {
        this.viewMode = viewMode;
        this.compact = false;
        this.context = context;
        this.items = sourceData;
        this.selectedPosition = position;
        this.listener = listener;
    }

    /**
     * Compact adapter; rows built by it use the compact duration format.
     */
    public VenueScheduleAdapter(Context context, ArrayList sourceData, int position, Object listener, int viewMode, boolean compact) {
        this.viewMode = viewMode;
        this.compact = true;
        this.context = context;
        this.items = sourceData;
        this.selectedPosition = position;
        this.listener = listener;
    }

    /**
     * Compact date adapter whose listener is typed as VenueDateListener.
     */
    public VenueScheduleAdapter(Context context, ArrayList sourceData, int position, VenueDateListener listener, int viewMode) {
        // Always shows dates, whatever mode is passed
        this.viewMode = 0;
        this.context = context;
        this.items = sourceData;
        this.selectedPosition = position;
        this.listener = listener;
        this.compact = true;
    }

    /**
     * Both branches store the position and call notifyDataSetChanged, so the old and new
     * highlighted rows both redraw; for example, moving from 2 to 5 recolors rows 2 and 5.
     */
    public void setSelectedPosition(int position) {
        switch (viewMode) {
            case 0:
                selectedPosition = position;
                notifyDataSetChanged();
                break;
            default:
                selectedPosition = position;
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Every mode shows one row per list element.
        switch (viewMode) {
            case 0:
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for position 3 is only ever rebound
        // at position 3 and never reused for another row.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractDateBinding dateBinding;
        ScheduleItemBinding timeBinding;
        // Date mode uses the date layout with SwitchViewHolder; the two other modes share the
        // schedule layout but differ in holder class, which onBindViewHolder casts back.
        switch (viewMode) {
            case 0:
                dateBinding = (AbstractDateBinding) UiPositionUtils.createPositionBinding(parent, R.layout.venue_date_list_item, parent);
                return new SwitchViewHolder(dateBinding);
            case 1:
                timeBinding = (ScheduleItemBinding) UiPositionUtils.createPositionBinding(parent, R.layout.venue_schedule_list_item, parent);
                return new ScheduleViewHolder(timeBinding);
            default:
                timeBinding = (ScheduleItemBinding) UiPositionUtils.createPositionBinding(parent, R.layout.venue_schedule_list_item, parent);
                return new QuantityViewHolder(timeBinding);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewMode) {
            case 0:
                SwitchViewHolder dateHolder = (SwitchViewHolder) viewHolder;
                // The position is read from the holder rather than the argument, and items must
                // hold yyyy-MM-dd strings.
                int dataPosition = dateHolder.getAbsoluteAdapterPosition();
                String date = (String) items.get(dataPosition);
                AbstractDateBinding dateBinding = dateHolder.binding;
                // dateText shows the short weekday name and dayText the abbreviated month with a
                // two-digit day.
                dateBinding.dateText.setText(DateUtils.formatDate(date, "yyyy-MM-dd", "EEE"));
                dateBinding.dayText.setText(DateUtils.formatDate(date, "yyyy-MM-dd", "MMM dd"));
                // Selected rows get the primary color and primary background; others get
                // colorBlackLight text and the white-grey background in both compact and normal
                // form.
                if (selectedPosition == dataPosition) {
                    dateBinding.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    dateBinding.dayText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    dateBinding.dateLayout.setBackgroundResource(R.drawable.button_primary_light_4);
                } else {
                    dateBinding.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorBlackLight));
                    dateBinding.dayText.setTextColor(ContextCompat.getColor(context, R.color.colorBlackLight));
                    if (compact) {
                        dateBinding.dateLayout.setBackgroundResource(R.drawable.button_white_grey_light_4);
                    } else {
                        dateBinding.dateLayout.setBackgroundResource(R.drawable.button_white_grey_light_4);
                    }
                }
                // Code 10 with the raw date string identifies a date tap to ActionClickListener.
                dateBinding.dateLayout.setOnClickListener(new ActionClickListener(this, dataPosition, 10, date));
                break;
            case 1:
                ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) viewHolder;
                int durationPosition = scheduleViewHolder.getAbsoluteAdapterPosition();
                Duration duration = (Duration) items.get(durationPosition);
                ScheduleItemBinding timeBinding = scheduleViewHolder.binding;
                // itemText is hidden first so it appears only when this row has an hours-minutes
                // value.
                timeBinding.itemText.setVisibility(View.GONE);
                // Compact rows show getDuration with getDurationHoursMinutes below it when that is
                // non-null and non-empty; other rows show only getDurationMinutes.
                if (compact) {
                    timeBinding.hoursMinutesText.setText(duration.getDuration());
                    if (duration.getDurationHoursMinutes() != null && !duration.getDurationHoursMinutes().isEmpty()) {
                        timeBinding.itemText.setText(duration.getDurationHoursMinutes());
                        timeBinding.itemText.setVisibility(View.VISIBLE);
                    }
                } else {
                    timeBinding.hoursMinutesText.setText(duration.getDurationMinutes());
                }
                if (selectedPosition == durationPosition) {
                    // These color lookups cast the context to FragmentActivity, so duration mode
                    // needs one.
                    timeBinding.hoursMinutesText.setTextColor(ContextCompat.getColor((FragmentActivity) context, R.color.colorPrimary));
                    timeBinding.itemText.setTextColor(ContextCompat.getColor((FragmentActivity) context, R.color.colorPrimary));
                    timeBinding.rootLayout.setBackgroundResource(R.drawable.button_primary_light_4);
                } else {
                    timeBinding.hoursMinutesText.setTextColor(ContextCompat.getColor((FragmentActivity) context, R.color.colorBlackLight));
                    timeBinding.itemText.setTextColor(ContextCompat.getColor((FragmentActivity) context, R.color.colorBlackLight));
                    timeBinding.rootLayout.setBackgroundResource(R.drawable.button_white_grey_light_4);
                }
                // Code 11 with the Duration identifies a duration tap.
                timeBinding.rootLayout.setOnClickListener(new ActionClickListener(this, durationPosition, 11, duration));
                break;
            default:
                QuantityViewHolder quantityViewHolder = (QuantityViewHolder) viewHolder;
                int quantityPosition = quantityViewHolder.getAbsoluteAdapterPosition();
                ServiceBooking booking = (ServiceBooking) items.get(quantityPosition);
                ScheduleItemBinding quantityBinding = quantityViewHolder.binding;
                // Booking rows show only the booking's combination text.
                quantityBinding.hoursMinutesText.setText(booking.getCombination());
                if (selectedPosition == quantityPosition) {
                    quantityBinding.hoursMinutesText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    quantityBinding.rootLayout.setBackgroundResource(R.drawable.button_primary_light_4);
                } else {
                    quantityBinding.hoursMinutesText.setTextColor(ContextCompat.getColor(context, R.color.colorBlackLight));
                    if (compact) {
                        quantityBinding.rootLayout.setBackgroundResource(R.drawable.button_white_grey_light_4);
                    } else {
                        quantityBinding.rootLayout.setBackgroundResource(R.drawable.button_white_grey_light_4);
                    }
                }
                // Code 13 with the ServiceBooking identifies a booking tap.
                quantityBinding.rootLayout.setOnClickListener(new ActionClickListener(this, quantityPosition, 13, booking));
                break;
        }
    }
}
