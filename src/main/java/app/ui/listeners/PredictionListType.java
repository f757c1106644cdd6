/*
 * Captures the generic type List<Place2> so Gson can turn a JSON array into a list of Place2
 * objects.
 */
package app.ui.listeners;

import java.util.List;

import com.elnevio.android.data.models.Place2;

import com.google.gson.reflect.TypeToken;

class PredictionListType extends TypeToken<List<Place2>> {
  public PredictionListType() {}
}
