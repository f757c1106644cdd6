/*
 * Rebuilds objects from a Parcel, choosing the kind of object by the integer type given to
 * ParcelCreator, and makes empty arrays of the same kinds. createFromParcel and newArray are the
 * Parcelable.Creator entry points. They delegate to read and arrayFor, which branch on the same
 * type value, so a type number has to name the same class in both. Most branches decode the
 * SafeParcel layout: validateObjectHeader gives the end position, a loop reads each field header
 * and dispatches on its id, unknown ids are skipped, and ensureAtEnd confirms the reader stopped
 * at end. Types 2 to 6 and 22 instead read untagged Parcel values in a fixed order, and type 23
 * turns a string into a Transport constant.
 */
package app.parcel4

import android.accounts.Account
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.core.internal.view.SupportMenu
import app.dispatch.BundleParcel
import app.error.AppException
import auth.account.AccountChangeEvent
import auth.account.AccountChangeEventsResponse
import auth.account.AuthAccountRequest
import auth.credential.ElevenFieldParcel
import auth.credential.FiveFieldParcel
import auth.credential.SingleFieldParcel
import auth.credential.StringParcel
import auth.credential.TwoStringParcel
import auth.credential.PhoneAuthCredential
import auth.credential.EmptyAuthParcel
import auth.credential.PhoneMultiFactorInfo
import auth.credential.TwitterAuthCredential
import auth.credential.UriLongParcel
import auth.credential.PlayGamesAuthCredential
import auth.credential.UserProfileInfo
import auth.credential.WebAuthnCredentialInfo
import auth.credential.WebSignInAuthCredential
import badge.ColorSettings
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.internal.firebase_auth_api.zzair
import com.google.android.gms.internal.firebase_auth_api.zzait
import holder.ParcelableHolder
import java.util.ArrayList
import java.util.Locale
import model.SixIntParcel
import slider.BooleanArrayParcel
import slider.FloatListParcel
import state.IntegerValueParcel
import appupdate.util.concatThree
import value.ParcelableValue

/**
 * type is fixed at construction and is the only state. Each call reads only from the parcel passed
 * in and keeps nothing afterwards, so one instance can serve many parcels. Any value outside 0 to
 * 25 selects the AccountChangeEventsResponse branch in both read and arrayFor.
 */
public class ParcelCreator<T>(public val type: Int) : Parcelable.Creator<T> {
    /**
     * The unchecked cast is only as right as the pairing of type with T. read returns whatever its
     * branch builds, and the cast to the erased T is not checked here, so a mismatch shows up
     * later where the caller uses the value as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = read(parcel) as T

    /**
     * The runtime element class of the returned array comes from type through arrayFor, not from
     * T. Every slot is null. size goes straight to arrayOfNulls, which throws
     * NegativeArraySizeException for a negative size.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayFor(size) as Array<T?>

    /**
     * Consumes the parcel from its current dataPosition and returns the object for type. In the
     * SafeParcel branches, a field absent from the parcel leaves its local at its initial null, 0
     * or false. A field id seen twice keeps the later value, because each branch assigns as it
     * reads. Exceptions from the reader calls propagate; only type 23 wraps one.
     */
    public fun read(parcel: Parcel): Any {
        // In the SafeParcel branches each field header packs the field id into its low 16 bits,
        // which `readInt and SupportMenu.USER_MASK` extracts; for example a header of 0x00040002
        // masks to id 2. The full header is still passed to the reader call, which uses it to find
        // the field's size.
        return when (type) {
            0 -> {
                // Every field in this block goes to skipUnknownField and none is stored. The loop still
                // runs so the parcel is consumed up to end before the empty object is returned.
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                // end is the absolute position just past this object, as returned by
                // validateObjectHeader. Comparing dataPosition against it stops the loop at the
                // object's end even when more data follows in the parcel.
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                }
                // ensureAtEnd throws unless the reader stopped exactly at end. This catches a
                // field whose declared size did not match the bytes consumed.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                EmptyParcel()
            }
            1 -> {
                // Same as type 0: all fields are passed to skipUnknownField and the result holds no parcel
                // data.
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                EmptyParcelTwo()
            }
            // Unlike the SafeParcel branches, this one reads untagged values. Each read must
            // happen in exactly the order and with exactly the type the writer used; inserting,
            // removing or reordering a line shifts every field that follows.
            2 -> {
                // Each default set here (alpha 255, the three -2 counts and isVisible true) is
                // assigned again by a read below, so after a complete read these fields hold the
                // parcel's values.
                val colorSettings = ColorSettings(0)
                colorSettings.alpha = 255
                colorSettings.number = -2
                colorSettings.maxCharacterCount = -2
                colorSettings.maxNumber = -2
                colorSettings.isVisible = true
                // badgeResId is a plain readInt and so can never be null. The color and resource
                // fields that follow use readSerializable, which yields null when the writer
                // stored null.
                colorSettings.badgeResId = parcel.readInt()
                // The `as Int?` cast passes for null or an Integer; any other serialized type
                // throws ClassCastException on this line.
                colorSettings.backgroundColor = parcel.readSerializable() as Int?
                colorSettings.badgeTextColor = parcel.readSerializable() as Int?
                colorSettings.badgeTextAppearanceResId = parcel.readSerializable() as Int?
                colorSettings.badgeShapeAppearanceResId = parcel.readSerializable() as Int?
                colorSettings.badgeShapeAppearanceOverlayResId = parcel.readSerializable() as Int?
                colorSettings.badgeWithTextShapeAppearanceResId = parcel.readSerializable() as Int?
                colorSettings.badgeWithTextShapeAppearanceOverlayResId = parcel.readSerializable() as Int?
                colorSettings.alpha = parcel.readInt()
                // readString may return null, so text and the two content-description strings
                // below can be null.
                colorSettings.text = parcel.readString()
                colorSettings.number = parcel.readInt()
                colorSettings.maxCharacterCount = parcel.readInt()
                colorSettings.maxNumber = parcel.readInt()
                colorSettings.contentDescriptionForText = parcel.readString()
                colorSettings.contentDescriptionNumberless = parcel.readString()
                // contentDescriptionQuantityStrings is read as an int, between two readString
                // calls and before the serializable block, so its position is fixed by the
                // writer's order.
                colorSettings.contentDescriptionQuantityStrings = parcel.readInt()
                // The remaining fields use readSerializable, and isVisible is among them as
                // Boolean?. A null written there replaces the earlier true default with null.
                colorSettings.badgeGravity = parcel.readSerializable() as Int?
                colorSettings.badgeHorizontalPadding = parcel.readSerializable() as Int?
                colorSettings.badgeVerticalPadding = parcel.readSerializable() as Int?
                colorSettings.horizontalOffsetWithoutText = parcel.readSerializable() as Int?
                colorSettings.verticalOffsetWithoutText = parcel.readSerializable() as Int?
                colorSettings.horizontalOffsetWithText = parcel.readSerializable() as Int?
                colorSettings.verticalOffsetWithText = parcel.readSerializable() as Int?
                colorSettings.largeFontVerticalOffsetAdjustment = parcel.readSerializable() as Int?
                colorSettings.additionalHorizontalOffset = parcel.readSerializable() as Int?
                colorSettings.additionalVerticalOffset = parcel.readSerializable() as Int?
                colorSettings.isVisible = parcel.readSerializable() as Boolean?
                colorSettings.numberLocale = parcel.readSerializable() as Locale?
                colorSettings.autoAdjustToWithinGrandparentBounds = parcel.readSerializable() as Boolean?
                colorSettings
            }
            3 -> {
                // The constructor receives the parcel first. value is then read from wherever the
                // constructor leaves dataPosition, so anything the constructor consumes sits
                // before value in the stream.
                val integerValueParcel = IntegerValueParcel(parcel)
                // readValue reads a self-tagged value using the IntegerValueParcel class loader.
                // The cast accepts null or an Integer and throws ClassCastException for any other
                // type.
                integerValueParcel.value = parcel.readValue(
                    IntegerValueParcel::class.java.classLoader
                ) as Int?
                integerValueParcel
            }
            4 -> {
                val parcelableHolder = ParcelableHolder()
                // itemId is read before the nested Parcelable, so the writer must put them in this
                // order.
                parcelableHolder.itemId = parcel.readInt()
                // readParcelable resolves the nested object's class through ParcelableHolder's
                // class loader. A null written value gives null, and a Parcelable that is not a
                // ParcelableValue fails the cast with ClassCastException.
                parcelableHolder.value = parcel.readParcelable<Parcelable>(
                    ParcelableHolder::class.java.classLoader) as ParcelableValue?
                parcelableHolder
            }
            5 -> {
                // As with type 3, the constructor consumes its part of the parcel first, and the
                // floats below are read from where it stops.
                val floatListParcel: FloatListParcel = FloatListParcel(parcel)
                floatListParcel.valueFrom = parcel.readFloat()
                floatListParcel.valueTo = parcel.readFloat()
                // readList appends to the list it is given rather than replacing it. values is
                // therefore set to a fresh empty ArrayList first, so the list ends up holding only
                // this parcel's elements.
                floatListParcel.values = ArrayList<Float>()
                val list: MutableList<Float> = floatListParcel.values
                // The element count comes from the parcel itself; the Float class loader is used
                // to resolve the list elements.
                parcel.readList(list, java.lang.Float::class.java.classLoader)
                // stepSize follows the list, so readList must consume exactly the list's bytes for
                // this float to line up.
                floatListParcel.stepSize = parcel.readFloat()
                // Only the first element of the boolean array is used. A null array throws
                // NullPointerException at the !!, and an empty array throws
                // ArrayIndexOutOfBoundsException.
                floatListParcel.hasFocus = parcel.createBooleanArray()!![0]
                floatListParcel
            }
            6 -> {
                // Nothing is read here. The BooleanArrayParcel constructor consumes the parcel
                // itself, so its read order defines this type's layout.
                BooleanArrayParcel(parcel)
            }
            7 -> {
                // Only field id 1 is kept, as a string. For example, given fields id 1 then id 3,
                // id 1 sets value, id 3 is skipped and the loop stops at end. With no id 1,
                // StringParcel receives null.
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
var
                value: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    // createString reads the field's size from the header and then the string,
                    // moving dataPosition past the field. skipUnknownField advances by the size
                    // alone. Both therefore leave the loop on the next header.
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> value =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                StringParcel(value)
            }
            // The strings with ids 1 and 2 become the first and second constructor arguments; a
            // missing id leaves its argument null.
            8 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
 var               first: String? = null
 var               second: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> first =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        2 -> second =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                TwoStringParcel(first, second)
            }
            // Three strings, ids 1 to 3, are passed to WebAuthnCredentialInfo in id order.
            9 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
 var               first: String? = null
 var               second: String? = null
 var               third: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> first =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        2 -> second =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        3 -> third =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                WebAuthnCredentialInfo(first, second, third)
            }
            10 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var first: String? = null
                var second: String? = null
                var third: String? = null
                var fourth: String? = null
 var flag: Boolean
                // flag starts false, so a parcel without field id 5 produces a credential whose
                // flag is false.
                flag = false
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    // No branch exists for field 3, so it goes to skipUnknownField like any unknown id. The
                    // strings from ids 1, 2, 4 and 6 become first to fourth, and flag comes from
                    // id 5 but is passed last.
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> first =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        2 -> second =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        4 -> third =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        // readBoolean reads the field's value as an int and treats any nonzero
                        // value as true.
                        5 -> flag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, readInt)
                        6 -> fourth =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                PhoneAuthCredential(first, second, third, fourth, flag)
            }
            // The long comes from id 3 but is the first constructor argument. The strings from ids
            // 1, 2 and 4 follow it in id order.
            11 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
 var               first: String? = null
 var               second: String? = null
 // longValue starts at 0, so a missing id 3 yields 0 rather than an error.
 var               longValue: Long = 0
 var               third: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> first =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        2 -> second =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        3 -> longValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, readInt)
                        4 -> third =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                PhoneMultiFactorInfo(longValue, first, second, third)
            }
            // A single string field with id 1; every other id is skipped.
            12 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
 var               value: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> value =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                PlayGamesAuthCredential(value)
            }
            13 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
var
                first: String? = null
 var               second: String? = null
 var
                // info is set only when id 4 is present. createParcelable decodes the nested
                // object with zzair.CREATOR; without id 4, info stays null.
                info: zzair? = null
                var longValue: Long = 0
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> first =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        2 -> second =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        3 -> longValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, readInt)
                        4 -> info =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(
                                parcel,
                                readInt,
                                zzair.CREATOR
                            ) as zzair?
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                // Constructor order is the strings from ids 1 and 2, then the long from id 3, then
                // the nested object from id 4.
                UriLongParcel(first, second, longValue, info)
            }
            // Two strings, ids 1 and 2, go to TwitterAuthCredential in that order.
            14 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
 var               first: String? = null
 var               second: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> first =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        2 -> second =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                TwitterAuthCredential(first, second)
            }
            // No branch handles id 1, so it is skipped like any unknown id; the fields this type
            // keeps start at id 2.
            15 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
var
                displayName: String? = null
var
                uriString: String? = null
var secondFlag: Boolean
                var firstFlag: Boolean
                // Both flags default to false when ids 4 or 5 are missing.
                firstFlag = false
                secondFlag = false
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        2 -> displayName =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        3 -> uriString =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        4 -> firstFlag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, readInt)
                        5 -> secondFlag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                // ensureAtEnd runs before the object is built, so a malformed parcel throws before
                // any UserProfileInfo exists.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                var uri: Uri? = null
                // TextUtils.isEmpty is true for both null and an empty string, so photoUri stays
                // null in either case; any other string goes to Uri.parse.
                if (!TextUtils.isEmpty(uriString)) {
                    uri = Uri.parse(uriString)
                }
                val
                // Unlike most branches, the result is created with a no-argument constructor and
                // then filled through its properties.
                uriFlagParcel = UserProfileInfo()
                uriFlagParcel.displayName = displayName
                uriFlagParcel.email = uriString
                uriFlagParcel.isNewUser = firstFlag
                uriFlagParcel.isEmailVerified = secondFlag
                uriFlagParcel.photoUri = uri
                uriFlagParcel
            }
            // Eleven fields, ids 1 to 11, map in id order to the eleven constructor arguments. The
            // flags at ids 5 and 7 and the int at id 9 are interleaved among the strings.
            16 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
 var               first: String? = null
 var               second: String? = null
 var               third: String? = null
var
                fourth: String? = null
var
                fifth: String? = null
var
                sixth: String? = null
var
                seventh: String? = null
 var               eighth: String? = null
var firstFlag: Boolean
var secondFlag: Boolean
                // number defaults to 0 and both flags default to false when their ids are absent.
                var number: Int
                number = 0
                secondFlag = false
                firstFlag = false
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> first =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        2 -> second =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        3 -> third =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        4 -> fourth =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        5 -> firstFlag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, readInt)
                        6 -> fifth =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        7 -> secondFlag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, readInt)
                        8 -> sixth =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        // This SafeParcelReader.readInt is the field reader that takes the header,
                        // unlike the parcel.readInt that reads each header at the top of the loop.
                        9 -> number = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, readInt)
                        10 -> seventh =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        11 -> eighth =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                ElevenFieldParcel(first, second, third, fourth, firstFlag, fifth, secondFlag, sixth, number, seventh, eighth)
            }
            17 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    // As in type 0, every field is handed to skipUnknownField and the returned object holds
                    // no parcel data.
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                EmptyAuthParcel()
            }
            // Id 4 is a nested object decoded with zzait.CREATOR. It is passed fourth, after the
            // three strings from ids 1 to 3, and the strings from ids 5 to 7 follow it.
            18 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
var
                first: String? = null
var
                second: String? = null
var
                third: String? = null
var
                fourth: String? = null
var
                fifth: String? = null
var
                sixth: String? = null
 var
                info: zzait? = null
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> first =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        2 -> second =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        3 -> third =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        // createParcelable reads the field size, hands the inner bytes to the
                        // given CREATOR and moves dataPosition past the field.
                        4 -> info =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(
                                parcel,
                                readInt,
                                zzait.CREATOR
                            ) as zzait?
                        5 -> fourth =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        6 -> fifth =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        7 -> sixth =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                WebSignInAuthCredential(first, second, third, info, fourth, fifth, sixth)
            }
            // Four strings from ids 1 to 4 and a flag from id 5 are passed in id order; flag
            // defaults to false.
            19 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
 var               first: String? = null
 var               second: String? = null
 var               third: String? = null
 var               fourth: String? = null
 var flag: Boolean
                flag = false
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> first =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        2 -> second =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        3 -> third =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        4 -> fourth =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        5 -> flag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                FiveFieldParcel(first, second, third, fourth, flag)
            }
            // A single string field with id 1, the same shape as types 7 and 12 but producing
            // SingleFieldParcel.
            20 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
 var               value: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> value =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                SingleFieldParcel(value)
            }
            // Only id 2 is read; id 1 and every other id are skipped. bundle stays null when id 2
            // is absent.
            21 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        2 -> bundle =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                BundleParcel(bundle)
            }
            // Six untagged ints, with no header and no end check. Kotlin evaluates arguments left
            // to right, so the first int written becomes the first constructor argument, and
            // reordering the arguments would change which value lands where.
            22 -> {
                SixIntParcel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
            23 -> {
                // readString may return null. A null name reaches the !! on the first loop pass
                // and throws NullPointerException, which is not an AppException and so is not
                // wrapped below.
                val name = parcel.readString()
                // This case returns a Transport constant directly from createFromParcel. The loop
                // returns the first constant whose name string (toString) equals the string.
                return try {
                    val transports = Transport.values()
                    for (transport in transports) {
                        if (name!! == transport.toString()) {
                            return transport
                        }
                    }
                    // "hybrid" is matched separately from the enum's own identifiers
                    if (name != "hybrid") {
                        // A name that matches no toString and is not "hybrid" reaches this point.
                        // The message is built by concatThree from the prefix, the name and the
                        // suffix.
                        throw AppException(concatThree("Transport ", name, " not supported"))
                    }
                    Transport.HYBRID
                } catch (e: AppException) {
                    throw RuntimeException(e)
                }
            }
            // The locals are declared out of id order, but the constructor takes them in id order
            // 1 to 6: int, long, string, int, int, string.
            24 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
 var               thirdInt: Int
                thirdInt = 0
var
                firstString: String? = null
 var               firstInt: Int
                firstInt = 0
 var               secondInt: Int
                secondInt = 0
 var               longValue: Long
                longValue = 0
 var               secondString: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> firstInt = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, readInt)
                        2 -> longValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, readInt)
                        3 -> firstString =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        4 -> secondInt = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, readInt)
                        5 -> thirdInt = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, readInt)
                        6 -> secondString =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                AccountChangeEvent(firstInt, longValue, firstString, secondInt, thirdInt, secondString)
            }
            // Two ints from ids 1 and 2, a string from id 3 and an Account from id 4 are passed in
            // id order.
            25 -> {
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
 var               firstInt: Int
                firstInt = 0
 var               name: String? = null
 var
                account: Account? = null
 var               secondInt: Int
                secondInt = 0
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> firstInt = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, readInt)
                        2 -> secondInt = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, readInt)
                        3 -> name =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, readInt)
                        // Account.CREATOR decodes the nested Account; account stays null if id 4
                        // is absent.
                        4 -> account =
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(
                                parcel,
                                readInt,
                                Account.CREATOR
                            ) as Account?
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                AuthAccountRequest(firstInt, secondInt, name, account)
            }
            else -> {
                // Any type outside 0 to 25, negatives included, lands here.
                val end: Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
 var               number: Int
var
                list: ArrayList<AccountChangeEvent>? = null
                number = 0
                while (parcel.dataPosition() < end) {
                    val readInt: Int = parcel.readInt()
                    when (readInt and SupportMenu.USER_MASK) {
                        1 -> number = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, readInt)
                        // createTypedList reads the field as a list of AccountChangeEvent built
                        // with AccountChangeEvent.CREATOR, the class type 24 also produces. list
                        // stays null when id 2 is absent.
                        2 -> list = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(
                            parcel,
                            readInt,
                            AccountChangeEvent.CREATOR
                        )
                        else -> com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
                AccountChangeEventsResponse(number, list)
            }
        }
    }

    /**
     * Maps type to an element class using the same numbering as read. A new type needs a matching
     * branch in both whens; otherwise arrayFor falls into its else and creates
     * AccountChangeEventsResponse arrays for it.
     */
    public fun arrayFor(size: Int): Array<out Any?> {
        return when (type) {
            // arrayOfNulls creates an array of the given size with every slot null.
            0 -> arrayOfNulls<EmptyParcel>(size)
            1 -> arrayOfNulls<EmptyParcelTwo>(size)
            2 -> arrayOfNulls<ColorSettings>(size)
            3 -> arrayOfNulls<IntegerValueParcel>(size)
            4 -> arrayOfNulls<ParcelableHolder>(size)
            5 -> arrayOfNulls<FloatListParcel>(size)
            6 -> arrayOfNulls<BooleanArrayParcel>(size)
            7 -> arrayOfNulls<StringParcel>(size)
            8 -> arrayOfNulls<TwoStringParcel>(size)
            9 -> arrayOfNulls<WebAuthnCredentialInfo>(size)
            10 -> arrayOfNulls<PhoneAuthCredential>(size)
            11 -> arrayOfNulls<PhoneMultiFactorInfo>(size)
            12 -> arrayOfNulls<PlayGamesAuthCredential>(size)
            13 -> arrayOfNulls<UriLongParcel>(size)
            14 -> arrayOfNulls<TwitterAuthCredential>(size)
            15 -> arrayOfNulls<UserProfileInfo>(size)
            16 -> arrayOfNulls<ElevenFieldParcel>(size)
            17 -> arrayOfNulls<EmptyAuthParcel>(size)
            18 -> arrayOfNulls<WebSignInAuthCredential>(size)
            19 -> arrayOfNulls<FiveFieldParcel>(size)
            20 -> arrayOfNulls<SingleFieldParcel>(size)
            21 -> arrayOfNulls<BundleParcel>(size)
            22 -> arrayOfNulls<SixIntParcel>(size)
            // Type 23's array holds Transport constants, matching read returning an existing enum
            // value rather than a new object.
            23 -> arrayOfNulls<Transport>(size)
            24 -> arrayOfNulls<AccountChangeEvent>(size)
            25 -> arrayOfNulls<AuthAccountRequest>(size)
            else -> arrayOfNulls<AccountChangeEventsResponse>(size)
        }
    }
}
