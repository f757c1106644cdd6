package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevio.android.data.models.SerializedKey;

/**
 * amount, url and pg have no getters here, yet they are still written to the parcel, around the
 * nested payment.
 */
final public class PaymentTransaction implements Parcelable {
    @SerializedKey("transaction_id")
    String transactionId;

    @SerializedKey("post_id")
    String postId;

    @SerializedKey("id")
    String id;

    @SerializedKey("payment_portal")
    String paymentPortal;

    @SerializedKey("amount")
    String amount;

    /**
     * A transaction can hold another PaymentTransaction, which writeParcelable writes with this
     * same method. A chain is written depth first, a null payment ends it, and an object that
     * contained itself would never finish writing.
     */
    @SerializedKey("payment")
    PaymentTransaction payment;

    @SerializedKey("order_id")
    String orderId;

    @SerializedKey("url")
    String url;

    @SerializedKey("pg")
    String pg;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public PaymentTransaction getPayment() {
        return payment;
    }

    public String getPaymentPortal() {
        return paymentPortal;
    }

    public String getPostId() {
        return postId;
    }

    public String getTransactionId() {
        return transactionId;
    }


    public static final Creator<PaymentTransaction> CREATOR = new ModelCreator(14);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transactionId);
        dest.writeString(this.postId);
        dest.writeString(this.id);
        dest.writeString(this.paymentPortal);
        dest.writeString(this.amount);
        dest.writeParcelable(this.payment, flags);
        dest.writeString(this.orderId);
        dest.writeString(this.url);
        dest.writeString(this.pg);
    }
}
