/*
 * Produces a value on demand for ModuleRepository's reactive chains, with the work fixed by the
 * mode given at construction. Every branch reads its data from the owning repository. loadModule
 * builds one with mode 0 as the start of its chain.
 */
package app.screens;

import com.dorvono.peppersdk.model.checkin.CheckIn;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import rx.adapters.ClearSessionEvent;

public final class LoadCallable implements Callable {
    public final int mode;
    public final ModuleRepository owner;

    public LoadCallable(ModuleRepository owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        ModuleRepository owner = this.owner;
        // mode 0 wraps the current check-in's value, any other mode loads the cached screens
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    CheckIn checkIn = owner.screenState.getCheckIn();
                    // With no current check-in, the event carries a null location id instead of
                    // failing.
                    String locationId = checkIn != null ? checkIn.getLocationId() : null;
                    return new ClearSessionEvent(locationId);
                }
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                return owner.moduleStore.getScreens();
        }
    }
}
