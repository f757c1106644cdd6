/*
 * Declares the checkout screen's views as public final fields and fills them from a long
 * positional constructor that CheckoutBinding calls with casts from its slot array. Field
 * declaration order, parameter order and assignment order all differ, and only the parameter order
 * matters to callers. Three fields are aliases: btnPay and continueButton refer to the same button
 * as payNowButton, and termsCheck refers to the same check box as termsCheckBox.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the 40 views of the checkout screen plus the included toolbar binding. Every field is
 * final and assigned exactly once in the constructor.
 */
public abstract class CheckoutBindingBase extends BindingBase {

    /**
     * Also reachable as btnPay and continueButton; all three hold the same object.
     */
    public final MaterialButton payNowButton;
    public final MaterialButton promoApplyButton;
    public final AppCompatCheckBox saveCardCheckBox;
    public final AppCompatCheckBox termsCheckBox;
    /**
     * A CircleImageView from the de.hdodenhof library, filled from slot 4 (imageView_image).
     */
    public final CircleImageView imageView;
    /**
     * availabilityLayout, orderSummaryLayout and sessionsLayout are ConstraintLayouts, unlike the
     * other containers, so the layout file must use that type for these three.
     */
    public final ConstraintLayout availabilityLayout;
    public final LinearLayout noResultLayout;
    public final ConstraintLayout orderSummaryLayout;
    /**
     * Holds the qpoints price row; its label and value texts (slots 40 and 41) are not kept as
     * fields.
     */
    public final LinearLayout qpointsPriceLayout;
    public final ConstraintLayout sessionsLayout;
    public final EditText promoEditText;
    public final LinearLayout checkoutLayout;
    public final LinearLayout discountLayout;
    public final LinearLayout paymentsLayout;
    public final LinearLayout payTotalLayout;
    public final LinearLayout promoCodeLayout;
    public final LinearLayout promoPriceLayout;
    /**
     * Receives slot 0 from CheckoutBinding, the root of the mapped layout.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout saveCardLayout;
    public final LinearLayout walletPriceLayout;
    public final RecyclerView eventsTicketsRecyclerView;
    public final RecyclerView paymentsRecyclerView;
    public final TextView nameText;
    public final TextView packageFeeText;
    public final TextView packageNameText;
    public final TextView packagePriceText;
    public final TextView payTotalText;
    public final TextView promoMessageText;
    public final TextView promoPriceText;
    public final TextView promoRemoveText;
    public final TextView sessionsValueText;
    public final TextView subNameText;
    public final TextView taxPriceText;
    public final TextView termsText;
    public final TextView totalPriceText;
    public final ToolbarBinding2 toolbar;
    public final View divider;
    public final View summaryDivider;
    public final LinearLayout orderDetailsLayout;
    public final LinearLayout installmentsLayout;
    /**
     * continueButton and btnPay have no parameters of their own; the constructor copies
     * payNowButton into them, so they never differ from it.
     */
    public final MaterialButton continueButton;
    public final MaterialButton btnPay;
    /**
     * Copied from termsCheckBox in the constructor rather than set from a separate view.
     */
    public final AppCompatCheckBox termsCheck;

    /**
     * Thirteen TextView parameters run in a row, from nameText to totalPriceText, so adding or
     * moving one silently shifts every later argument. CheckoutBinding's call must be edited in
     * step, with one cast per parameter in exactly this order.
     */
    public CheckoutBindingBase(BindingComponent DataBindingComponent, View root, MaterialButton payNowButton,
            MaterialButton promoApplyButton,
            AppCompatCheckBox saveCardCheckBox,
            AppCompatCheckBox termsCheckBox,
            EditText promoEditText,
            CircleImageView imageView,
            LinearLayout rootLayout,
            ConstraintLayout availabilityLayout,
            LinearLayout checkoutLayout,
            LinearLayout discountLayout,
            LinearLayout noResultLayout,
            ConstraintLayout orderSummaryLayout,
            LinearLayout payTotalLayout,
            LinearLayout paymentsLayout,
            LinearLayout promoCodeLayout,
            LinearLayout promoPriceLayout,
            LinearLayout qpointsPriceLayout,
            LinearLayout saveCardLayout,
            ConstraintLayout sessionsLayout,
            LinearLayout walletPriceLayout,
            RecyclerView eventsTicketsRecyclerView,
            RecyclerView paymentsRecyclerView,
            TextView nameText,
            TextView packageFeeText,
            TextView packageNameText,
            TextView packagePriceText,
            TextView payTotalText,
            TextView promoMessageText,
            TextView promoPriceText,
            TextView promoRemoveText,
            TextView sessionsValueText,
            TextView subNameText,
            TextView taxPriceText,
            TextView termsText,
            TextView totalPriceText,
            ToolbarBinding2 toolbar,
            LinearLayout orderDetailsLayout,
            LinearLayout installmentsLayout,
            View divider,
            View summaryDivider) {

        // super receives the constant 1 and the data binding component, which CheckoutBinding
        // passes as null.
        super(1, root, DataBindingComponent);
        this.payNowButton = payNowButton;
        // These lines read payNowButton through this, so they must come after its assignment; the
        // compiler rejects reading a blank final field before it is assigned.
        this.btnPay = this.payNowButton;
        this.continueButton = this.payNowButton;
        this.promoApplyButton = promoApplyButton;
        this.saveCardCheckBox = saveCardCheckBox;
        this.termsCheckBox = termsCheckBox;
        this.termsCheck = this.termsCheckBox;
        this.promoEditText = promoEditText;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.availabilityLayout = availabilityLayout;
        this.checkoutLayout = checkoutLayout;
        this.discountLayout = discountLayout;
        this.noResultLayout = noResultLayout;
        this.orderSummaryLayout = orderSummaryLayout;
        this.payTotalLayout = payTotalLayout;
        this.paymentsLayout = paymentsLayout;
        this.promoCodeLayout = promoCodeLayout;
        this.promoPriceLayout = promoPriceLayout;
        this.qpointsPriceLayout = qpointsPriceLayout;
        this.saveCardLayout = saveCardLayout;
        this.sessionsLayout = sessionsLayout;
        this.walletPriceLayout = walletPriceLayout;
        this.eventsTicketsRecyclerView = eventsTicketsRecyclerView;
        this.paymentsRecyclerView = paymentsRecyclerView;
        this.nameText = nameText;
        this.packageFeeText = packageFeeText;
        this.packageNameText = packageNameText;
        this.packagePriceText = packagePriceText;
        this.payTotalText = payTotalText;
        this.promoMessageText = promoMessageText;
        this.promoPriceText = promoPriceText;
        this.promoRemoveText = promoRemoveText;
        this.sessionsValueText = sessionsValueText;
        this.subNameText = subNameText;
        this.taxPriceText = taxPriceText;
        this.termsText = termsText;
        this.totalPriceText = totalPriceText;
        // toolbar is the included layout's binding, not a View. CheckoutBinding links its containingBinding
        // back to itself after this constructor returns.
        this.toolbar = toolbar;
        // divider receives view1 (slot 9) and summaryDivider receives view_summary (slot 45); both
        // are typed as plain View.
        this.divider = divider;
        this.summaryDivider = summaryDivider;
        this.orderDetailsLayout = orderDetailsLayout;
        // installmentsLayout is stored, but the installments texts inside it have no fields here;
        // only the container reaches this class.
        this.installmentsLayout = installmentsLayout;
    }
}
