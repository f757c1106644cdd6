/*
 * Shows a list of EventDocument rows, each inflated from the event document list item layout into
 * an EventDocumentHolder. Binding underlines the document's name, and tapping the name passes that
 * document to the listener's downloadDoc. Each checkbox gets a CheckedChangeListener that is built
 * with this adapter and mode 3. The items list is kept by reference, so the caller's list and the
 * adapter share the same elements.
 */
package app.adapters;

import binding.BindingInflater;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;
import com.elnevio.android.data.models.EventDocument;

import java.util.ArrayList;

import app.databinding.CheckableItemBase;
import app.eventtickets.EventDetailListener;
import app.listeners.CheckedChangeListener;

/**
 * The List Adapter for Documents.
 */
public final class EventDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList items;
    public final EventDetailListener listener;

    /**
     * Both references are stored as given; items must hold only EventDocument objects, because
     * binding casts each element.
     */
    public EventDocumentAdapter(ArrayList items, EventDetailListener listener) {
        this.items = items;
        this.listener = listener;
    }


    public int selected = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        CheckableItemBase binding = (CheckableItemBase) BindingInflater.inflate(
                parent,
                R.layout.event_document_list_item,
                parent
        );
        return new EventDocumentHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never hands a holder made for one
        // position to another position.
        return position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        EventDocumentHolder nameHolder = (EventDocumentHolder) holder;
        // The item is looked up by the holder's absolute adapter position rather than by the pos
        // argument.
        final int position = nameHolder.getAbsoluteAdapterPosition();
        EventDocument item = (EventDocument) items.get(position);
        // A null or empty name leaves the text view as it was, so nothing underlined is set.
        if (item.getName() != null && !item.getName().isEmpty()) {
            SpannableString content = new SpannableString(item.getName());
            // The span runs from 0 to the full length, so the whole name is underlined.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

            nameHolder.binding.nameText.setText(content);
        }
        nameHolder.binding.nameText.setOnClickListener(v -> listener.downloadDoc(item));
        // A new listener is made on every bind, with this adapter as host and mode 3.
        CheckedChangeListener checker = new CheckedChangeListener(this, 3);
        nameHolder.binding.checkBox.setOnCheckedChangeListener(checker);
    }
}
