/*
 * Builds a table at class load that maps an index to a switch's case number, and publishes the
 * second table it builds as typeMap.
 */
package app.ui;


public abstract class ColumnSwitchMap {

    // Maps ordinals to the case labels of a switch.
    public static final int[] typeMap;

    static {
        int[] iArr = new int[q.h_2.d(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Index 1 maps to case 1 and index 0 to case 2; every other slot keeps 0.
        int[] iArr2 = new int[q.h_2.d(2).length];
        try {
            iArr2[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        typeMap = iArr2;
    }
}
