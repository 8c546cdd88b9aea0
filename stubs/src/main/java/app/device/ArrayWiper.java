// Stand-in for the 3-D Secure SDK's array wiper (the SDK is not served by any registry): overwrites
// characters of secrets (tokens, session ids) before the array is dropped.
package app.device;

import java.util.Arrays;

public final class ArrayWiper {
    private ArrayWiper() {
    }

    /** Every character is set to 0; a null array is left alone. */
    public static void wipe(char[] chars) {
        if (chars != null) {
            Arrays.fill(chars, '\0');
        }
    }
}
