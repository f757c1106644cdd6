/*
 * Gson type token that carries the generic type ArrayList of Country for reading JSON lists.
 */
package app.connects;

import com.elnevio.android.data.models.Country;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class CountryListToken extends TypeToken<ArrayList<Country>> {

    public CountryListToken() {
        super();
    }
}
