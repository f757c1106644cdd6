/*
 * Wraps a response listing chat members, along with success and type strings and a free-form JSON
 * object in data. Gson fills the fields. The Parcel form keeps the JSON object only as text, so
 * whatever reads it back must parse that string to get an object again.
 */
package com.elnevio.android.data.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class UsersResponse implements Parcelable {

    public static final Creator<UsersResponse> CREATOR = new ModelParcelCreator2(6);
    @SerializedName("data")
    JsonObject data;
    @SerializedName("success")
    String success;
    @SerializedName("type")
    String type;
    @SerializedName("users")
    ArrayList<ChatMember> users;

    public final JsonObject getData() {
        return this.data;
    }

    public final String getSuccess() {
        return this.success;
    }

    public final String getType() {
        return this.type;
    }

    public final ArrayList<ChatMember> getUsers() {
        return this.users;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.success);
        // The users list sits between the two strings and the data text. A null list is marked by
        // writeTypedList, not skipped, so the data string keeps its position.
        dest.writeTypedList(this.users);
        // The JSON payload is written in its string form, or null when absent
        JsonElement json = this.data;
        if (json != null) {
            dest.writeString(json.toString());
        } else {
            dest.writeString(null);
        }
    }
}
