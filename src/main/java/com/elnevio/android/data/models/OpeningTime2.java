/*
 * Holds an opening-time period with its start, its end and a list of OpeningTime entries, filled
 * from JSON through Gson. It exposes them under two sets of getter names and writes them to a
 * Parcel as two strings and a typed list.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


final public class OpeningTime2 implements Parcelable{

    @SerializedName("opening_time_valid_from")
    String validFrom;

    @SerializedName("opening_time_valid_till")
    String validTill;

    @SerializedName("opening_time_details")
    ArrayList<OpeningTime> openingTimeDetails;

    public String getValidTill() {
        return validTill;
    }

    public String getValidFrom() {
        return validFrom;
    }

    /**
     * The return type is a raw ArrayList, so callers get OpeningTime elements without a
     * compile-time type check.
     */
    public ArrayList getOpeningTimeDetails() {
        return openingTimeDetails;
    }

    /**
     * This class uses ModelCreatorTwo, while several sibling models use ModelParcelCreator2. Each
     * is built with its own integer argument.
     */
    public static final Creator<OpeningTime2> CREATOR = new ModelCreatorTwo(29);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.validFrom);
        dest.writeString(this.validTill);
        dest.writeTypedList(this.openingTimeDetails);
    }

    /**
     * getStartDate, getEndDate and getTimes return the same fields as getValidFrom, getValidTill
     * and getOpeningTimeDetails.
     */
    public String getStartDate() {
        return validFrom;
    }
    public String getEndDate() {
        return validTill;
    }
    public ArrayList getTimes() {
        return openingTimeDetails;
    }
}
