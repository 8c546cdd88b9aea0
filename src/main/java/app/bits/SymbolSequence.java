/*
 * Indexed access to a sequence by flag, code, char, length and subrange.
 */
package app.bits;

public interface SymbolSequence {

    boolean isSet(int index);

    int codeAt(int index);

    char charAt(int index);

    int length();

    CharSequence subSequence(int startIndex, int endIndex);
}
