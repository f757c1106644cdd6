package app.events.image;

import com.elnevio.android.data.models.Service2;

import java.util.ArrayList;

/**
 * Subclassing captures ArrayList<Service2> as a type, used to read the saved heatMapServices
 * string back into a list.
 */
class ServiceListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<Service2>> {
    /** The captured type, as the list parse reads it. */
    public final java.lang.reflect.Type type = getType();

    public ServiceListTypeToken() {
    }
}
