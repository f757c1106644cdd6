/*
 * Annotation with no elements; ProtobufImpl supplies the tag separately.
 */
package protobuf.encoding;

public @interface Protobuf {
}
