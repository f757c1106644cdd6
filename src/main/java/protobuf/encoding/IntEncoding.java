/*
 * Integer encoding modes; ProtobufImpl uses only DEFAULT.
 */
package protobuf.encoding;

public enum IntEncoding {

  DEFAULT,

  SIGNED,

  FIXED
}
