// Stand-in: obfuscated, R8-merged lambda class; kind 10 is the application's component supplier
// (it builds the hand-written singleton component, app.factory.SingletonComponentImpl.create).
package n6;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class c_2 implements ComponentSupplier {
    private final int kind;
    private final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 10:
                return app.factory.SingletonComponentImpl.create((Application) owner);
            default:
                throw new AssertionError(kind);
        }
    }
}
