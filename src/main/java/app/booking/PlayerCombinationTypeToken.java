package app.booking;

import com.elnevio.android.data.models.ServiceBooking;

/**
 * Supplies the ServiceBooking type that Gson uses to parse the stored formation preference.
 */
class PlayerCombinationTypeToken extends com.google.gson.reflect.TypeToken<ServiceBooking> {
    public PlayerCombinationTypeToken() {}
}
