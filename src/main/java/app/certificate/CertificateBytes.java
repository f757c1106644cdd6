/*
 * Keeps the full certificate array for getBytes, passing the superclass a copy of only its first
 * 25 bytes; shorter arrays are zero-padded in that copy.
 */
package app.certificate;

import java.util.Arrays;

public final class CertificateBytes extends ByteBacked {
  public final byte[] bytes;

  public CertificateBytes(byte[] bytes) {
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.bytes = bytes;
  }

  @Override
  public final byte[] getBytes() {
    return bytes;
  }
}
