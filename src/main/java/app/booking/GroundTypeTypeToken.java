/*
 * Gives Gson the NamedItem2 type for the stored ground-type preference.
 */
package app.booking;

import com.elnevio.android.data.models.NamedItem2;

class GroundTypeTypeToken extends com.google.gson.reflect.TypeToken<NamedItem2> {
    public GroundTypeTypeToken() {}
}
