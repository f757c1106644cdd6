/*
 * Holds an academy program's product id, program id and list of WorkshopSchedule2 days. Values
 * come in through the setters or from JSON through Gson. writeToParcel flattens them in a fixed
 * order, and CREATOR handles reading them back.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


final public class AcademyProgram implements Parcelable{
    @SerializedName("product_id")
    String productId;

    @SerializedName("academy_program_id")
    String academyProgramId;

    @SerializedName("days")
    ArrayList<WorkshopSchedule2> days;

    public void setAcademyProgramId(String academyProgramId) {
        this.academyProgramId = academyProgramId;
    }

    public void setDays(ArrayList<WorkshopSchedule2> days) {
        this.days = days;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public static final Creator<AcademyProgram> CREATOR = new ModelParcelCreator2(21);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.academyProgramId);
        // writeTypedList writes the list size first, or -1 when days is null, and then each
        // WorkshopSchedule2 through its own writeToParcel. The day layout is therefore part of
        // this parcel as well.
        dest.writeTypedList(this.days);
    }
}
