package compat;

import android.media.MediaMetadataRetriever;

/**
 * Points a metadata retriever at a source of this kind.
 */
public interface BufferSource {

    void initialize(MediaMetadataRetriever retriever, Object source);
}
