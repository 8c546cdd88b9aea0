package di;

/**
 * Obfuscated name of an entry-point interface; shrunk to a marker.
 */
public interface e_2 {
}
