/*
 * Holds a user's basic profile: name, username, mobile code and number, date of birth, gender and
 * country id. Every field has both a getter and a setter. Gson maps it from snake_case JSON, and
 * writeToParcel writes the seven values as strings in declaration order.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


final public class UserBasicInfo implements Parcelable {
    @SerializedName("name")
    String name;
    @SerializedName("username")
    String username;
    @SerializedName("mobile_code")
    String mobileCode;
    @SerializedName("mobile")
    String mobile;
    @SerializedName("dob")
    String dob;
    @SerializedName("gender")
    String gender;
    @SerializedName("country_id")
    String countryId;

    public String getCountryId() {
        return countryId;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    /**
     * The creator is declared as Parcelable.Creator, while sibling models use the bare Creator.
     * Both refer to the same nested interface.
     */
    public static final Parcelable.Creator<UserBasicInfo> CREATOR = new ModelParcelCreator2(23);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, username, mobileCode, mobile, dob, gender, countryId. This matches
        // the field declarations, so a reader takes the third string as the mobile code.
        dest.writeString(NullSafe.emptyIfNull(this.name));
        dest.writeString(NullSafe.emptyIfNull(this.username));
        // mobileCode is the only field here not passed through NullSafe.emptyIfNull, so it
        // is written as it stands, null included.
        dest.writeString(this.mobileCode);
        dest.writeString(NullSafe.emptyIfNull(this.mobile));
        dest.writeString(NullSafe.emptyIfNull(this.dob));
        dest.writeString(NullSafe.emptyIfNull(this.gender));
        dest.writeString(NullSafe.emptyIfNull(this.countryId));
    }
}
