/*
 * Opens a classpath resource through this class; a missing resource is logged as a warning and
 * null is returned, so callers must check for null and close any stream they get.
 */
package util.resource;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceLoader {

  public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

  public final InputStream openResource(String resource) {
    // A leading slash makes the path absolute; otherwise it resolves relative to the util.resource
    // package.
    final InputStream stream = ResourceLoader.class.getResourceAsStream(resource);
    if (stream == null) {
      final StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("File ");
      stringBuilder.append(resource);
      stringBuilder.append(" not found");
      logger.log(Level.WARNING, stringBuilder.toString());
      return stream;
    }
    return stream;
  }
}
