/*
 * Exposes a ByteBuffer to the media framework as a random-access data source whose size is the
 * buffer's limit.
 */
package app.media;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource implements AutoCloseable {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    /**
     * Moves the buffer's own position to the requested offset and copies at most the bytes left
     * before the limit. For example, with limit 100, position 90 and size 20 it copies 10 bytes
     * and returns 10. Position 100 returns -1 to mark the end of the data.
     */
    @Override
    public final int readAt(long position, byte[] destination, int offset, int size) {
        ByteBuffer byteBuffer = this.buffer;
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        ((Buffer) byteBuffer).position((int) position);
        int min = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(destination, offset, min);
        return min;
    }
}
