package app.util.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Writes the fields of a safe-parcelable object: each field is an int header (field id in the low
 * 16 bits, size in the high 16 bits, or 0xFFFF and a second int holding the size) followed by the
 * value. Sections (objects, lists) get their size patched in when they are finished.
 */
public final class TypefaceCompatBase {

    private TypefaceCompatBase() {
    }

    /** Writes the header of a field of the given size; the caller writes the value after it. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Opens a section with the given id (20293 for a whole object); returns its start position. */
    public static int beginObjectHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Patches the size of the section that began at {@code start}. */
    public static void finishObjectHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginSection(int id, Parcel parcel) {
        return beginObjectHeader(id, parcel);
    }

    public static void finishSection(int start, Parcel parcel) {
        finishObjectHeader(start, parcel);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        SafeParcelWriter.writeStringArray(parcel, id, value, writeNull);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        SafeParcelWriter.writeStringList(parcel, id, value, false);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value) {
        SafeParcelWriter.writeBooleanObject(parcel, id, value, false);
    }

    public static void writeIntegerObject(Parcel parcel, int id, Integer value) {
        SafeParcelWriter.writeIntegerObject(parcel, id, value, false);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value) {
        SafeParcelWriter.writeLongObject(parcel, id, value, false);
    }

    public static void writeFloatObject(Parcel parcel, int id, Float value) {
        SafeParcelWriter.writeFloatObject(parcel, id, value, false);
    }

    public static void writeDoubleObject(Parcel parcel, int id, Double value) {
        SafeParcelWriter.writeDoubleObject(parcel, id, value, false);
    }
}
