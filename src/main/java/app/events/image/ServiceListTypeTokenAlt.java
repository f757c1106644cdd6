package app.events.image;

import com.elnevio.android.data.models.Service2;

import java.util.ArrayList;

/**
 * Captures the same ArrayList<Service2> type as ServiceListTypeToken.
 */
class ServiceListTypeTokenAlt extends com.google.gson.reflect.TypeToken<ArrayList<Service2>> {
    /** The captured type, as the list parse reads it. */
    public final java.lang.reflect.Type type = getType();

    public ServiceListTypeTokenAlt() {
    }
}
