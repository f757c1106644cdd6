package app.callbacks;

/**
 * The layouts that a layout includes, per binding slot: their tag names, the slots their bindings
 * take and their layout ids.
 */
public final class IncludedLayouts {

    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }

    /** Records the includes found under the view of slot index. */
    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        this.layouts[index] = layouts;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }
}
