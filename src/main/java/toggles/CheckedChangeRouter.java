package toggles;

import android.widget.CompoundButton;

import com.elnevio.android.ui.activities.order.CheckoutActivity;

/** Check-box listener keyed by kind: 1 re-checks the checkout's pay button when the terms box changes. */
public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {

    public final Object target;
    public final int kind;

    public CheckedChangeRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 1) {
            ((CheckoutActivity) target).updatePayButton();
        }
    }
}
