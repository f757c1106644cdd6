package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import markers.Unset;

/** A BoundEntry whose current value sits in state, read and written atomically through STATE. */
public class BoundField<T> implements BoundEntry<T> {
  public static final AtomicReferenceFieldUpdater<BoundField, Object> STATE =
      AtomicReferenceFieldUpdater.newUpdater(BoundField.class, Object.class, "state");

  public volatile Object state = Unset.UNSET;
}
