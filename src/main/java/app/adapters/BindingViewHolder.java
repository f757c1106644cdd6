/*
 * Holds a profile binding for a RecyclerView row, passing its root view to the holder and keeping
 * the binding for reaching child views.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileBinding3;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ProfileBinding3 binding;

    public BindingViewHolder(ProfileBinding3 profileBinding) {
        super(profileBinding.root);
        this.binding = profileBinding;
    }
}
