package drawing.model;

/**
 * Adds no members; all behavior comes from PaintBase.
 */
public abstract class StyledPaint extends PaintBase {
}
