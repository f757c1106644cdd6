package app.future;

/** One link of a ToStringHelper's chain of values; kind tells what made it. */
public final class TaskFuture {
    public final int kind;
    public Object value;
    public TaskFuture next;

    public TaskFuture(int kind) {
        this.kind = kind;
    }
}
