/*
 * Drives a quantity stepper row for a Product2. Action 0 replaces the add button with the quantity
 * controls at 1. Action 1 decrements, and at 1 or below it collapses back to the add button.
 * Action 2 increments up to 99, and any other action clears the row and hides the keyboard. Each
 * change, except a blocked increment at 99, reports the new count as a string to the adapter's
 * updateNorritorTickets, with "0" meaning the product was removed.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

import com.elnevio.android.data.models.Product2;

import app.databinding.QuantityItemBaseBinding;
import app.update.AppUtils;

public final class QuantityClickListener implements View.OnClickListener {
    public final Product2 item;
    public final QuantityHolder holder;
    public final MultiTypeAdapter adapter;
    public final int action;

    public QuantityClickListener(MultiTypeAdapter adapter, QuantityHolder holder, Product2 item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MultiTypeAdapter mListener;
        QuantityHolder mHolder;
        QuantityItemBaseBinding mBinding;
        int mCount;
        switch (action) {
            case 0:
                mListener = adapter;
                mHolder = holder;
                mBinding = mHolder.binding;
                mBinding.addButton.setVisibility(View.GONE);
                mBinding.quantityLayout.setVisibility(View.VISIBLE);
                // The shown text and the reported value start together at "1", keeping the field
                // and the adapter's count equal.
                mBinding.quantityEdit.setText("1");
                mListener.updateNorritorTickets(item, "1");
                break;
            case 1:
                mListener = adapter;
                mHolder = holder;
                // Empty text is read as 1, so decrementing an empty field removes the item.
                // Example: "3" becomes "2", and "2" is reported; "1" collapses the row, and "0" is
                // reported.
                int count = mHolder.binding.quantityEdit.getText() != null && mHolder.binding.quantityEdit.getText().length() > 0 ? AppUtils.parseRoundedInt(String.valueOf(mHolder.binding.quantityEdit.getText())) : 1;
                if (count > 1) {
                    mBinding = mHolder.binding;
                    count--;
                    mBinding.quantityEdit.setText(String.valueOf(count));
                    mListener.updateNorritorTickets(item, String.valueOf(count));
                } else {
                    mBinding = mHolder.binding;
                    mBinding.addButton.setVisibility(View.VISIBLE);
                    mBinding.quantityLayout.setVisibility(View.GONE);
                    // The text is cleared rather than set to "0", and an empty field reads as 1 on
                    // the next step.
                    mBinding.quantityEdit.setText("");
                    mListener.updateNorritorTickets(item, "0");
                }
                break;
            case 2:
                mListener = adapter;
                mHolder = holder;
                mCount = mHolder.binding.quantityEdit.getText() != null && mHolder.binding.quantityEdit.getText().length() > 0 ? AppUtils.parseRoundedInt(String.valueOf(mHolder.binding.quantityEdit.getText())) : 1;
                mBinding = mHolder.binding;
                // Upper bound 99: at "99" the click changes nothing and no update is sent.
                if (mCount < 99) {
                    mCount++;
                    mBinding.quantityEdit.setText(String.valueOf(mCount));
                    mListener.updateNorritorTickets(item, String.valueOf(mCount));
                }
                break;
            default:
                mListener = adapter;
                mHolder = holder;
                mBinding = mHolder.binding;
                mBinding.addButton.setVisibility(View.VISIBLE);
                mBinding.quantityLayout.setVisibility(View.GONE);
                mBinding.quantityEdit.setText("");
                mListener.updateNorritorTickets(item, "0");
                // The adapter's context is cast to Activity for hiding the keyboard, so it must be
                // one.
                AppUtils.hideKeyboardForView((Activity) adapter.context, mBinding.quantityEdit);
                break;
        }
    }
}
