package pool;

/** An item that goes back to a pool; its fields are cleared before reuse. */
public class PooledItem {
    public Object data;
    public Object extra;
}
