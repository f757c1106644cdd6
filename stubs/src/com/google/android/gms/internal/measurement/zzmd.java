// Stand-in for an internal of Play services' measurement library: the members the bundled engine calls.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the engine's stored messages. Each field is kept under its number (a number, flag,
 * text, bytes, a nested message or a list of them) and the whole message is written to bytes
 * (zzcd) and read back (zzlz.mergeFrom) with a tagged, length-prefixed encoding.
 */
public abstract class zzmd implements Cloneable {
    TreeMap<Integer, Object> fields = new TreeMap<>();

    /** A builder of this message's type; types with no builder of their own use the plain one. */
    protected zzlz newBuilder() {
        return new zzlz(this);
    }

    /** A builder that starts from a copy of this message. */
    public zzlz zzch() {
        zzlz builder = newBuilder();
        builder.message = copy();
        return builder;
    }

    /** This message as bytes. */
    public byte[] zzcd() {
        // Encodes in this stub's own layout: the field count, then for each field its number, a
        // one-letter type tag and its value, with nested messages named by class. It is not the
        // protocol buffer wire format the library writes, so only this stub's merge can read these
        // bytes.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(fields.size());
            for (Map.Entry<Integer, Object> field : fields.entrySet()) {
                out.writeInt(field.getKey());
                write(out, field.getValue());
            }
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Reads the fields written by zzcd into this message; lists are appended, others replaced. */
    void merge(byte[] data) throws zzmm {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                int number = in.readInt();
                Object value = read(in);
                Object old = fields.get(number);
                if (value instanceof List && old instanceof List) {
                    ((List<Object>) old).addAll((List<Object>) value);
                } else {
                    // A nested message that is already set is replaced whole here, while a
                    // protocol buffer merge combines it with the incoming message field by field.
                    fields.put(number, value);
                }
            }
        } catch (IOException | ReflectiveOperationException | ClassCastException e) {
            throw new zzmm("Unreadable message: " + e);
        }
    }

    private static void write(DataOutputStream out, Object value) throws IOException {
        if (value instanceof Long) {
            out.writeByte('J');
            out.writeLong((Long) value);
        } else if (value instanceof Integer) {
            out.writeByte('I');
            out.writeInt((Integer) value);
        } else if (value instanceof Double) {
            out.writeByte('D');
            out.writeDouble((Double) value);
        } else if (value instanceof Boolean) {
            out.writeByte('Z');
            out.writeBoolean((Boolean) value);
        } else if (value instanceof String) {
            out.writeByte('S');
            writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.writeByte('B');
            writeBytes(out, (byte[]) value);
        } else if (value instanceof zzmd) {
            out.writeByte('M');
            out.writeUTF(value.getClass().getSimpleName());
            writeBytes(out, ((zzmd) value).zzcd());
        } else {
            List<?> list = (List<?>) value;
            out.writeByte('L');
            out.writeInt(list.size());
            for (Object item : list) {
                write(out, item);
            }
        }
    }

    private static void writeBytes(DataOutputStream out, byte[] data) throws IOException {
        out.writeInt(data.length);
        out.write(data);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return data;
    }

    private static Object read(DataInputStream in) throws IOException, ReflectiveOperationException {
        switch (in.readByte()) {
            case 'J':
                return in.readLong();
            case 'I':
                return in.readInt();
            case 'D':
                return in.readDouble();
            case 'Z':
                return in.readBoolean();
            case 'S':
                return new String(readBytes(in), StandardCharsets.UTF_8);
            case 'B':
                return readBytes(in);
            case 'M':
                // Only this package's message types are made.
                Class<? extends zzmd> type = Class.forName(zzmd.class.getPackage().getName() + "." + in.readUTF())
                        .asSubclass(zzmd.class);
                zzmd message = type.getDeclaredConstructor().newInstance();
                message.merge(readBytes(in));
                return message;
            case 'L':
                int size = in.readInt();
                ArrayList<Object> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add(read(in));
                }
                return list;
            default:
                throw new IOException("bad tag");
        }
    }

    /** A deep copy: lists are copied, nested messages are copied too. */
    zzmd copy() {
        try {
            zzmd copy = (zzmd) super.clone();
            copy.fields = new TreeMap<>();
            for (Map.Entry<Integer, Object> field : fields.entrySet()) {
                copy.fields.put(field.getKey(), copyValue(field.getValue()));
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object copyValue(Object value) {
        if (value instanceof zzmd) {
            return ((zzmd) value).copy();
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copyValue(item));
            }
            return list;
        }
        // Byte arrays are returned as they are, so the copy shares them with this message, unlike
        // the library, where bytes fields are immutable ByteString values.
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && java.util.Arrays.equals(zzcd(), ((zzmd) other).zzcd());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(zzcd());
    }

    final boolean has(int number) {
        return fields.containsKey(number);
    }

    final long l(int number) {
        Object value = fields.get(number);
        return value == null ? 0L : ((Number) value).longValue();
    }

    final int i(int number) {
        return (int) l(number);
    }

    final double d(int number) {
        Object value = fields.get(number);
        return value == null ? 0.0 : ((Number) value).doubleValue();
    }

    final boolean z(int number) {
        Object value = fields.get(number);
        return value != null && (Boolean) value;
    }

    final String s(int number) {
        Object value = fields.get(number);
        return value == null ? "" : (String) value;
    }

    /** The nested message, or an empty one of the given type when unset. */
    final <T extends zzmd> T m(int number, T empty) {
        Object value = fields.get(number);
        return value == null ? empty : (T) value;
    }

    final <T> List<T> list(int number) {
        Object value = fields.get(number);
        return value == null ? Collections.emptyList() : Collections.unmodifiableList((List<T>) value);
    }

    final List<Object> mutableList(int number) {
        return (List<Object>) fields.computeIfAbsent(number, n -> new ArrayList<>());
    }
}
