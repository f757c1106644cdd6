/*
 * Holds the avatar row binding for the account list so the adapter can reach its views when
 * binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarBaseBinding;

public final class ChangeUserViewHolder extends RecyclerView.ViewHolder {
    public final AvatarBaseBinding binding;

    public ChangeUserViewHolder(AvatarBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
