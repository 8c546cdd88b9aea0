/*
 * A click listener holding an emitter and a kind. On click, kind 0 passes a new ClearSessionEvent
 * built with null to the emitter's d method, and any other kind calls its b method. The clicked
 * view is not used.
 */
package app.ui;

import android.view.View;

import rx.adapters.ClearSessionEvent;
import m7.Intrinsics;

public final class EmitterClickListener implements View.OnClickListener {
    public final int kind;
    public final io.reactivex.j_2 emitter;

    public EmitterClickListener(io.reactivex.j_2 emitter, int i) {
        this.kind = i;
        this.emitter = emitter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                io.reactivex.j_2 emitter = this.emitter;
                Intrinsics.o(emitter, "$emitter");
                ((io.reactivex.internal.operators.maybe.c_2) emitter).d(new ClearSessionEvent(null));
                return;
            // Every kind other than 0 lands here.
            default:
                io.reactivex.j_2 emitter2 = this.emitter;
                Intrinsics.o(emitter2, "$emitter");
                ((io.reactivex.internal.operators.maybe.c_2) emitter2).b();
                return;
        }
    }
}
