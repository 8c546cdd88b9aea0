/*
 * Four shared factories each wrap one qualified executor, chosen by an int kind: 0 blocking, 1 io,
 * 2 background, anything else lightweight. create forwards the container to createDispatcher. That
 * method passes a ListUtils pairing the qualifier class with Executor.class to the container's c,
 * casts the result to Executor and wraps it in a new ExecutorDispatcher on every call.
 */
package app.dispatch;

import androidx.appcompat.widget.l4_2;

import components.ListUtils;
import components.ProviderFactory;

import java.util.concurrent.Executor;

import m7.n_2;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.IoQualifier;
import qualifiers.LightweightQualifier;

import support.ExecutorDispatcher;

public final class DispatcherFactory implements ProviderFactory {
    public static final DispatcherFactory blockingFactory = new DispatcherFactory(0);
    public static final DispatcherFactory ioFactory = new DispatcherFactory(1);
    public static final DispatcherFactory backgroundFactory = new DispatcherFactory(2);
    public static final DispatcherFactory lightweightFactory = new DispatcherFactory(3);
    // Selects which qualified executor this factory wraps.
    public final int kind;

    public DispatcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(l4_2 container) {
        // All branches make the same call; createDispatcher's own switch on kind picks the
        // qualifier, so create's result depends only on kind and the container.
        switch (this.kind) {
            case 0:
                return createDispatcher(container);
            case 1:
                return createDispatcher(container);
            case 2:
                return createDispatcher(container);
            default:
                return createDispatcher(container);
        }
    }

    public final ExecutorDispatcher createDispatcher(l4_2 c_22) {
        switch (this.kind) {
            case 0:
                Object obj = c_22.c(new ListUtils(BlockingQualifier.class, Executor.class));
                n_2.m(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                // The cast throws ClassCastException if the container returns something that is
                // not an Executor.
                Executor executor = (Executor) obj;
                return new ExecutorDispatcher(executor);
            case 1:
                Object obj2 = c_22.c(new ListUtils(IoQualifier.class, Executor.class));
                n_2.m(obj2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor2 = (Executor) obj2;
                return new ExecutorDispatcher(executor2);
            case 2:
                Object obj3 = c_22.c(new ListUtils(BackgroundQualifier.class, Executor.class));
                n_2.m(obj3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor3 = (Executor) obj3;
                return new ExecutorDispatcher(executor3);
            // Any kind other than 0, 1 or 2, including negatives and values above 3, resolves the
            // lightweight executor; for example new DispatcherFactory(7) behaves like
            // lightweightFactory.
            default:
                Object obj4 = c_22.c(new ListUtils(LightweightQualifier.class, Executor.class));
                n_2.m(obj4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor4 = (Executor) obj4;
                return new ExecutorDispatcher(executor4);
        }
    }
}
