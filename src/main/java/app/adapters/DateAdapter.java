/*
 * Binds a list of ScheduleDay entries into rows that show either a date (weekday, month, day of
 * month) or a see-more layout, and highlights the row whose index equals selectedPosition. Every
 * row is inflated from events_date_list_item and wrapped in ItemViewHolder4. Taps go to
 * RowClickListener for see-more rows and to ActionClickListener for date rows, both given this
 * adapter so they can reach its listener, callback and selectedPosition. selectedPosition is
 * mutable; rows only change their highlight when they are bound again after it changes.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.RowClickListener;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ScheduleDay;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import app.databinding.MultiFieldRowBase;
import androidx.core.content.res.ResourcesCompat;
import app.support.util.AppCompatUtils;
import app.support.util.DateUtils;
import app.ui.listeners.ActionClickListener;
import app.ui.UiPositionUtils;

public final class DateAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final OnItemActionListener listener;
    public final OnItemActionListener2 callback;
    /**
     * Index into dates of the highlighted row; a value outside the list's range leaves every row
     * unhighlighted.
     */
    public int selectedPosition;
    /**
     * Raw list whose elements are cast to ScheduleDay at bind time, so any other element type
     * throws there.
     */
    public final ArrayList dates;

    public DateAdapter(Context context, ArrayList dates, int selectedPosition, OnItemActionListener listener, OnItemActionListener2 callBack) {
        this.context = context;
        this.dates = dates;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        this.callback = callBack;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView does not hand a
        // holder from one position to another; onCreateViewHolder ignores the type and inflates
        // the same layout every time.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MultiFieldRowBase binding = (MultiFieldRowBase) UiPositionUtils.createPositionBinding(viewGroup, R.layout.events_date_list_item, viewGroup);
        return new ItemViewHolder4(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder4 holder = (ItemViewHolder4) viewHolder;
        // Uses the holder's current adapter position rather than the bound index i; the same value
        // is captured by the click listener below.
        int position = holder.getAbsoluteAdapterPosition();
        ScheduleDay item = (ScheduleDay) dates.get(position);

        // A see-more entry hides the date fields and wires only the second layout, with
        // RowClickListener action code 20.
        if (item.getSeeMore()) {
            holder.binding.firstLayout.setVisibility(View.GONE);
            holder.binding.secondLayout.setVisibility(View.VISIBLE);
            holder.binding.secondLayout.setOnClickListener(new RowClickListener(this, 20));
        } else {
            holder.binding.firstLayout.setVisibility(View.VISIBLE);
            holder.binding.secondLayout.setVisibility(View.GONE);
            String date = "";
            String day = "";
            String month = "";
            // A null or empty date leaves all three text fields blank. For a yyyy-MM-dd string,
            // EEE gives the abbreviated weekday, MMM the abbreviated month and dd the two-digit
            // day of month.
            if (item.getDate() != null && !item.getDate().isEmpty()) {
                day = String.valueOf(DateUtils.formatDate(item.getDate(), "yyyy-MM-dd", "EEE"));
                month = DateUtils.formatDate(item.getDate(), "yyyy-MM-dd", "MMM");
                date = DateUtils.formatDate(item.getDate(), "yyyy-MM-dd", "dd");
            }
            holder.binding.secondText.setText(day);
            holder.binding.thirdText.setText(month);
            holder.binding.firstText.setText(date);
            Typeface tfMedium;
            Typeface tfRegular;
            // On API 26 and later fonts come from AppCompatUtils, before that from the font
            // resources through ResourcesCompat; either way a medium and a regular typeface are
            // chosen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tfMedium = AppCompatUtils.loadMediumFont(context.getResources());
                tfRegular = AppCompatUtils.loadRegularFont(context.getResources());
            } else {
                tfMedium = ResourcesCompat.getFont(context, R.font.font_medium);
                tfRegular = ResourcesCompat.getFont(context, R.font.font_regular);
            }
            // The selected row gets black medium text on the button_white_black_4 background;
            // every other row gets grey regular text on button_white_grey_light_4.
            if (selectedPosition == position) {
                holder.binding.secondText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                holder.binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                holder.binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                holder.binding.secondText.setTypeface(tfMedium);
                holder.binding.thirdText.setTypeface(tfMedium);
                holder.binding.firstText.setTypeface(tfMedium);
                holder.binding.firstLayout.setBackgroundResource(R.drawable.button_white_black_4);
            } else {
                holder.binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.colorGrey));
                holder.binding.thirdText.setTextColor(ContextCompat.getColor(context, R.color.colorGrey));
                holder.binding.secondText.setTextColor(ContextCompat.getColor(context, R.color.colorGrey));
                holder.binding.secondText.setTypeface(tfRegular);
                holder.binding.thirdText.setTypeface(tfRegular);
                holder.binding.firstText.setTypeface(tfRegular);
                holder.binding.firstLayout.setBackgroundResource(R.drawable.button_white_grey_light_4);
            }
            // Passes this adapter, the row position, action code 6 and the ScheduleDay to
            // ActionClickListener.
            holder.binding.firstLayout.setOnClickListener(new ActionClickListener(this, position, 6, item));
        }
    }

    @Override
    public final int getItemCount() {
        // See-more entries count too, since they are elements of the same list.
        return dates.size();
    }
}
