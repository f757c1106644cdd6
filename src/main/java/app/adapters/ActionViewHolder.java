/*
 * Holds a user comment binding for a RecyclerView row, giving its root to the base holder as the
 * item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserCommentBindingBase;

public final class ActionViewHolder extends RecyclerView.ViewHolder {

    public final UserCommentBindingBase binding;

    public ActionViewHolder(UserCommentBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }

}
