package app.stream;

import app.buffer.EntryBuffer;
import app.config.CacheConfig;

/**
 * A cache's stream side: built for editing over an entry serializer (with a mode), or for getting
 * entries back through an entry buffer.
 */
public final class StreamAdapter {
    public final Object source;
    public final int mode;

    public StreamAdapter(CacheConfig serializer, int mode) {
        this.source = serializer;
        this.mode = mode;
    }

    public StreamAdapter(EntryBuffer buffer) {
        this.source = buffer;
        this.mode = 0;
    }
}
