/*
 * Keeps two class-keyed encoder maps, one for object encoders and one for value encoders. Each put
 * into one map is paired with a removal of the same class from the other. The constructor
 * registers String, Boolean and Date as value types, and registerEncoder later moves a class to
 * the object map.
 */
package app.encode.impl;

import java.util.Date;
import java.util.HashMap;

import encoderconfig.EncoderConfig;

import app.encode.ObjectEncoder;

public final class EncoderRegistry implements EncoderConfig {
    public static final ObjectFallbackEncoder DEFAULT_ENCODER = new ObjectFallbackEncoder(0);
    public static final StringBooleanEncoder STRING_ENCODER = new StringBooleanEncoder(0);
    public static final StringBooleanEncoder BOOLEAN_ENCODER = new StringBooleanEncoder(1);
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    /**
     * The default fallback is kind 0, which throws EncodingException naming the value's class.
     */
    public final ObjectFallbackEncoder fallbackEncoder = DEFAULT_ENCODER;
    public boolean ignoreNullValues = false;

    public EncoderRegistry() {
        this.valueEncoders.put(String.class, STRING_ENCODER);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, DATE_ENCODER);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * Replaces any earlier object encoder for the class and drops its value encoder, so the object
     * encoder is the only entry left for that class; returns this so calls can be chained.
     */
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
