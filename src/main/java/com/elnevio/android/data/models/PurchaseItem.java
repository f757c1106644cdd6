package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * One purchased line: name, quantity, unit price and currency, all strings as the server sends
 * them. The row shows price times quantity.
 */
public final class PurchaseItem {
    @SerializedName("name") String name;
    @SerializedName("quantity") String quantity;
    @SerializedName("price") String price;
    @SerializedName("currency") String currency;

    public final String getName() {
        return this.name;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getCurrency() {
        return this.currency;
    }
}
