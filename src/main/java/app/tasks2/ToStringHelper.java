package app.tasks2;

import app.future.TaskFuture;

/**
 * Builds "SimpleName{value, value}" for an object's toString: values are chained from an empty
 * head link, and tail is the last link.
 */
public final class ToStringHelper {
    private final String className;
    private final TaskFuture head = new TaskFuture(0);
    public Object tail = head;

    public ToStringHelper(Object self) {
        this.className = self.getClass().getSimpleName();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (TaskFuture link = head.next; link != null; link = link.next) {
            builder.append(separator).append(link.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
