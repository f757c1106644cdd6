package app.connects;

import com.elnevio.android.data.models.Country;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<Country> readable at runtime as the superclass type argument.
 */
class ItemListTypeToken extends o00o0oO.OooO00o_2<ArrayList<Country>> {
    public ItemListTypeToken() {}
}
