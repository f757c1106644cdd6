/*
 * Holds one emoji cell of EditorAdapter's type-0 list: it keeps the adapter and the text view that
 * shows the emoji, and sends clicks on the cell to a RowClickListener created with code 5.
 */
package app.adapter2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.RowClickListener;
import com.elnevio.android.R;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public final EditorAdapter adapter;
    public final TextView emojiText;

    public EmojiViewHolder(EditorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.emojiText = view.findViewById(R.id.textView_emoji);
        view.setOnClickListener(new RowClickListener(this,5));
    }
}
