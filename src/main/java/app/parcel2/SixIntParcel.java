package app.parcel2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Common supertype of the request options; declares no members. */
public abstract class SixIntParcel extends AbstractSafeParcelable {
}
