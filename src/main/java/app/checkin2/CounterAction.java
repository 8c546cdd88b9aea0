/*
 * Runs one of two updates on an AnchorLocationsController when called as an Rx action. Mode 0
 * stamps its lastActionTime with the current wall-clock time, and every other mode lowers its
 * pendingCount by one.
 */
package app.checkin2;

import m7.Intrinsics;

public final class CounterAction implements io.reactivex.functions.a_2 {
    public final int mode;
    public final AnchorLocationsController owner;

    public CounterAction(AnchorLocationsController anchorLocationsController, int i) {
        this.mode = i;
        this.owner = anchorLocationsController;
    }

    @Override // io.reactivex.functions.a_2
    public final void run() {
        int i = this.mode;
        AnchorLocationsController anchorLocationsController = this.owner;
        switch (i) {
            case 0:
                Intrinsics.o(anchorLocationsController, "this$0");
                // Epoch milliseconds from System.currentTimeMillis, boxed as a Long before it is
                // handed to the flow.
                Long value = Long.valueOf(System.currentTimeMillis());
                kotlinx.coroutines.flow.r1_2 timeFlow = anchorLocationsController.lastActionTime;
                timeFlow.i(value);
                return;
            default:
                Intrinsics.o(anchorLocationsController, "this$0");
                kotlinx.coroutines.flow.r1_2 countFlow = anchorLocationsController.pendingCount;
                // Reads the current value, unboxes it through Number and passes one less back, so
                // 3 gives 2 and 0 gives -1.
                countFlow.i(Integer.valueOf(((Number) countFlow.getValue()).intValue() - 1));
                return;
        }
    }
}
