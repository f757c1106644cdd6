/*
 * Abstract TypeEncoder sharing one static ObjectFallbackEncoder built with argument 2.
 */
package protobuf.encoding;

import app.encode.TypeEncoder;
import app.encode.impl.ObjectFallbackEncoder;

public abstract class ProtoEncoder implements TypeEncoder {

  public static final ObjectFallbackEncoder TAG_CONFIG = new ObjectFallbackEncoder(2);
}
