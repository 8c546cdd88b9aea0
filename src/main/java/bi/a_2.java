package bi;

/**
 * Obfuscated name of an entry-point interface of the singleton component; shrunk to a marker.
 */
public interface a_2 {
}
