/*
 * Collects the choices made at checkout through setters only, shaped for Gson to write under the
 * SerializedName keys: service, venue, academy, program, product and package ids, a card token
 * with a save flag, the chosen date ranges and a promotion code. writeToParcel writes the same ten
 * fields in declaration order, with the boolean as one byte and the date ranges as a typed list of
 * DateRangeRequest.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


@SuppressWarnings("unused")
final public class CheckoutRequest implements Parcelable {

  @SerializedName("service_id")
  String serviceId;

  @SerializedName("venue_id")
  String venueId;

  @SerializedName("academy_id")
  String academyId;

  @SerializedName("academy_program_id")
  String academyProgramId;

  @SerializedName("product_id")
  String productId;

  @SerializedName("package_type")
  String packageType;

  @SerializedName("card_token")
  String cardToken;

  /**
   * Primitive, so it is false when never set; Gson writes it as a JSON boolean.
   */
  @SerializedName("save_card")
  boolean saveCard;

  /**
   * Each element is parcelled by its own writeToParcel; a null list is written as a length marker
   * of -1.
   */
  @SerializedName("date_ranges")
  ArrayList<DateRangeRequest> dateRanges;

  @SerializedName("promotion_code")
  String promotionCode;

  public CheckoutRequest() {}

  public void setAcademyId(String academyId) {
    this.academyId = academyId;
  }

  public void setAcademyProgramId(String academyProgramId) {
    this.academyProgramId = academyProgramId;
  }

  public void setCardToken(String cardToken) {
    this.cardToken = cardToken;
  }

  /**
   * Stores the caller's list reference, not a copy, so later changes the caller makes show up
   * here.
   */
  public void setDateRanges(ArrayList<DateRangeRequest> dateRanges) {
    this.dateRanges = dateRanges;
  }

  public void setPackageType(String packageType) {
    this.packageType = packageType;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setPromotionCode(String promotionCode) {
    this.promotionCode = promotionCode;
  }

  public void setSaveCard(boolean saveCard) {
    this.saveCard = saveCard;
  }

  public void setVenueId(String venueId) {
    this.venueId = venueId;
  }

  // Parcelable
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(serviceId);
    out.writeString(venueId);
    out.writeString(academyId);
    out.writeString(academyProgramId);
    out.writeString(productId);
    out.writeString(packageType);
    out.writeString(cardToken);
    // True becomes 1 and false 0; reading it back must treat a non-zero byte as true.
    out.writeByte((byte) (saveCard ? 1 : 0));
    out.writeTypedList(dateRanges);
    out.writeString(promotionCode);
  }

  /**
   * Creator that Android uses to rebuild a CheckoutRequest; it must read the ten values in the
   * order written above.
   */
  public static final Creator<CheckoutRequest> CREATOR = new ModelCreator(15);
}
