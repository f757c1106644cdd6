/*
 * Handles a tap on an increase-quantity control in one of two list adapters: it reads the current
 * quantity from the row's quantityEdit field, adds one within limits, writes the new value back
 * and reports it to the adapter. The action code given at construction picks the adapter and
 * holder types: 0 casts to MultiTypeAdapter and CounterViewHolder and calls updateOrderItems,
 * while any other value casts to VenueSectionAdapter and QuantityInputViewHolder and calls
 * updateItem. Both branches apply the same limits.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.data.models.Product3;

import app.update.AppUtils;

public final class CounterClickListener2 implements View.OnClickListener {

    public final boolean unlimited;
    public final int action;
    public final int maxCount;
    public final Product3 item;
    public final RecyclerView.Adapter host;
    public final RecyclerView.ViewHolder holder;

    public CounterClickListener2(RecyclerView.Adapter host, RecyclerView.ViewHolder holder, boolean unlimited, int maxCount, final Product3 item, int action) {
        this.action = action;
        this.host = host;
        this.holder = holder;
        this.unlimited = unlimited;
        this.maxCount = maxCount;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The casts below throw ClassCastException if host and holder do not match the action code
        // they were built with.
        switch (action) {
            case 0:
                MultiTypeAdapter adapter = (MultiTypeAdapter) host;
                adapter.getClass();
                CounterViewHolder holder = (CounterViewHolder) this.holder;
                int count = 1;
                // A null or empty field counts as 1, so the first tap on a blank field shows 2.
                if (holder.binding.quantityEdit.getText() != null && holder.binding.quantityEdit.getText().length() > 0) {
                    count = AppUtils.parseRoundedInt(holder.binding.quantityEdit.getText() + "");
                }
                // Quantities stop at 99 in every case: a count of 98 becomes 99, and from 99 on a
                // tap does nothing.
                if (count < 99) {
                    if (unlimited) {
                        // With unlimited set, a maxCount of zero or less blocks every increment;
                        // otherwise the count rises to maxCount at most, so count 4 with maxCount
                        // 5 becomes 5 and further taps do nothing.
                        if (maxCount > 0 && count < maxCount) {
                            int newQuantity = count + 1;
                            holder.binding.quantityEdit.setText(String.valueOf(newQuantity));
                            adapter.updateOrderItems(item, String.valueOf(newQuantity));
                        }
                    } else {
                        // Without unlimited only the 99 bound applies.
                        int newQuantity = count + 1;
                        holder.binding.quantityEdit.setText(String.valueOf(newQuantity));
                        adapter.updateOrderItems(item, String.valueOf(newQuantity));
                    }
                }
                break;
            default:
                // Same rules as case 0, but on the venue-section adapter and its holder, reporting
                // through updateItem.
                VenueSectionAdapter adapter1 = (VenueSectionAdapter) host;
                adapter1.getClass();
                QuantityInputViewHolder vH = (QuantityInputViewHolder) this.holder;
                int count1 = 1;
                if (vH.binding.quantityEdit.getText() != null && vH.binding.quantityEdit.getText().length() > 0) {
                    count1 = AppUtils.parseRoundedInt(vH.binding.quantityEdit.getText() + "");
                }
                if (count1 < 99) {
                    if (unlimited) {
                        if (maxCount > 0 && count1 < maxCount) {
                            int newQuantity = count1 + 1;
                            vH.binding.quantityEdit.setText(String.valueOf(newQuantity));
                            adapter1.updateItem(item, String.valueOf(newQuantity));
                        }
                    } else {
                        int newQuantity = count1 + 1;
                        vH.binding.quantityEdit.setText(String.valueOf(newQuantity));
                        adapter1.updateItem(item, String.valueOf(newQuantity));
                    }
                }
                break;
        }
    }
}
