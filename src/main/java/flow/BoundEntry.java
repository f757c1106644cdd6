package flow;

/** A value bound to a key of a ComponentContainer, saved with it. */
public interface BoundEntry<T> {
}
