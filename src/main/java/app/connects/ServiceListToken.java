/*
 * Gson type token that carries the generic type ArrayList of Service2 for reading JSON lists.
 */
package app.connects;

import com.elnevio.android.data.models.Service2;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class ServiceListToken extends TypeToken<ArrayList<Service2>> {

    public ServiceListToken() {
        super();
    }
}
