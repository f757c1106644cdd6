/*
 * checkPositionIndexes finds the first bound broken and builds its message through
 * formatIndexMessage; checkElementIndex composes its own messages and throws directly.
 */
package app.util;

/**
 * Index checks for the read-only lists in app.ipc: each throws IndexOutOfBoundsException with a
 * message naming the offending index and the size.
 */
public final class DialogLayoutHelper {
    private DialogLayoutHelper() {
    }

    /**
     * A negative index is reported before size is checked; formatIndexMessage(5, 3, "end index")
     * gives "end index (5) must not be greater than size (3)".
     */
    public static String formatIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * Valid indexes run from 0 to size - 1, so size 0 rejects every index; the index comes back
     * unchanged for inline use.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            if (index < 0) {
                throw new IndexOutOfBoundsException(String.format("index (%s) must not be negative", index));
            }
            throw new IndexOutOfBoundsException(String.format("index (%s) must be less than size (%s)", index, size));
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            // Start is reported first; start 2, end 1, size 4 passes both bound checks and reaches
            // the last branch: "end index (1) must not be less than start index (2)".
            if (start < 0 || start > size) {
                message = formatIndexMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = formatIndexMessage(end, size, "end index");
            } else {
                message = String.format("end index (%s) must not be less than start index (%s)", end, start);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }
}
