package app.booking;

import com.elnevio.android.data.models.Formation;

/**
 * Typed on Formation, the same as PlayerCombinationTypeToken.
 */
class PlayerCombinationListTypeToken extends o00o0oO.OooO00o_2<Formation> {
    public PlayerCombinationListTypeToken() {}
}
