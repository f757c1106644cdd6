package binding;

/**
 * Hands binding adapters to the bindings that a layout builds. The bindings take it in their
 * constructors and pass it on to the layouts they include.
 */
public interface BindingComponent {
}
