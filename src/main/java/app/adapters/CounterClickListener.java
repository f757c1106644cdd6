/*
 * Handles the add and decrease taps on a product row that has a quantity counter. Action 0 hides
 * the add button, shows the counter at quantity 1 and reports "1". Any other action lowers the
 * shown quantity by one. At quantity one or below it returns the row to the add button instead.
 * Each change goes to the adapter's updateOrderItems with the new quantity as text.
 */
package app.adapters;

import android.text.Editable;
import android.view.View;

import com.elnevio.android.data.models.Product3;

import app.databinding.AbstractProductBinding;
import app.update.AppUtils;

public final class CounterClickListener implements View.OnClickListener {

    public final MultiTypeAdapter presenter;

    public final CounterViewHolder holder;
    public final Product3 item;
    public final int action;

    public CounterClickListener(MultiTypeAdapter presenter, CounterViewHolder holder, Product3 item, int action) {
        this.action = action;
        this.presenter = presenter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The action value is fixed when the listener is built, so each button gets its own
        // listener instance.
        switch(action) {
            case 0:
            holder.binding.addButton.setVisibility(View.GONE);
            final AbstractProductBinding binding = holder.binding;
            binding.counterLayout.setVisibility(View.VISIBLE);
            binding.quantityEdit.setText("1");
            presenter.updateOrderItems(item, "1");
            break;
            default:
            final Editable text = holder.binding.quantityEdit.getText();
            final AbstractProductBinding bindingAlt = holder.binding;
            int count;
            // An empty field counts as quantity 1, so a decrease tap on it falls through to the
            // reset branch.
            if (text != null && bindingAlt.quantityEdit.getText().length() > 0) {
                count = AppUtils.parseRoundedInt(String.valueOf(bindingAlt.quantityEdit.getText()));
            } else {
                count = 1;
            }
            // Example: a shown quantity of 3 becomes 2 and "2" is reported. A shown 1 resets the
            // row and reports "0".
            if (count > 1) {
                final int decreased = count - 1;
                bindingAlt.quantityEdit.setText(String.valueOf(decreased));
                presenter.updateOrderItems(item, String.valueOf(decreased));
            } else {
                // Back to zero: show the add button again
                bindingAlt.addButton.setVisibility(View.VISIBLE);
                bindingAlt.counterLayout.setVisibility(View.GONE);
                bindingAlt.quantityEdit.setText("");
                presenter.updateOrderItems(item, "0");
            }
            break;
        }
    }
}
