/*
 * Represents an issued ticket with its codes, venue, date and time, payment type, category,
 * facility, ordered products, currency and price. Gson fills it from camelCase JSON keys, and
 * setters can override most fields. writeToParcel emits the layout described below for the
 * matching CREATOR.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


/**
 * Parcel layout is eight strings in the order below, then the product list, then currency and
 * price. A Parcel carries no field names, so whatever reads it back must follow this exact order.
 */
final public class Ticket implements Parcelable{

    /**
     * Unlike the other models in this package, the JSON keys here are camelCase and match the
     * field names.
     */
    @SerializedName("ticketCode")
    String ticketCode;

    @SerializedName("qrCode")
    String qrCode;

    @SerializedName("venueName")
    String venueName;

    @SerializedName("eventDate")
    String eventDate;

    @SerializedName("eventTime")
    String eventTime;

    @SerializedName("paymentType")
    String paymentType;

    @SerializedName("categoryName")
    String categoryName;

    @SerializedName("facilityName")
    String facilityName;

    @SerializedName("products")
    ArrayList<OrderProduct> products;

    public String getCategoryName() {
        return categoryName;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getVenueName() {
        return venueName;
    }

    /**
     * This returns a raw ArrayList of OrderProduct entries, so callers lose the element type.
     */
    public ArrayList getProducts() {
        return products;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProducts(ArrayList<OrderProduct> products) {
        this.products = products;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    /**
     * Reading back relies on ModelParcelCreator2 built with its own integer. That reader must
     * consume fields in the same order writeToParcel produces them.
     */
    public static final Creator<Ticket> CREATOR = new ModelParcelCreator2(17);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ticketCode);
        dest.writeString(this.qrCode);
        dest.writeString(this.venueName);
        dest.writeString(this.eventDate);
        dest.writeString(this.eventTime);
        dest.writeString(this.paymentType);
        dest.writeString(this.categoryName);
        dest.writeString(this.facilityName);
        // A null products list is written as size -1. Otherwise each OrderProduct writes itself
        // through its own writeToParcel.
        dest.writeTypedList(this.products);
        // currency and price are declared after this method but are still written last. They have
        // getters and no setters, so only Gson sets them.
        dest.writeString(this.currency);
        dest.writeString(this.price);
    }

    /**
     * This field is filled only from the JSON currency key, since no setter exists for it.
     */
    @SerializedName("currency")
    String currency;
    @SerializedName("price")
    String price;
    public String getCurrency() {
        return currency;
    }
    public String getPrice() {
        return price;
    }
}
