package backbinding;

/** Something bound to a BackBindingHolder for as long as its lifecycle owner lives. */
public interface BackBinding {
}
