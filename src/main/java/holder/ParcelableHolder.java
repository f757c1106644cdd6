package holder;

import value.ParcelableValue;

/** An item id with the value stored for it, read back by ParcelCreator type 4. */
public final class ParcelableHolder {
    public int itemId;
    public ParcelableValue value;
}
