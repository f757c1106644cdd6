package app.media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Media data read from a byte buffer: its bytes from the buffer's start to its limit.
 */
public final class ByteBufferSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        // A duplicate has its own position, so the shared buffer is not moved.
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        int count = Math.min(size, view.remaining());
        view.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
