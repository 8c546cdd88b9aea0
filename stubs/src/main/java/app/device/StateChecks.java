// Stand-in for the 3-D Secure SDK's state comparison (the SDK is not served by any registry).
package app.device;

import java.util.Objects;

public final class StateChecks {
    private StateChecks() {
    }

    /** True when both are null or equal. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
