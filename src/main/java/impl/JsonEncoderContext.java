/*
 * Serialises values to JSON on an Android JsonWriter wrapped around the given Writer. writeValue
 * chooses by runtime type: null, numbers, collections and maps are written directly, recursing
 * into their elements. Any other class is looked up by its exact class, first among the value
 * encoders, then among the object encoders inside a begin/end object pair, with the fallback
 * encoder when neither matches. Those encoders call back into the add and write methods of this
 * same context, which emit fields or plain values on the shared writer. finish flushes once
 * writing is done.
 */
package impl;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import app.encode.Encoder;
import app.encode.FieldDescriptor;
import app.encode.ObjectEncoderContext;
import app.encode.ValueEncoderContext;

/**
 * Writes one value as JSON: a registered value encoder writes a plain value, a registered object
 * encoder writes the fields of a JSON object, and anything else goes to the fallback encoder.
 */
public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter jsonWriter;
    /** The same writer, under the name the telemetry dispatcher flushes. */
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Encoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Encoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        // Both fields point at one writer instance, so output through either name lands in the
        // same stream.
        this.writer = this.jsonWriter;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * The Number, Collection and Map checks come before any encoder lookup, so registered encoders
     * for those types are not used; lookups use getClass, so a subclass does not match its
     * parent's entry.
     */
    public final JsonEncoderContext writeValue(Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj instanceof Collection) {
            // Elements recurse through writeValue, so a list [2, null] becomes [2,null].
            jsonWriter.beginArray();
            for (Object item : (Collection) obj) {
                writeValue(item);
            }
            jsonWriter.endArray();
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Object entry : ((Map) obj).entrySet()) {
                // Keys are turned into names with String.valueOf, so a null key becomes "null" and
                // an Integer key 1 becomes "1".
                jsonWriter.name(String.valueOf(((Map.Entry) entry).getKey()));
                writeValue(((Map.Entry) entry).getValue());
            }
            jsonWriter.endObject();
        } else if (valueEncoders.get(obj.getClass()) != null) {
            ((Encoder) valueEncoders.get(obj.getClass())).encode(obj, this);
        } else {
            // The object brackets are written here rather than by the encoder, so an object
            // encoder only adds fields through add and its siblings.
            Encoder encoder = (Encoder) objectEncoders.get(obj.getClass());
            jsonWriter.beginObject();
            (encoder != null ? encoder : fallbackEncoder).encode(obj, this);
            jsonWriter.endObject();
        }
        return this;
    }

    /** writeValue under the name the telemetry dispatcher calls. */
    public final JsonEncoderContext encode(Object obj) throws IOException {
        return writeValue(obj);
    }

    /** Flushes what is written; the writer stays open for the caller to close. */
    public final void finish() throws IOException {
        jsonWriter.flush();
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // Only this object-valued path honours ignoreNullValues; the primitive add methods always
        // write their field.
        if (obj == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(fieldDescriptor.name);
        // A null here, with ignoreNullValues false, writes the name followed by a JSON null.
        return writeValue(obj);
    }

    @Override
    public final ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        jsonWriter.name(fieldDescriptor.name).value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext addDouble(FieldDescriptor fieldDescriptor, double d) throws IOException {
        jsonWriter.name(fieldDescriptor.name).value(d);
        return this;
    }

    @Override
    public final ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        jsonWriter.name(fieldDescriptor.name).value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        jsonWriter.name(fieldDescriptor.name).value(j);
        return this;
    }

    @Override
    public final ValueEncoderContext writeBoolean(boolean z) throws IOException {
        jsonWriter.value(z);
        return this;
    }

    @Override
    public final ValueEncoderContext writeString(String str) throws IOException {
        jsonWriter.value(str);
        return this;
    }
}
