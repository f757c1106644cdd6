/*
 * Holds a mutable value and a ViewModelStore, both null until assigned.
 */
package app.tasks;

import androidx.lifecycle.ViewModelStore;

public final class ValueHolder {
  public Object value;
  public ViewModelStore liveData;
}
