package app.checkin2;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityComponents {
    public final Activity activity;
    public final f3.b_2 dialogHelper;
    public final u3.d_2 permissionHelper;

    /**
     * Both helpers are built eagerly from the same activity and live as long as this holder.
     */
    public ActivityComponents(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // unused read that makes sure the class is initialised
        int i = z3.c_2.a;
        this.permissionHelper = new u3.d_2(activity);
        this.dialogHelper = new f3.b_2(activity, 0);
    }
}
