/*
 * Single-method interface exposing an int field tag.
 */
package protobuf.encoding;

public interface TagProvider {
  int tag();
}
