package app.sessions;

import com.elnevio.android.data.models.DaySlots;
import com.elnevio.android.data.models.FormattedDate;
import com.elnevio.android.data.networks.WebResponse;

import java.util.ArrayList;

import app.adapters.HeaderViewHolder2;
import app.adapters.MultiViewAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

/**
 * Fills the tapped day row with the session slots loaded for the chosen date: the slots go into
 * the row's DaySlots at position, the progress bar is hidden and the "no slots" text shows when
 * the day has none.
 */
public final class SessionSlotsCallback implements Callback {
    public MultiViewAdapter adapter;
    public HeaderViewHolder2 holder;
    public FormattedDate date;
    public int position;

    @Override
    public void onResponse(Call call, Response response) {
        ArrayList slots = new ArrayList();
        if (response.isSuccessful() && response.body() != null && ((WebResponse) response.body()).getData() != null) {
            slots = (ArrayList) ((WebResponse) response.body()).getData();
        }
        show(slots);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        show(new ArrayList());
    }

    private void show(ArrayList slots) {
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.noSlotsText.setVisibility(slots.isEmpty() ? 0 : 8);
        if (position >= 0 && position < adapter.items.size()) {
            DaySlots daySlots = (DaySlots) adapter.items.get(position);
            // The reply belongs to the date that was tapped; a row moved to another date since
            // keeps its own slots.
            if (daySlots != null && date != null && date.getDate() != null && date.getDate().equals(daySlots.getDate())) {
                daySlots.setSlotsList(slots);
                daySlots.setIsNoSlot(slots.isEmpty());
                adapter.notifyItemChanged(position, daySlots);
            }
        }
    }
}
