/*
 * Holds one ticket product as Gson parses it: identifiers, price and tax figures, quantities,
 * ticket details and a schedule list. Every value, including amounts, counts and flags such as
 * isPending and fullAccess, is kept as a String exactly as parsed, with no arithmetic or
 * conversion here. Setters touch only the ids and quantities. CheckoutRequest2 nests these objects
 * in its products list, so this parcel layout is embedded inside a checkout parcel.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TicketProduct implements Parcelable {
    @SerializedName("id")
    String recordId;

    @SerializedName("event_id")
    String eventId;

    @SerializedName("participants")
    String participants;

    @SerializedName("currency")
    String currency;

    @SerializedName("total_amount")
    String totalAmount;

    @SerializedName("description")
    String description;

    @SerializedName("ticketId")
    String ticketId;

    @SerializedName("image")
    String image;

    @SerializedName("name")
    String name;

    @SerializedName("product_id")
    String productId;

    /**
     * quantity and selectedQuantity are separate values with separate setters; only
     * selectedQuantity has a getter.
     */
    @SerializedName("quantity")
    String quantity;

    @SerializedName("price")
    String price;

    @SerializedName("selectedQuantity")
    String selectedQuantity;

    @SerializedName("tax_amount")
    String taxAmount;

    @SerializedName("total_price")
    String totalPrice;

    @SerializedName("isPending")
    String isPending;

    @SerializedName("available_tickets")
    String availableTickets;

    @SerializedName("participant_count")
    String participantCount;

    @SerializedName("ticketCode")
    String ticketCode;

    @SerializedName("event_ticket_id")
    String eventTicketId;

    @SerializedName("ticket_type")
    String ticketType;

    @SerializedName("full_access")
    String fullAccess;

    @SerializedName("product_type_id")
    String productTypeId;

    /**
     * Parceled between selectedQuantity and fullAccess, not at the end of the layout.
     */
    @SerializedName("ticket_schedule")
    ArrayList<Attachment> ticketSchedule;

    public TicketProduct() {
    }

// Getter Methods 

    public final String getAvailableTickets() {
        return this.availableTickets;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFullAccess() {
        return this.fullAccess;
    }

    /**
     * recordId comes from the id key and is distinct from productId, ticketId and eventTicketId.
     */
    public final String getRecordId() {
        return this.recordId;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParticipantCount() {
        return this.participantCount;
    }

    public final String getProductTypeId() {
        return this.productTypeId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getTaxAmount() {
        return this.taxAmount;
    }

    public final String getSelectedQuantity() {
        return this.selectedQuantity;
    }

    public final String getTicketType() {
        return this.ticketType;
    }

    /**
     * Returns the stored list itself, raw-typed; its elements are Attachment objects, and changes
     * made through it alter this product.
     */
    public final ArrayList getTicketSchedule() {
        return this.ticketSchedule;
    }

    // Setter Methods 

    public final void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public final void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * totalPrice and totalAmount come from separate keys, total_price and total_amount, and each
     * has its own getter.
     */
    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final void setEventTicketId(String eventTicketId) {
        this.eventTicketId = eventTicketId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setSelectedQuantity(String selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The layout is 20 strings from eventId through selectedQuantity, then the ticketSchedule
        // list (length -1 when null), then fullAccess, eventTicketId and productTypeId. It does
        // not follow declaration order, so any reader must copy this exact sequence; inserting a
        // field anywhere shifts every later read.
        parcel.writeString(this.eventId);
        parcel.writeString(this.recordId);
        parcel.writeString(this.productId);
        parcel.writeString(this.quantity);
        parcel.writeString(this.description);
        parcel.writeString(this.name);
        parcel.writeString(this.price);
        parcel.writeString(this.taxAmount);
        parcel.writeString(this.totalAmount);
        parcel.writeString(this.totalPrice);
        parcel.writeString(this.participants);
        parcel.writeString(this.availableTickets);
        parcel.writeString(this.currency);
        parcel.writeString(this.ticketCode);
        parcel.writeString(this.isPending);
        parcel.writeString(this.ticketId);
        parcel.writeString(this.image);
        parcel.writeString(this.ticketType);
        parcel.writeString(this.participantCount);
        parcel.writeString(this.selectedQuantity);
        parcel.writeTypedList(this.ticketSchedule);
        parcel.writeString(this.fullAccess);
        parcel.writeString(this.eventTicketId);
        parcel.writeString(this.productTypeId);

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TicketProduct> CREATOR = new ModelParcelCreator(15);
}
