package app.booking;

import com.elnevio.android.data.models.GroundType;

/**
 * Supplies the GroundType type that Gson uses to parse the stored ground-type preference.
 */
class GroundTypeTypeToken extends o00o0oO.OooO00o_2<GroundType> {
    public GroundTypeTypeToken() {}
}
