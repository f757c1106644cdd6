package app.booking;

import com.elnevio.android.data.models.ServiceBooking;

/**
 * Typed on ServiceBooking, the same as PlayerCombinationTypeToken.
 */
class PlayerCombinationListTypeToken extends com.google.gson.reflect.TypeToken<ServiceBooking> {
    public PlayerCombinationListTypeToken() {}
}
