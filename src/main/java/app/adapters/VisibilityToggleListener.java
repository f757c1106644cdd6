/*
 * Flips layoutBottom in a non-recyclable holder's binding between VISIBLE and INVISIBLE on each
 * click. Action 0 and any other value run the same toggle, so the action changes nothing in what
 * happens.
 */
package app.adapters;

import android.view.View;

public final class VisibilityToggleListener implements View.OnClickListener {
    public final int action;
    public final NonRecyclableViewHolder holder;

    public VisibilityToggleListener(NonRecyclableViewHolder nonRecyclableViewHolder, int i) {
        this.action = i;
        this.holder = nonRecyclableViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action){
            case 0:
                // Only VISIBLE counts as shown, so a GONE layout becomes VISIBLE; hiding uses
                // INVISIBLE, which keeps the layout's space.
                if (this.holder.binding.layoutBottom.getVisibility() == View.VISIBLE) {
                    holder.binding.layoutBottom.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.layoutBottom.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (this.holder.binding.layoutBottom.getVisibility() == View.VISIBLE) {
                    holder.binding.layoutBottom.setVisibility(View.INVISIBLE);
                } else {
                    holder.binding.layoutBottom.setVisibility(View.VISIBLE);
                }
        }
    }
}
