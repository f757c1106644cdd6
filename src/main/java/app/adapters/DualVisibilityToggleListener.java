/*
 * Flips two layouts in a recyclable row's binding between shown and hidden on each click. Every
 * action value, whether 0, 1 or any other, runs the same toggle of mediaLayout and then
 * userLayout, so the action only picks a switch branch. Each layout is flipped on its own current
 * state, not as a pair. Hiding uses INVISIBLE, so the hidden layouts keep their space.
 */
package app.adapters;

import android.view.View;

public final class DualVisibilityToggleListener implements View.OnClickListener {
    /**
     * Only selects a switch branch; all three branches do the same work.
     */
    public final int action;
    public final RecyclableViewHolder holder;

    public DualVisibilityToggleListener(RecyclableViewHolder recyclableViewHolder, int i) {
        this.action = i;
        this.holder = recyclableViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action){
            case 0:
            // Only VISIBLE counts as shown, so a layout that is INVISIBLE or GONE becomes VISIBLE.
            if (this.holder.binding.mediaLayout.getVisibility() == View.VISIBLE) {
                holder.binding.mediaLayout.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.mediaLayout.setVisibility(View.VISIBLE);
            }
            // Checked apart from mediaLayout, so two layouts that start out of step stay out of
            // step: media VISIBLE and user INVISIBLE become media INVISIBLE and user VISIBLE.
            if (this.holder.binding.userLayout.getVisibility() == View.VISIBLE) {
                holder.binding.userLayout.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.userLayout.setVisibility(View.VISIBLE);
            }
            break;
            case 1:
                if (this.holder.binding.mediaLayout.getVisibility() == View.VISIBLE) {
                    holder.binding.mediaLayout.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.mediaLayout.setVisibility(View.VISIBLE);
                }
                if (this.holder.binding.userLayout.getVisibility() == View.VISIBLE) {
                    holder.binding.userLayout.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.userLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (this.holder.binding.mediaLayout.getVisibility() == View.VISIBLE) {
                    holder.binding.mediaLayout.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.mediaLayout.setVisibility(View.VISIBLE);
                }
                if (this.holder.binding.userLayout.getVisibility() == View.VISIBLE) {
                    holder.binding.userLayout.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.userLayout.setVisibility(View.VISIBLE);
                }
        }

    }
}
