/*
 * Builds a Bundle of saved state for one of two targets chosen by kind. Kind 0 delegates to
 * FiveStringParcel.saveState. Any other kind copies a ComponentContainer's bound entries and
 * nested providers into its extras map, then converts that map to a Bundle.
 */
package app.tasks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import components.ComponentContainer;
import flow.BoundEntry;
import flow.BoundField;
import layout.DialogLayoutHelper;
import markers.Unset;
import provider.SaveStateProvider;

/** Provides saved state; what is saved is selected by {@code kind}. */
public final class StateSaver implements SaveStateProvider {
  public final Object target;
  public final int kind;
  
  public StateSaver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Bundle saveState() {
    switch (kind) {
      case 0 -> {
        return FiveStringParcel.saveState((FiveStringParcel) target);
      }
      default -> {
        ComponentContainer container = (ComponentContainer) target;
        // Loops over a snapshot made by MapsKt.toMap, so changes to boundEntries during the loop
        // do not affect it.
        for (Map.Entry<String, BoundEntry<?>> entry : MapsKt.toMap(container.boundEntries).entrySet()) {
          String key = entry.getKey();
          BoundEntry<?> existing = entry.getValue();
          Object value = BoundField.STATE.get((BoundField<?>) existing);
          // The UNSET marker is saved as null, so a field that was never assigned still gets its
          // key with a null value.
          if (value == Unset.UNSET) value = null;
          container.putValue(value, key);
        }
        for (Map.Entry<String, SaveStateProvider> entry : MapsKt.toMap(container.providers).entrySet()) {
          String key = entry.getKey();
          SaveStateProvider provider = entry.getValue();
          // Each nested provider is asked for its own state, and the result is stored under that
          // provider's key.
          Object state = provider.saveState();
          container.putValue(state, key);
        }
        LinkedHashMap<String, Object> extras = container.extras;
        Pair<String, Object>[] pairs;
        // An empty extras map skips the copy and yields a zero-length pair array.
        if (extras.isEmpty()) {
          pairs = new Pair[0];
        } else {
          final ArrayList<Pair<String, Object>> list = new ArrayList<Pair<String, Object>>(extras.size());
          for (Map.Entry<String, Object> entry : extras.entrySet()) {
              String key = entry.getKey();
              Object value = entry.getValue();
              list.add(new Pair<String, Object>(key, value));
          }
          pairs = list.toArray(new Pair[0]);
        }
        // The pairs follow the insertion order of the LinkedHashMap; copyOf hands bundleOf a copy
        // of the same length as its varargs array.
        return DialogLayoutHelper.bundleOf(Arrays.copyOf(pairs, pairs.length));
      }
    }
  }
}
