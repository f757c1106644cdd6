package app.booking;

import com.elnevio.android.data.models.Formation;

/**
 * Supplies the Formation type that Gson uses to parse the stored formation preference.
 */
class PlayerCombinationTypeToken extends com.google.gson.reflect.TypeToken<Formation> {
    public PlayerCombinationTypeToken() {}
}
