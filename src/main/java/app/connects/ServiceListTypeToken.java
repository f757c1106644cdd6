/*
 * Gson type token for ArrayList<Service2>, so Gson keeps the element type when parsing.
 */
package app.connects;

import com.elnevio.android.data.models.Service2;

import java.util.ArrayList;

class ServiceListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<Service2>> {
    public ServiceListTypeToken() {}
}
