package app.booking;

import com.elnevio.android.data.models.Formation;

/**
 * Supplies the Formation type that Gson uses to parse the stored formation preference.
 */
class PlayerCombinationTypeToken extends o00o0oO.OooO00o_2<Formation> {
    public PlayerCombinationTypeToken() {}
}
