package app.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;
import se.StampFragment;
import kotlin.Unit;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Layout listener whose behaviour is picked by kind: 0 pushes a Unit into a scope owner, any other
 * value refreshes the stamp on a StampFragment.
 */
public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener, View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutCallback(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /** Registered on a view as a layout change listener, a layout pass does the same as a global layout. */
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        onGlobalLayout();
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The target is cast by kind, so kind and target must be paired correctly or the cast
        // throws.
        switch (this.kind) {
            case 0: {
                Object obj = this.target;
                Unit unit = Unit.INSTANCE;
                ProducerScope owner = (ProducerScope) obj;
                SendChannel scope = (SendChannel) owner;
                // A Failure result means the non-blocking emit was refused; anything else is the
                // delivered Unit.
                // The value could not be delivered right away, so block until it is
                ChannelsKt.trySendBlocking(scope, unit);
                return;
            }
            default: {
                // Any kind other than 0 lands here, so the target must be a StampFragment.
                StampFragment fragment = (StampFragment) this.target;
                int tag = StampFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateStamp();
                return;
            }
        }
    }
}
