package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevio.android.data.models.NullSafe;

@SuppressWarnings("unused")
public final class CardPayment implements Parcelable {
  public static final Parcelable.Creator<CardPayment> CREATOR = new ModelCreatorTwo(15);

  @o00o0o0o.OooO0O0_2("id") String id;
  @o00o0o0o.OooO0O0_2("user_id") String userId;
  @o00o0o0o.OooO0O0_2("master_transaction_id") String masterTransactionId;
  @o00o0o0o.OooO0O0_2("card_number") String cardNumber;
  @o00o0o0o.OooO0O0_2("card_token") String cardToken;
  @o00o0o0o.OooO0O0_2("status_id") String statusId;

  /**
   * Builds the placeholder entry: every id and the token are "0", and cardNumber holds the label
   * "Use New Card".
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
    dest.writeString(NullSafe.orEmpty(id));
    dest.writeString(NullSafe.orEmpty(userId));
    dest.writeString(NullSafe.orEmpty(masterTransactionId));
    dest.writeString(NullSafe.orEmpty(cardNumber));
    dest.writeString(NullSafe.orEmpty(cardToken));
    // statusId is the one field not passed through NullSafe.orEmpty, so it is written as it
    // stands.
    dest.writeString(statusId);
  }
}
