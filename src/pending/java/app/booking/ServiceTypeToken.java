package app.booking;

import com.elnevio.android.data.models.NamedItem2;

/**
 * Subclassing keeps NamedItem2 readable at runtime as the superclass type argument.
 */
class ServiceTypeToken extends o00o0oO.OooO00o_2<NamedItem2> {
    public ServiceTypeToken() {}
}
