package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.elnevio.android.data.models.SerializedKey;

/**
 * Profile with 48 serialized fields, and every one is written to the parcel. Flags and counts such
 * as isPrivate or totalFollowers are strings, not booleans or numbers.
 */
final public class UserProfile2 implements Parcelable {

    @SerializedKey("id") String id;
    @SerializedKey("username") String username;
    @SerializedKey("name") String name;
    @SerializedKey("age") String age;
    @SerializedKey("email") String email;
    @SerializedKey("profession") String profession;
    @SerializedKey("company_name") String companyName;
    @SerializedKey("about") String about;
    @SerializedKey("gender") String gender;
    @SerializedKey("dob") String dob;
    @SerializedKey("mobile") String mobile;
    /**
     * Here mobile_code maps to a Country object, while UserBasicInfo maps the same key to a
     * String.
     */
    @SerializedKey("mobile_code") Country mobileCode;
    @SerializedKey("country_id") String countryId;
    @SerializedKey("mobile_country_code") String mobileCountryCode;
    @SerializedKey("device_token") String deviceToken;
    @SerializedKey("device_type") String deviceType;
    @SerializedKey("user_type") String userType;
    @SerializedKey("latitude") String latitude;
    @SerializedKey("longitude") String longitude;
    @SerializedKey("profile_image") String profileImage;
    @SerializedKey("age_visibility_enabled") String ageVisibilityEnabled;
    @SerializedKey("is_phone_verified") String isPhoneVerified;
    @SerializedKey("notification_enabled") String notificationEnabled;
    @SerializedKey("is_private") String isPrivate;
    @SerializedKey("is_profile_completed") String isProfileCompleted;
    @SerializedKey("is_email_verified") String isEmailVerified;
    @SerializedKey("last_login") String lastLogin;
    @SerializedKey("is_logged_in") String isLoggedIn;
    @SerializedKey("is_online") String isOnline;
    @SerializedKey("last_seen") String lastSeen;
    @SerializedKey("referrer_code") String referrerCode;
    @SerializedKey("timezone") String timezone;
    @SerializedKey("status_id") String statusId;
    @SerializedKey("total_followers") String totalFollowers;
    @SerializedKey("total_following") String totalFollowing;
    @SerializedKey("total_posts") String totalPosts;
    @SerializedKey("memberships") ArrayList<MembershipCard> memberships;
    @SerializedKey("categories") ArrayList<Service2> categories;
    @SerializedKey("token") String token;
    @SerializedKey("total_mutual_friends") String totalMutualFriends;
    @SerializedKey("mutual_friends") ArrayList<UserProfile2> mutualFriends;
    @SerializedKey("is_verified") String isVerified;
    @SerializedKey("is_blocked") String isBlocked;
    @SerializedKey("is_blocked_me") String isBlockedMe;
    @SerializedKey("country") Country country;
    @SerializedKey("follower_status") String followerStatus;
    @SerializedKey("following_status") String followingStatus;
    @SerializedKey("is_subscribed") String isSubscribed;

    public String getAbout() {
        return about;
    }

    public String getAgeVisibilityEnabled() {
        return ageVisibilityEnabled;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Country getCountry() {
        return country;
    }

    public String getDob() {
        return dob;
    }

    /**
     * List getters return the stored raw ArrayList, not a copy, so callers need an unchecked cast.
     */
    public ArrayList getMemberships() {
        return memberships;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFollowingStatus() {
        return followingStatus;
    }

    public String getGender() {
        return gender;
    }

    public String getIsBlocked() {
        return isBlocked;
    }

    public String getIsBlockedMe() {
        return isBlockedMe;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public String getIsEmailVerified() {
        return isEmailVerified;
    }

    public String getIsSubscribed() {
        return isSubscribed;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getName() {
        return name;
    }

    public Country getMobileCode() {
        return mobileCode;
    }

    public String getMobile() {
        return mobile;
    }

    public ArrayList getMutualFriends() {
        return mutualFriends;
    }

    public String getNotificationEnabled() {
        return notificationEnabled;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public ArrayList getCategories() {
        return categories;
    }

    public String getToken() {
        return token;
    }

    public String getTotalFollowers() {
        return totalFollowers;
    }

    public String getTotalFollowing() {
        return totalFollowing;
    }

    public String getTotalMutualFriends() {
        return totalMutualFriends;
    }

    public String getTotalPosts() {
        return totalPosts;
    }

    public String getUsername() {
        return username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    /**
     * Sets the flag to the literal string "true" rather than a boolean. Any code that tests it
     * must compare against that exact text.
     */
    public void markEmailVerified() {
        this.isEmailVerified = "true";
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileCode(Country mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getProfession() {
        return profession;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static final Creator<UserProfile2> CREATOR = new ModelParcelCreator(2);
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields wrapped in StringUtils.NullSafe.orEmpty pass through that helper before writing.
        // The rest, such as profession or token, go in as they stand, and writeString keeps a null
        // as null. Changing which fields are wrapped changes what a reader gets back.
        dest.writeString(StringUtils.NullSafe.orEmpty(this.id));
        dest.writeString(StringUtils.NullSafe.orEmpty(this.name));
        dest.writeString(StringUtils.NullSafe.orEmpty(this.username));
        dest.writeString(StringUtils.NullSafe.orEmpty(this.email));
        dest.writeString(this.profession);
        dest.writeString(this.companyName);
        dest.writeString(this.about);
        dest.writeString(StringUtils.NullSafe.orEmpty(this.gender));
        dest.writeString(StringUtils.NullSafe.orEmpty(this.dob));
        dest.writeString(StringUtils.NullSafe.orEmpty(this.mobile));
        dest.writeString(StringUtils.NullSafe.orEmpty(this.countryId));
        dest.writeString(this.mobileCountryCode);
        dest.writeString(StringUtils.NullSafe.orEmpty(this.deviceToken));
        dest.writeString(this.deviceType);
        dest.writeString(this.userType);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(StringUtils.NullSafe.orEmpty(this.profileImage));
        dest.writeString(this.isPhoneVerified);
        dest.writeString(this.notificationEnabled);
        dest.writeString(this.isPrivate);
        dest.writeString(this.isProfileCompleted);
        dest.writeString(this.isEmailVerified);
        dest.writeString(this.lastLogin);
        dest.writeString(this.isLoggedIn);
        dest.writeString(this.isOnline);
        dest.writeString(this.lastSeen);
        dest.writeString(this.referrerCode);
        dest.writeString(this.timezone);
        dest.writeString(this.statusId);
        dest.writeString(this.totalFollowers);
        dest.writeString(this.totalFollowing);
        dest.writeString(this.totalPosts);
        // age comes after memberships, not beside the other personal fields. The reading side must
        // expect it at exactly this spot.
        dest.writeTypedList(this.memberships);
        dest.writeString(StringUtils.NullSafe.orEmpty(this.age));
        // writeParcelable records the Country class name before its data and writes a null marker
        // when the field is null, so both country and mobileCode may come back absent. country is
        // written before mobileCode, though mobileCode is declared first.
        dest.writeParcelable(this.country, flags);
        dest.writeParcelable(this.mobileCode, flags);
        dest.writeTypedList(this.categories);
        dest.writeString(this.token);
        dest.writeString(this.totalMutualFriends);
        // Each mutual friend is itself a UserProfile2 written by this same method, so the nesting
        // depth follows the data. A friend list that led back to this profile would recurse
        // without end.
        dest.writeTypedList(this.mutualFriends);
        dest.writeString(this.followerStatus);
        dest.writeString(this.followingStatus);
        dest.writeString(this.isBlocked);
        dest.writeString(this.isBlockedMe);
        dest.writeString(this.isSubscribed);
        dest.writeString(this.isVerified);
        // ageVisibilityEnabled is written last even though it is declared early. A new field can
        // only be appended once the reader is changed in step.
        dest.writeString(this.ageVisibilityEnabled);
    }
}
