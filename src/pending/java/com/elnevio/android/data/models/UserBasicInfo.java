package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevio.android.data.models.SerializedKey;

/**
 * Unlike in UserProfile2, mobile_code here is a plain String, so the two classes cannot share that
 * value without converting it. The writes follow declaration order: name, username, mobileCode,
 * mobile, dob, gender, countryId.
 */
final public class UserBasicInfo implements Parcelable {
    @SerializedKey("name")
    String name;
    @SerializedKey("username")
    String username;
    @SerializedKey("mobile_code")
    String mobileCode;
    @SerializedKey("mobile")
    String mobile;
    @SerializedKey("dob")
    String dob;
    @SerializedKey("gender")
    String gender;
    @SerializedKey("country_id")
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
     * Creator resolves here and in the other models without an import because nested types of the
     * implemented Parcelable interface are inherited.
     */
    public static final Parcelable.Creator<UserBasicInfo> CREATOR = new ModelParcelCreator(23);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(StringUtils.NullSafe.orEmpty(this.name));
        dest.writeString(StringUtils.NullSafe.orEmpty(this.username));
        // mobileCode is the only field here not passed through StringUtils.NullSafe.orEmpty, so it
        // is written as it stands, null included.
        dest.writeString(this.mobileCode);
        dest.writeString(StringUtils.NullSafe.orEmpty(this.mobile));
        dest.writeString(StringUtils.NullSafe.orEmpty(this.dob));
        dest.writeString(StringUtils.NullSafe.orEmpty(this.gender));
        dest.writeString(StringUtils.NullSafe.orEmpty(this.countryId));
    }
}
