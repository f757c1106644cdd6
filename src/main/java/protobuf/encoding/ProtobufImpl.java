/*
 * Hand-written implementation of the Protobuf annotation that carries an int field tag, with
 * integer encoding fixed at DEFAULT in equality, hashing and text.
 */
package protobuf.encoding;

import java.lang.annotation.Annotation;

public final class ProtobufImpl implements Protobuf {

  public final int tag;

  public ProtobufImpl(final int fieldTag) {
    tag = fieldTag;
  }

  @Override public Class<? extends Annotation> annotationType() {
    return Protobuf.class;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Protobuf)) {
      return false;
    }
    // Equality turns on tag alone, since the encoding here is always DEFAULT.
    final ProtobufImpl other = ((ProtobufImpl) o);
    return tag == other.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
  }

  @Override public int hashCode() {
    // Mixes tag and DEFAULT's hash with fixed constants.
    return (0xde0d66 ^ tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
  }

  @Override public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + ", intEncoding=" + IntEncoding.DEFAULT + ")";
  }
}
