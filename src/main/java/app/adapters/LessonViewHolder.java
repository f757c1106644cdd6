/*
 * Holds a user binding for a row and opts out of recycling, so RecyclerView does not reuse this
 * holder for another position.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserBindingBase;

public final class LessonViewHolder extends RecyclerView.ViewHolder {
    public final UserBindingBase binding;

    public LessonViewHolder(UserBindingBase userBindingBase) {
        super(userBindingBase.root);
        this.binding = userBindingBase;
        this.setIsRecyclable(false);
    }
}
