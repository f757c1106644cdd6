package app.extractor;

import android.media.MediaExtractor;

import java.io.IOException;

/**
 * Points a media extractor at a source of this kind.
 */
public interface ExtractorCallback {

    void initializeExtractor(MediaExtractor extractor, Object source) throws IOException;
}
