package app.transition;

import android.view.ViewTreeObserver;

import a4.CoroutineHelper;
import m7.Intrinsics;
import se.StampFragment;
import si.Unit;
import vl.Failure;
import vl.LaunchBlock;
import vl.Scope;
import vl.ScopeOwner;
import vl.Success;
import wi.CoroutineContexts;

/**
 * Layout listener whose behaviour is picked by kind: 0 pushes a Unit into a scope owner, any other
 * value refreshes the stamp on a StampFragment.
 */
public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutCallback(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The target is cast by kind, so kind and target must be paired correctly or the cast
        // throws.
        switch (this.kind) {
            case 0: {
                Object obj = this.target;
                Unit unit = Unit.INSTANCE;
                ScopeOwner owner = (ScopeOwner) obj;
                Scope scope = (Scope) owner;
                // A Failure result means the non-blocking emit was refused; anything else is the
                // delivered Unit.
                Object emit = scope.emit(unit);
                if (!(emit instanceof Failure)) {
                    Unit emitted = (Unit) emit;
                } else {
                    // The value could not be delivered right away, so block until it is
                    LaunchBlock launchBlock = new LaunchBlock(scope, unit, null);
                    Object value = ((Success) CoroutineHelper.runBlocking(CoroutineContexts.context, launchBlock)).value;
                }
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
