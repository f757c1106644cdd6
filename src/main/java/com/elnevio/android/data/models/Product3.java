/*
 * Models one product or add-on as Gson parses it, keeping every value as a string except the
 * add-on flag, including prices, quantities, amounts and yes/no flags. Setters let callers build
 * or adjust an item after parsing, for example by changing its quantity and total or marking it as
 * shared. writeToParcel flattens all fields into a fixed sequence so that the shared creator can
 * rebuild the item on the other side.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class Product3 implements Parcelable {

    @SerializedName("name")
    String name;

    @SerializedName("currency")
    String currency;

    @SerializedName("image")
    String image;

    @SerializedName("price")
    String price;

    @SerializedName("description")
    String description;

    @SerializedName("product_id")
    String productId;

    @SerializedName("venue_id")
    String venueId;

    @SerializedName("product_type")
    String productType;

    @SerializedName("category_id")
    String categoryId;

    @SerializedName("category_name")
    String categoryName;

    @SerializedName("quantity")
    String quantity;

    @SerializedName("duration")
    String duration;

    @SerializedName("total_amount")
    String totalAmount;

    @SerializedName("available_products")
    String availableProducts;

    /**
     * This flag is a string, not a boolean, and markAsSharedProduct stores "true" in it; both
     * getIsSharedProduct and getIsFixedPrice return this same field.
     */
    @SerializedName("isSharedProduct")
    String isSharedProduct;

    public final String getAvailableProducts() {
        return availableProducts;
    }

    public final String getIsSharedProduct() {
        return isSharedProduct;
    }

    // The add-on rows read the price, and the shared flag as a price fixed for the whole group.
    public final String getPrice() {
        return price;
    }

    /**
     * This reads the shared flag instead of a separate field, so it always returns the same value
     * as getIsSharedProduct.
     */
    public final String getIsFixedPrice() {
        return isSharedProduct;
    }

    /**
     * This is the only non-string field; a JSON boolean maps here directly, and an item whose key
     * is absent keeps the default false.
     */
    @SerializedName("isAddOn")
    boolean isAddOn;

    public final boolean getIsAddOn() {
        return isAddOn;
    }

    public final String getTotalAmount() {
        return totalAmount;
    }

    @SerializedName("image_path")
    String imagePath;

    public final String getImagePath() {
        return imagePath;
    }

    @SerializedName("inventory_enable")
    String inventoryEnable;

    @SerializedName("ticket_category")
    String ticketCategory;

    @SerializedName("participant_count")
    String participantCount;

    public final String getParticipantCount() {
        return participantCount;
    }

    public final String getTicketCategory() {
        return ticketCategory;
    }

    public final String getInventoryEnable() {
        return inventoryEnable;
    }

    public final String getQuantity() {
        return quantity;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getName() {
        return name;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getImage() {
        return image;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * The total is stored exactly as given; setQuantity and setPrice do not recompute it, so it
     * can disagree with them unless all three are set together.
     */
    public final void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setIsAddOn(boolean isAddOn) {
        this.isAddOn = isAddOn;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * This is the only code path that changes the shared flag, and it can only set it; no method
     * here clears it again.
     */
    public final void markAsSharedProduct() {
        isSharedProduct = "true";
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The sequence is fixed at fourteen strings, one byte and then five strings. The creator
        // must read in this same order, so a new field needs a matching position on both sides.
        dest.writeString(this.productId);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.image);
        dest.writeString(this.price);
        dest.writeString(this.venueId);
        dest.writeString(this.productType);
        dest.writeString(this.currency);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.quantity);
        dest.writeString(this.duration);
        dest.writeString(this.totalAmount);
        dest.writeString(this.availableProducts);
        // The boolean travels as a single byte, 1 for true and 0 for false, and it sits in this
        // exact slot between the two groups of strings.
        dest.writeByte((byte) (this.isAddOn ? 1 : 0));
        dest.writeString(this.isSharedProduct);
        dest.writeString(this.inventoryEnable);
        dest.writeString(this.imagePath);
        dest.writeString(this.ticketCategory);
        dest.writeString(this.participantCount);
    }

    public static final Parcelable.Creator<Product3> CREATOR = new ModelParcelCreator2(15);
}
