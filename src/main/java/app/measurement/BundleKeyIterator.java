/*
 * Hands out the key names of an EventParams bundle one at a time, read-only: removal always
 * throws, so a caller cannot drop bundle keys through this iterator.
 */
package app.measurement;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator<String> {

    public final Iterator<String> keyIterator;

    public BundleKeyIterator(EventParams params) {
        this.keyIterator = params.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keyIterator.hasNext();
    }

    @Override
    public final String next() {
        return keyIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
