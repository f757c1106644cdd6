/*
 * Sink for named fields: each add method takes a FieldDescriptor and a value, returns an
 * ObjectEncoderContext so calls can be chained, and may throw IOException.
 */
package app.encode;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException;

    ObjectEncoderContext addDouble(FieldDescriptor fieldDescriptor, double d) throws IOException;

    ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int i) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long j) throws IOException;
}
