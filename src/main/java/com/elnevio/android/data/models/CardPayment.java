/*
 * Models a saved payment card mapped from JSON. A no-argument constructor builds a placeholder
 * entry, and the parcel writer emits six strings in declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


@SuppressWarnings("unused")
public final class CardPayment implements Parcelable {
  public static final Parcelable.Creator<CardPayment> CREATOR = new ModelCreatorTwo(15);

  @SerializedName("id") String id;
  @SerializedName("user_id") String userId;
  @SerializedName("master_transaction_id") String masterTransactionId;
  @SerializedName("card_number") String cardNumber;
  @SerializedName("card_token") String cardToken;
  @SerializedName("status_id") String statusId;

  /**
   * Fills every field with a placeholder: the ids, status and token become "0", and cardNumber
   * becomes the display text "Use New Card".
   */
  public CardPayment() {
    id = "0";
    userId = "0";
    masterTransactionId = "0";
    cardNumber = "Use New Card";
    cardToken = "0";
    statusId = "0";
  }

  // Leaves every field unset.
  public CardPayment(int ignored) {
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getCardToken() {
    return cardToken;
  }

  public String getId() {
    return id;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(NullSafe.emptyIfNull(id));
    dest.writeString(NullSafe.emptyIfNull(userId));
    dest.writeString(NullSafe.emptyIfNull(masterTransactionId));
    dest.writeString(NullSafe.emptyIfNull(cardNumber));
    dest.writeString(NullSafe.emptyIfNull(cardToken));
    // Unlike the five fields above, statusId is written as is, without the NullSafe wrapper.
    dest.writeString(statusId);
  }
}
