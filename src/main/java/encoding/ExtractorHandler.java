package encoding;

import java.io.File;

/**
 * Writes data to a file; getVersion names the encoding used for the given options.
 */
public interface ExtractorHandler {

    boolean encode(Object data, File file, EncodeOptions options);

    int getVersion(EncodeOptions options);
}
