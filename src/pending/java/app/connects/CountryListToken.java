package app.connects;

import com.elnevio.android.data.models.Country;

import java.util.ArrayList;

import typeinfo.TypeHolder;

/**
 * Carries the type ArrayList<Country>, so a list parse keeps the element type.
 */
class CountryListToken extends TypeHolder<ArrayList<Country>> {

    public CountryListToken() {
        super();
    }
}
