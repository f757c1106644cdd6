/*
 * Carries a payment record from JSON, with ids, portal, amount, order, URL, package type and
 * product id. It can nest another PaymentTransaction under payment. Callers read it through
 * getters only, since no setters exist. writeToParcel flattens nine fields, recursing into the
 * nested payment.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * amount and pg have no getters here, yet they are still written to the parcel, around the
 * nested payment.
 */
final public class PaymentTransaction implements Parcelable {
    @SerializedName("transaction_id")
    String transactionId;

    @SerializedName("post_id")
    String postId;

    @SerializedName("id")
    String id;

    @SerializedName("payment_portal")
    String paymentPortal;

    @SerializedName("amount")
    String amount;

    /**
     * The nested payment uses this same type. A response can therefore hold one transaction inside
     * another, and getPayment returns the inner one or null.
     */
    @SerializedName("payment")
    PaymentTransaction payment;

    @SerializedName("order_id")
    String orderId;

    @SerializedName("url")
    String url;

    @SerializedName("pg")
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

    /**
     * The getter name differs from the field. It returns the url field.
     */
    public String getPaymentUrl() {
        return url;
    }

    public String getPostId() {

        return postId;
    }

    public String getTransactionId() {
        return transactionId;
    }


    public static final Creator<PaymentTransaction> CREATOR = new ModelCreatorTwo(14);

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
        // writeParcelable records the nested object's class and then calls its writeToParcel. A
        // null payment is written as a null marker. A non-null one repeats this whole layout one
        // level deeper.
        dest.writeParcelable(this.payment, flags);
        dest.writeString(this.orderId);
        dest.writeString(this.url);
        dest.writeString(this.pg);
    }

    @SerializedName("package_type")
    String packageType;

    @SerializedName("product_id")
    String productId;

    public String getPackageType() {
        return packageType;
    }

    public String getProductId() {
        return productId;
    }
}
