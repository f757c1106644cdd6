package drawing.shape;

public final class StrokeState {

  /**
   * Boxed, so color can be null, unlike opacity and size.
   */
  public Integer color;

  public int opacity;

  public float size;
}
