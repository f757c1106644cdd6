package components;

import java.util.LinkedHashMap;

import flow.BoundEntry;
import provider.SaveStateProvider;

/**
 * Key-value state that is saved with its owner: extras holds the values by key, and on save the
 * bound entries and the providers write their current values into it.
 */
public class ComponentContainer {
  public final LinkedHashMap<String, Object> extras = new LinkedHashMap<>();
  public final LinkedHashMap<String, BoundEntry<?>> boundEntries = new LinkedHashMap<>();
  public final LinkedHashMap<String, SaveStateProvider> providers = new LinkedHashMap<>();

  public void putValue(Object value, String key) {
    extras.put(key, value);
  }
}
