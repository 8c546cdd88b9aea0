package app.keyvalue;

/**
 * Turns a key into the name it is stored under.
 */
public interface KeyEncoder {
    String encode(Object key);
}
