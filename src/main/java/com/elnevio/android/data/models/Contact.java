/*
 * Represents a phone contact merged with server data. Gson fills the annotated fields, and the
 * three-argument constructor builds a local entry with default flags. The sync setters then
 * overwrite id, name, photo and number with server values. Flags are kept as strings, some as
 * "0"/"1" and some as "false". writeToParcel and the Parcel constructor move the same ten fields
 * in the same order, and the first four pass through NullSafe on both sides.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class Contact implements Parcelable
{

	@SerializedName("id") private String id;
	@SerializedName("name") private String name;
	@SerializedName("number") private String number;
	@SerializedName("photoUri") private String photoUri;
	@SerializedName("status") private String status;
	@SerializedName("isFollowingStatus") private String isFollowingStatus;
	@SerializedName("isSection") private String isSection;
	@SerializedName("isBlocked") private String isBlocked;
	@SerializedName("isBlockedMe") private String isBlockedMe;
	@SerializedName("isVerified") private String isVerified;
	/**
	 * These four fields carry no annotation, so Gson uses the field names as keys. They are also
	 * not parceled, so a contact rebuilt from a Parcel has them null.
	 */
	private String coverPicture;
	private String firstName;
	private String lastName;
	private String countryCode;

	public Contact()
	{
	}

	/**
	 * Builds a local contact with id and status "0" until the server supplies them, an empty
	 * photo, both block flags "false" and verified "0". The section flag is stored exactly as the
	 * caller passes it.
	 */
	public Contact(String name, String number, String shouldAddSection)
	{
		this.id = "0";
		this.name = name;
		this.number = number;
		this.photoUri = "";
		this.status = "0";
		this.isFollowingStatus = "0";
		this.isSection = shouldAddSection;
		this.isBlocked = "false";
		this.isBlockedMe = "false";
		this.isVerified = "0";
	}

	public String getId()
	{
		return this.id;
	}

	public String getIsBlocked()
	{
		return this.isBlocked;
	}

	public String getIsBlockedMe()
	{
		return this.isBlockedMe;
	}

	public String getIsFollowingStatus()
	{
		return this.isFollowingStatus;
	}

	public String getIsSection()
	{
		return this.isSection;
	}

	public void setIsVerified(String isVerified)
	{
		this.isVerified = isVerified;
	}

	public String getPhotoUri()
	{
		return this.photoUri;
	}

	public String getIsVerified()
	{
		return this.isVerified;
	}

	public String getName()
	{
		return this.name;
	}

	public String getNumber()
	{
		return this.number;
	}

	public String getStatus()
	{
		return this.status;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setIsBlockedMe(String isBlockedMe)
	{
		this.isBlockedMe = isBlockedMe;
	}

	public void setIsBlocked(String isBlocked)
	{
		this.isBlocked = isBlocked;
	}

	public void setIsFollowingStatus(String status)
	{
		this.isFollowingStatus = status;
	}

	/**
	 * Turns the section flag off with the string "0", the same form status and verified use, not
	 * the "false" form of the block flags.
	 */
	public void clearSection()
	{
		this.isSection = "0";
	}

	public void markActive()
	{
		this.status = "1";
	}

	public void setNumber(String number)
	{
		this.number = number;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setPhotoUri(String photoUri)
	{
		this.photoUri = photoUri;
	}

	// The sync screen fills registered contacts from the server profile under these names.
	public void setUserId(String userId)
	{
		this.id = userId;
	}

	/**
	 * Writes photoUri, the same field setPhotoUri sets, so whichever runs last wins.
	 */
	public void setProfilePicture(String profilePicture)
	{
		this.photoUri = profilePicture;
	}

	public void setCoverPicture(String coverPicture)
	{
		this.coverPicture = coverPicture;
	}

	/**
	 * The username is the name shown and sorted on.
	 */
	public void setUsername(String username)
	{
		this.name = username;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}

	/**
	 * Alias of getNumber and setNumber; both pairs read and write the single number field.
	 */
	public String getPhoneNumber()
	{
		return this.number;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.number = phoneNumber;
	}

	/**
	 * A registered contact has status "1", as markActive sets it.
	 */
	public void markRegistered()
	{
		markActive();
	}

	/**
	 * Keeps only digits and '+', so "+1 (555) 010-0" and "+15550100" compare equal.
	 */
	public void normalizePhoneNumber()
	{
		if (this.number != null) this.number = this.number.replaceAll("[^0-9+]", "");
	}

	@Override public int describeContents()
	{
		return 0;
	}

	/**
	 * The Parcel constructor reads entries back in exactly this order. Status and the five flags
	 * are written raw, so a null among them stays null across the round trip.
	 */
	@Override public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(NullSafe.emptyIfNull(this.id));
		dest.writeString(NullSafe.emptyIfNull(this.name));
		dest.writeString(NullSafe.emptyIfNull(this.number));
		dest.writeString(NullSafe.emptyIfNull(this.photoUri));
		dest.writeString(this.status);
		dest.writeString(this.isFollowingStatus);
		dest.writeString(this.isSection);
		dest.writeString(this.isBlocked);
		dest.writeString(this.isBlockedMe);
		dest.writeString(this.isVerified);
	}

	// The index selects this model in the shared creator.
	public static final Parcelable.Creator<Contact> CREATOR =
			new ModelParcelCreator2(25);

	/**
	 * Rebuilds a contact from writeToParcel's output. coverPicture, firstName, lastName and
	 * countryCode are never read here and stay null.
	 */
	public Contact(Parcel in)
	{
		this.id = NullSafe.nullIfEmpty(in.readString());
		this.name = NullSafe.nullIfEmpty(in.readString());
		this.number = NullSafe.nullIfEmpty(in.readString());
		this.photoUri = NullSafe.nullIfEmpty(in.readString());
		this.status = in.readString();
		this.isFollowingStatus = in.readString();
		this.isSection = in.readString();
		this.isBlocked = in.readString();
		this.isBlockedMe = in.readString();
		this.isVerified = in.readString();
	}
}
