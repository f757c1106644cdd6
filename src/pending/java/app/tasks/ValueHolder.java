package app.tasks;

import androidx.lifecycle.OoooOOo_2;

/**
 * Mutable holder with two public fields, no accessors and no synchronization.
 */
public final class ValueHolder {
  public Object value;
  public OoooOOo_2 liveData;
}
