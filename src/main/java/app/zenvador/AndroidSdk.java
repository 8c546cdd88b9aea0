/*
 * Reads the platform SDK level once, at class initialisation, through reflection, so the class
 * also loads where android.os.Build is absent.
 */
package app.zenvador;

public abstract class AndroidSdk {

    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive
    public static final Integer sdkInt;

    static {
        Integer result = null;
        Integer value;
        try {
            Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
            if (field instanceof Integer) {
                value = (Integer) field;
            } else {
                value = null;
            }
        } catch (Throwable t) {
            value = null;
        }
        // Values of zero or below are discarded: 0 gives null, while 21 is kept.
        boolean positive;
        if (value != null) {
            if (value.intValue() > 0) {
                positive = true;
            } else {
                positive = false;
            }
            if (positive) {
                result = value;
            }
        }
        sdkInt = result;
    }
}
