package app.callbacks;

/**
 * The layouts that a layout includes, per binding slot: their tag names, the slots their bindings
 * take and their layout ids. The fingerprint code also uses it as a crypto object: exactly one of
 * cipher, signature and mac is set (a session holder keeps its SessionData in mac).
 */
public final class IncludedLayouts {

    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;
    public Object cipher;
    public Object signature;
    public Object mac;
    /** As the failure target of a task: the sequence counter (an AtomicLong) that a failure sets back. */
    public Object counter;

    public IncludedLayouts(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }

    public IncludedLayouts(javax.crypto.Cipher cipher) {
        this(0);
        this.cipher = cipher;
    }

    public IncludedLayouts(java.security.Signature signature) {
        this(0);
        this.signature = signature;
    }

    public IncludedLayouts(javax.crypto.Mac mac) {
        this(0);
        this.mac = mac;
    }

    /** Records the includes found under the view of slot index. */
    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        this.layouts[index] = layouts;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }
}
