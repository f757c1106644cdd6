/*
 * Rebuilds Color2 values from a parcel by reading the single int that Color2 writes.
 */
package app.serial

import android.os.Parcel
import android.os.Parcelable

class ColorCreator : Parcelable.Creator<Color2> {
    override fun createFromParcel(parcel: Parcel): Color2 = Color2(parcel.readInt())
    override fun newArray(size: Int): Array<Color2?> = arrayOfNulls(size)
}
