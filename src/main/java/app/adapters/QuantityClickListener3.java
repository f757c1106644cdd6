/*
 * Increases a ticket's quantity by one when tapped: it reads the number in the holder's textName
 * field, applies the limits, shows the new value, swaps the add button for the cart layout and
 * reports the quantity through updateEventTickets.
 */
package app.adapters;

import android.view.View;

import com.elnevio.android.data.models.TicketProduct;

import app.update.AppUtils;

public final class QuantityClickListener3 implements View.OnClickListener {

    public final MultiTypeAdapter parent;
    public final DisabledViewHolder holder;
    public final long maxCount;
    public final TicketProduct post;

    public QuantityClickListener3(MultiTypeAdapter parent, DisabledViewHolder holder, long maxCount, TicketProduct post) {
        this.parent = parent;
        this.holder = holder;
        this.maxCount = maxCount;
        this.post = post;
    }

    @Override
    public final void onClick(View v) {
        parent.getClass();
        DisabledViewHolder dHolder = holder;
        int count = 1;
        if (dHolder.binding.textName.getText() != null && dHolder.binding.textName.getText().length() > 0) {
            count = AppUtils.parseRoundedInt(dHolder.binding.textName.getText() + "");
        }
        // An empty field counts as 1; the new value stays at most 99 and at most maxCount, and a
        // maxCount of zero or less blocks every tap, so 3 with maxCount 4 becomes 4 and the next
        // tap does nothing.
        if (count < 99 && maxCount > 0 && count < maxCount) {
            int newQuantity = count + 1;
            dHolder.binding.textName.setText(String.valueOf(newQuantity));
            dHolder.binding.buttonAdd.setVisibility(View.GONE);
            dHolder.binding.layoutCart.setVisibility(View.VISIBLE);
            parent.updateEventTickets(post, String.valueOf(newQuantity));
        }
    }
}
