package drawing.shape.base;

import drawing.holder.HolderBase;

/**
 * Abstract with no members of its own; behavior comes from HolderBase.
 */
public abstract class ShapeHolder extends HolderBase {
}
