/*
 * Builds a Bundle from Kotlin pairs, choosing the typed put method from each value's runtime
 * class.
 */
package layout;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

/** Builds a Bundle from key-value pairs, each value put under the type it has. */
public final class DialogLayoutHelper {
  private DialogLayoutHelper() {
  }

  public static Bundle bundleOf(Pair<String, ?>... pairs) {
    // The pair count only sizes the Bundle's capacity; a repeated key keeps the later value.
    Bundle bundle = new Bundle(pairs.length);
    for (Pair<String, ?> pair : pairs) {
      String key = pair.getFirst();
      Object value = pair.getSecond();
      // A null value is stored as a null String, so the key is still present in the Bundle.
      if (value == null) {
        bundle.putString(key, null);
      } else if (value instanceof Boolean) {
        bundle.putBoolean(key, (Boolean) value);
      } else if (value instanceof Byte) {
        bundle.putByte(key, (Byte) value);
      } else if (value instanceof Character) {
        bundle.putChar(key, (Character) value);
      } else if (value instanceof Double) {
        bundle.putDouble(key, (Double) value);
      } else if (value instanceof Float) {
        bundle.putFloat(key, (Float) value);
      } else if (value instanceof Integer) {
        bundle.putInt(key, (Integer) value);
      } else if (value instanceof Long) {
        bundle.putLong(key, (Long) value);
      } else if (value instanceof Short) {
        bundle.putShort(key, (Short) value);
      } else if (value instanceof Bundle) {
        bundle.putBundle(key, (Bundle) value);
      } else if (value instanceof CharSequence) {
        // The order of tests matters: a String lands here as a CharSequence before the
        // Serializable test, and a Bundle was caught above although it is also Parcelable.
        bundle.putCharSequence(key, (CharSequence) value);
      } else if (value instanceof Parcelable) {
        bundle.putParcelable(key, (Parcelable) value);
      } else if (value instanceof IBinder) {
        bundle.putBinder(key, (IBinder) value);
      } else if (value instanceof Serializable) {
        bundle.putSerializable(key, (Serializable) value);
      } else {
        // A value fitting none of the types, such as a plain Object, throws, naming its class and
        // the key.
        throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
      }
    }
    return bundle;
  }
}
