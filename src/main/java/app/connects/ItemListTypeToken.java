/*
 * Gson type token for ArrayList<Country>, keeping the element type despite erasure.
 */
package app.connects;

import com.elnevio.android.data.models.Country;

import java.util.ArrayList;

class ItemListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<Country>> {
    public ItemListTypeToken() {}
}
