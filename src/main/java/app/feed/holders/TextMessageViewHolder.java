/*
 * Keeps the message and date-time text views of a plain text message row, looked up by id once
 * when the holder is created.
 */
package app.feed.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

public final class TextMessageViewHolder extends RecyclerView.ViewHolder {

    public final TextView messageView;
    public final TextView dateTimeView;

    public TextMessageViewHolder(View itemView) {
        super(itemView);
        this.messageView = itemView.findViewById(R.id.textView_message);
        this.dateTimeView = itemView.findViewById(R.id.textView_dateTime);
    }
}
