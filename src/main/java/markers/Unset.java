package markers;

/** The marker a BoundField holds while no value has been set. */
public final class Unset {
  public static final Unset UNSET = new Unset();

  private Unset() {
  }
}
