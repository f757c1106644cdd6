// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Base of the builders of the engine's messages: sets fields on a message under construction
 * and hands out copies of it (zzba).
 */
public class zzlz implements Cloneable {
    zzmd message;

    protected zzlz(zzmd message) {
        this.message = message;
    }

    /** The message built so far. */
    public zzmd zzba() {
        return message.copy();
    }

    /** Reads the bytes of a message of this type into this builder. */
    public zzlz mergeFrom(byte[] data) throws zzmm {
        message.merge(data);
        return this;
    }

    @Override
    public zzlz clone() {
        try {
            zzlz copy = (zzlz) super.clone();
            copy.message = message.copy();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    final void put(int number, Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.fields.put(number, value);
    }

    final void clear(int number) {
        message.fields.remove(number);
    }

    final void add(int number, Object value) {
        message.mutableList(number).add(value instanceof zzlz ? ((zzlz) value).zzba() : value);
    }

    final void addAll(int number, Iterable<?> values) {
        for (Object value : values) {
            add(number, value);
        }
    }

    final void setAt(int number, int index, Object value) {
        message.mutableList(number).set(index, value instanceof zzlz ? ((zzlz) value).zzba() : value);
    }

    final void removeAt(int number, int index) {
        message.mutableList(number).remove(index);
    }

    final <T> List<T> list(int number) {
        return message.list(number);
    }
}
