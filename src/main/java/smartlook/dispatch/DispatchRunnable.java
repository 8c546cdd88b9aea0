package smartlook.dispatch;

import com.cyvazo.sdk.common.storage.preferences.Preferences;
import com.cyvazo.u2_2;
import com.cyvazo.y0_2;

/**
 * kind picks the cast for target: 0 is Preferences, 1 is u2_2, and any other value is y0_2.d_2. A
 * mismatched target throws ClassCastException in run.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Preferences.a((Preferences) target);
                break;
            case 1:
                u2_2.f((u2_2) target);
                break;
            default:
                y0_2.d_2.b((y0_2.d_2) target);
                break;
        }
    }
}
