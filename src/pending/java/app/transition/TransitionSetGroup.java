package app.transition;

public final class TransitionSetGroup extends SingleStringParcel {
  public TransitionSetGroup() {
    // Ordering mode 1 is set before any child transition is added.
    setOrdering(1);
    addTransition(new BottomSheetDialog(2));
    addTransition(new ApiCallback());
    addTransition(new BottomSheetDialog(1));
  }
}
