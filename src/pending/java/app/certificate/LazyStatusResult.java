package app.certificate;

/**
 * An implementation of {@link StatusResult} where the message is lazily evaluated only when
 * {@link StatusResult#getMessage()} is called.
 */
public final class LazyStatusResult extends StatusResult {

  public final SixIntParcel supplier;

  public LazyStatusResult(final SixIntParcel supplier) {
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
