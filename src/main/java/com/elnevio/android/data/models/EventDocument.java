/*
 * Holds one document attached to an event as Gson reads it from keys such as event_document_id and
 * file_path; only its name and file path are exposed to callers.
 */
package com.elnevio.android.data.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventDocument implements Parcelable {
    @SerializedName("event_id")
    String eventId;

    @SerializedName("event_document_id")
    String recordId;

    @SerializedName("name")
    String name;

    @SerializedName("type")
    String type;

    @SerializedName("file_path")
    String filePath;

    @SerializedName("original_file_name")
    String originalFileName;

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getName() {
        return this.name;
    }

    public EventDocument() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // All six strings go out in declaration order, and the reading side must take them back in
        // the same order or every later field shifts by one.
        parcel.writeString(this.eventId);
        parcel.writeString(this.recordId);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeString(this.filePath);
        parcel.writeString(this.originalFileName);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EventDocument> CREATOR = new ModelParcelCreator(8);
}
