/*
 * Holds a date-time binding for a row and turns off recycling, so RecyclerView does not reuse the
 * holder for another position.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractDateTimeBinding;

public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public final AbstractDateTimeBinding binding;

    public TopicViewHolder(AbstractDateTimeBinding abstractDateTimeBinding) {
        super(abstractDateTimeBinding.root);
        this.binding = abstractDateTimeBinding;
        this.setIsRecyclable(false);
    }
}
