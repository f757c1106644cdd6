package backbinding;

/** Holds BackBindings; BackDispatcherObserver unbinds one once its owner is destroyed. */
public interface BackBindingHolder {
  void unbind(BackBinding binding);
}
