// Stand-in for the 3-D Secure SDK's caller lookup (the SDK is not served by any registry).
package app.device;

public final class ClassNames {
    private ClassNames() {
    }

    /** The name of the class whose method called the method that asks. */
    public static String currentName() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        return stack.length > 2 ? stack[2].getClassName() : "";
    }
}
