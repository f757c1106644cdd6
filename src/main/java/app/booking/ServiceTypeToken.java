/*
 * Gson type token for NamedItem2, built by subclassing so the type argument is kept.
 */
package app.booking;

import com.elnevio.android.data.models.NamedItem2;

class ServiceTypeToken extends com.google.gson.reflect.TypeToken<NamedItem2> {
    public ServiceTypeToken() {}
}
