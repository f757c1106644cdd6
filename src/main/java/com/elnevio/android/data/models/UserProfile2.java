/*
 * Models a full user profile from JSON: identity, contact, device, location, privacy flags,
 * counters, memberships, categories, country and mutual friends. Gson fills it. Getters expose it,
 * often under two names for one field, and a few setters allow local updates such as a token or
 * verified state. writeToParcel writes every value in a fixed order that differs from declaration
 * order in places, so the reader behind CREATOR has to mirror that order exactly.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


/**
 * Profile with 56 serialized fields, and every one is written to the parcel. Flags and counts such
 * as isPrivate or totalFollowers are strings, not booleans or numbers.
 */
final public class UserProfile2 implements Parcelable {

    @SerializedName("id") String id;
    @SerializedName("username") String username;
    @SerializedName("name") String name;
    @SerializedName("age") String age;
    @SerializedName("email") String email;
    @SerializedName("profession") String profession;
    @SerializedName("company_name") String companyName;
    @SerializedName("about") String about;
    @SerializedName("gender") String gender;
    @SerializedName("dob") String dob;
    @SerializedName("mobile") String mobile;
    /**
     * mobileCode is a Country object rather than a string. The separate mobileCountryCode string
     * is what getCountryCode returns.
     */
    @SerializedName("mobile_code") Country mobileCode;
    @SerializedName("country_id") String countryId;
    @SerializedName("mobile_country_code") String mobileCountryCode;
    @SerializedName("device_token") String deviceToken;
    @SerializedName("device_type") String deviceType;
    @SerializedName("user_type") String userType;
    @SerializedName("latitude") String latitude;
    @SerializedName("longitude") String longitude;
    @SerializedName("profile_image") String profileImage;
    @SerializedName("age_visibility_enabled") String ageVisibilityEnabled;
    @SerializedName("is_phone_verified") String isPhoneVerified;
    @SerializedName("notification_enabled") String notificationEnabled;
    @SerializedName("is_private") String isPrivate;
    @SerializedName("is_profile_completed") String isProfileCompleted;
    @SerializedName("is_email_verified") String isEmailVerified;
    @SerializedName("last_login") String lastLogin;
    @SerializedName("is_logged_in") String isLoggedIn;
    @SerializedName("is_online") String isOnline;
    @SerializedName("last_seen") String lastSeen;
    @SerializedName("referrer_code") String referrerCode;
    @SerializedName("timezone") String timezone;
    @SerializedName("status_id") String statusId;
    @SerializedName("total_followers") String totalFollowers;
    @SerializedName("total_following") String totalFollowing;
    @SerializedName("total_posts") String totalPosts;
    /**
     * memberships holds MembershipCard entries. The getter returns it as a raw ArrayList.
     */
    @SerializedName("memberships") ArrayList<MembershipCard> memberships;
    @SerializedName("categories") ArrayList<Service2> categories;
    @SerializedName("token") String token;
    @SerializedName("total_mutual_friends") String totalMutualFriends;
    /**
     * Mutual friends use this same type. Parceling a profile also parcels each friend's full
     * profile, along with that friend's own mutual friends when present.
     */
    @SerializedName("mutual_friends") ArrayList<UserProfile2> mutualFriends;
    @SerializedName("is_verified") String isVerified;
    @SerializedName("is_blocked") String isBlocked;
    @SerializedName("is_blocked_me") String isBlockedMe;
    @SerializedName("country") Country country;
    @SerializedName("follower_status") String followerStatus;
    @SerializedName("following_status") String followingStatus;
    @SerializedName("is_subscribed") String isSubscribed;
    @SerializedName("account_flag") String accountFlag;
    @SerializedName("first_name") String firstName;
    @SerializedName("last_name") String lastName;
    @SerializedName("cover_image") String coverImage;

    public String getAbout() {
        return about;
    }

    // Names the contact sync reads the profile under.
    public String getUserId() {
        return id;
    }

    /**
     * getProfilePicture and getProfileImage both return profileImage.
     */
    public String getProfilePicture() {
        return profileImage;
    }

    public String getCoverPicture() {
        return coverImage;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * getPhoneNumber and getMobile both return mobile.
     */
    public String getPhoneNumber() {
        return mobile;
    }

    /**
     * This returns the mobileCountryCode string, not the Country object held in mobileCode.
     */
    public String getCountryCode() {
        return mobileCountryCode;
    }

    /**
     * This returns the same field as getShowAge near the end of the class.
     */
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

    /**
     * This returns a raw ArrayList of UserProfile2 entries.
     */
    public ArrayList getMutualFriends() {
        return mutualFriends;
    }

    public String getNotificationEnabled() {
        return notificationEnabled;
    }

    public String getProfileImage() {
        return profileImage;
    }

    /**
     * getCategories and getServices both return this list of Service2.
     */
    public ArrayList<Service2> getCategories() {
        return categories;
    }

    public String getToken() {
        return token;
    }

    public String getIsProfileCompleted() {
        return isProfileCompleted;
    }

    public String getTotalFollowers() {
        return totalFollowers;
    }

    public String getTotalFollowing() {
        return totalFollowing;
    }

    /**
     * This returns the same field as getMutualCount.
     */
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
     * This sets the field to the literal string "true", because the flag is stored as text. Code
     * that compares it must use that exact spelling.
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

    public String getAccountFlag() {
        return accountFlag;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * ModelParcelCreator2 is built with its own integer argument. It must read the values back in
     * the exact order writeToParcel writes them below.
     */
    public static final Creator<UserProfile2> CREATOR = new ModelParcelCreator2(2);
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields wrapped in NullSafe.emptyIfNull pass through that helper before writing.
        // The rest, such as profession or token, go in as they stand, and writeString keeps a null
        // as null. Changing which fields are wrapped changes what a reader gets back.
        dest.writeString(NullSafe.emptyIfNull(this.id));
        dest.writeString(NullSafe.emptyIfNull(this.name));
        dest.writeString(NullSafe.emptyIfNull(this.username));
        dest.writeString(NullSafe.emptyIfNull(this.email));
        // profession, companyName and about are written without going through
        // NullSafe.emptyIfNull.
        dest.writeString(this.profession);
        dest.writeString(this.companyName);
        dest.writeString(this.about);
        dest.writeString(NullSafe.emptyIfNull(this.gender));
        dest.writeString(NullSafe.emptyIfNull(this.dob));
        dest.writeString(NullSafe.emptyIfNull(this.mobile));
        dest.writeString(NullSafe.emptyIfNull(this.countryId));
        // mobileCountryCode sits here among the strings, while the mobileCode Country object is
        // written much later, after country.
        dest.writeString(this.mobileCountryCode);
        dest.writeString(NullSafe.emptyIfNull(this.deviceToken));
        dest.writeString(this.deviceType);
        dest.writeString(this.userType);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(NullSafe.emptyIfNull(this.profileImage));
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
        // A null memberships list is written as size -1. Otherwise each MembershipCard writes
        // itself in turn.
        dest.writeTypedList(this.memberships);
        // age is written here, after memberships, even though it is declared fourth among the
        // fields.
        dest.writeString(NullSafe.emptyIfNull(this.age));
        // country is written before mobileCode. Both are Country objects written through
        // writeParcelable, which records the class and then the object, or a null marker when the
        // value is null.
        dest.writeParcelable(this.country, flags);
        dest.writeParcelable(this.mobileCode, flags);
        // The categories list follows the two Country values in the parcel.
        dest.writeTypedList(this.categories);
        dest.writeString(this.token);
        dest.writeString(this.totalMutualFriends);
        // Each mutual friend is written through this same method, so the parcel grows with the
        // friend list and with any friend lists nested inside it.
        dest.writeTypedList(this.mutualFriends);
        dest.writeString(this.followerStatus);
        dest.writeString(this.followingStatus);
        dest.writeString(this.isBlocked);
        dest.writeString(this.isBlockedMe);
        dest.writeString(this.isSubscribed);
        dest.writeString(this.isVerified);
        // ageVisibilityEnabled is written after these even though it is declared early, and the
        // fields declared last follow it. A new field can only be appended once the reader is
        // changed in step.
        dest.writeString(this.ageVisibilityEnabled);
        dest.writeString(this.accountFlag);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.coverImage);
        // These four fields are declared after this method but written last. Any field added later
        // would go after secondBadge.
        dest.writeString(this.emailEnabled);
        dest.writeString(this.mobileEnabled);
        dest.writeString(this.firstBadge);
        dest.writeString(this.secondBadge);
    }

    /**
     * These four fields come from JSON only and have getters but no setters.
     */
    @SerializedName("email_enabled")
    String emailEnabled;
    @SerializedName("mobile_enabled")
    String mobileEnabled;
    @SerializedName("first_badge")
    String firstBadge;
    @SerializedName("second_badge")
    String secondBadge;
    /**
     * This returns dob under another name, the same value as getDob.
     */
    public String getBirthDate() {
        return dob;
    }
    public String getEmailEnabled() {
        return emailEnabled;
    }
    public String getMobileEnabled() {
        return mobileEnabled;
    }
    public String getFirstBadge() {
        return firstBadge;
    }
    public String getSecondBadge() {
        return secondBadge;
    }
    /**
     * This returns totalMutualFriends as its string value. getTotalMutualFriends returns the same
     * field.
     */
    public String getMutualCount() {
        return totalMutualFriends;
    }
    public ArrayList<Service2> getServices() {
        return categories;
    }
    public String getShowAge() {
        return ageVisibilityEnabled;
    }
}
