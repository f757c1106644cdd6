package app.ipc;

import java.util.Set;

/**
 * A read-only set; ImmutableSetBase is the one implementation.
 */
public interface ImmutableSetView extends Set {
}
