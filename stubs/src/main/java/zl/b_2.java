// Adapter for an obfuscated OkHttp internal: b(duration, unit) = okhttp3.internal.Util.checkDuration.
package zl;

import java.util.concurrent.TimeUnit;

public final class b_2 {

    private b_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
