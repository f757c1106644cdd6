package app.certificate;

/**
 * An implementation of {@link StatusResult} where the message is lazily evaluated only when
 * {@link StatusResult#getMessage()} is called.
 */
public final class LazyStatusResult extends StatusResult {

  public final java.util.concurrent.Callable supplier;

  public LazyStatusResult(final java.util.concurrent.Callable supplier) {
    super(false, null, null);
    this.supplier = supplier;
  }

  @Override
  public final String getMessage() {
    try {
      return (String) supplier.call();
    } catch (final Exception e) {
      throw new RuntimeException(e);
    }
  }
}
