/*
 * Caches the message and date-time text views of a social message row, found by id once at
 * construction so each bind can set them directly.
 */
package app.feed.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

public final class SocialMessageViewHolder extends RecyclerView.ViewHolder {

    public final TextView messageView;
    public final TextView dateTimeView;

    public SocialMessageViewHolder(View itemView) {
        super(itemView);
        this.messageView = itemView.findViewById(R.id.textView_message);
        this.dateTimeView = itemView.findViewById(R.id.textView_dateTime);
    }
}
