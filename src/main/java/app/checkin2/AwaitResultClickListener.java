/*
 * Click listener that forwards a tap to CheckInManager's location-permission callback, passing the
 * flag and emitter it was built with. The switch on classId has two branches. Both make the same
 * null checks and the same call with the arguments 0 and 1, so every classId ends in that call.
 */
package app.checkin2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AwaitResultClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * The same instance given at construction is passed on unchanged on each click.
     */
    public final AtomicBoolean awaitingResult;
    public final io.reactivex.y_2 emitter;
    public final CheckInManager checkInManager;

    public AwaitResultClickListener(CheckInManager checkInManager, AtomicBoolean awaitingResult, io.reactivex.y_2 emitter, int classId) {
        this.classId = classId;
        this.checkInManager = checkInManager;
        this.awaitingResult = awaitingResult;
        this.emitter = emitter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        io.reactivex.y_2 emitter = this.emitter;
        AtomicBoolean awaitingResult = this.awaitingResult;
        CheckInManager checkInManager = this.checkInManager;
        // Fields are copied to locals and null-checked first, so a missing argument throws here
        // rather than inside CheckInManager.
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(checkInManager, "this$0");
                Intrinsics.checkNotNullParameter(awaitingResult, "$awaitingResult");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                CheckInManager.checkLocationPermission$lambda$0(checkInManager, awaitingResult, emitter, 0, 1);
                return;
            default:
                Intrinsics.checkNotNullParameter(checkInManager, "this$0");
                Intrinsics.checkNotNullParameter(awaitingResult, "$awaitingResult");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                CheckInManager.checkLocationPermission$lambda$0(checkInManager, awaitingResult, emitter, 0, 1);
                return;
        }
    }
}
