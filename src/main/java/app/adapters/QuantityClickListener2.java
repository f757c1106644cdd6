/*
 * Click handler for one product's quantity control, with its behavior fixed at construction by
 * viewMode: mode 0 adds the first unit, mode 1 removes one unit, and any other mode clears the
 * product. Each branch updates which controls are visible and what the field shows, then reports
 * the new quantity to the adapter as a string.
 */
package app.adapters;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import app.databinding.QuantityProductBinding;
import app.update.AppUtils;
import com.elnevio.android.data.models.Product3;

public final class QuantityClickListener2 implements View.OnClickListener {
    public final VenueSectionAdapter adapter;
    public final QuantityInputViewHolder holder;
    public final Product3 product;
    public final int viewMode;

    public QuantityClickListener2(VenueSectionAdapter adapter, QuantityInputViewHolder holder, Product3 product, int viewMode) {
        this.viewMode = viewMode;
        this.adapter = adapter;
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        QuantityProductBinding quantityBinding;
        Editable value;
        int quantity;
        switch(viewMode) {
            // Starting a purchase swaps the sold button for the quantity controls and records one
            // unit.
            case 0:
                quantityBinding = holder.binding;
                quantityBinding.soldButton.setVisibility(View.GONE);
                quantityBinding.quantityLayout.setVisibility(View.VISIBLE);
                quantityBinding.quantityEdit.setText("1");
                adapter.updateItem(product, "1");
                break;
            case 1:
                quantityBinding = holder.binding;
                value = quantityBinding.quantityEdit.getText();
                // An empty field counts as one unit, so a decrement from an empty field clears the
                // product.
                quantity = 1;

                if(value != null && quantityBinding.quantityEdit.getText().length() > 0) {
                    quantity = AppUtils.parseRoundedInt(String.valueOf(quantityBinding.quantityEdit.getText()));
                }

                // Example: text 3 becomes 2 and the adapter gets 2, while text 1 or less drops to
                // the cleared state and the adapter gets 0.
                if(quantity > 1) {
                    quantityBinding.quantityEdit.setText(String.valueOf(quantity - 1));
                    adapter.updateItem(product, String.valueOf(quantity - 1));
                } else {
                    quantityBinding.soldButton.setVisibility(View.VISIBLE);
                    quantityBinding.quantityLayout.setVisibility(View.GONE);
                    quantityBinding.quantityEdit.setText("");
                    adapter.updateItem(product, "0");
                }
                break;
            default:
                quantityBinding = holder.binding;
                quantityBinding.soldButton.setVisibility(View.VISIBLE);
                quantityBinding.quantityLayout.setVisibility(View.GONE);
                quantityBinding.quantityEdit.setText("");
                adapter.updateItem(product, "0");
                // The adapter's context must be an Activity here, and the keyboard is hidden after
                // clearing.
                AppUtils.hideKeyboardForView((Activity) adapter.context, quantityBinding.quantityEdit);
                break;
        }
    }
}
