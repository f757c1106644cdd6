/*
 * Holds the date text view of a header row in a RecyclerView list, looked up by id once when the
 * holder is built.
 */
package app.feed.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

public final class DateHeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView dateView;

    public DateHeaderViewHolder(View itemView) {
        super(itemView);
        this.dateView = itemView.findViewById(R.id.textView_date);
    }
}
