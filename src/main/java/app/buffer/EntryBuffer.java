package app.buffer;

/**
 * The bytes of one cache entry being read or written: data holds them (null before any are read),
 * length is how many of them are in use.
 */
public final class EntryBuffer {
    public byte[] data;
    public int length;

    public EntryBuffer(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
