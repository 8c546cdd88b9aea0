/*
 * Maps an enum constant plus a string to a string, and exposes a name.
 */
package text.format;

public interface Translator {
    String translate(Enum arg1, String arg2);

    String getName();
}
