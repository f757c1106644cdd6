package app.booking;

import com.elnevio.android.data.models.Formation;

/**
 * Typed on Formation, the same as PlayerCombinationTypeToken.
 */
class PlayerCombinationListTypeToken extends com.google.gson.reflect.TypeToken<Formation> {
    public PlayerCombinationListTypeToken() {}
}
