/*
 * Wraps a packed ARGB int as a Parcelable value that prints as an uppercase hex color.
 */
package app.serial

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class Color2(val argb: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val a = this.argb shr 24 and 255
        var rSize = 8
        // Six digits when the alpha equals the range maximum
        if (a == ChannelRange.DEFAULT.max) {
            rSize = 6
        }
        var s = ""
        // Each pass takes the i-th lowest 4-bit nibble, so digits come out least significant first
        // and are then reversed. Example: 0x80112233 prints "#80112233". An alpha equal to the
        // range maximum keeps only the low six digits.
        for (i in 0 until rSize) {
            s += hexDigits[this.argb shr (i * 4) and 15]
        }
        return "#" + s.reversed()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.argb)
    }

    companion object {
        val hexDigits = "0123456789ABCDEF".toList()

        @JvmField
        val CREATOR: Parcelable.Creator<Color2> = ColorCreator()
    }
}
