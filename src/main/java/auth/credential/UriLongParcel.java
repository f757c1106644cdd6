package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.zzair;

/** Two strings, a time and an info parcel, from fields 1 to 4 of ParcelCreator type 13. */
public final class UriLongParcel {
    public final String first;
    public final String second;
    public final long longValue;
    public final zzair info;

    public UriLongParcel(String first, String second, long longValue, zzair info) {
        this.first = first;
        this.second = second;
        this.longValue = longValue;
        this.info = info;
    }
}
