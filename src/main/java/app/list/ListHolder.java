package app.list;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one list of items, empty at first.
 */
public final class ListHolder {
    public final List<Object> items = new ArrayList<>();
}
