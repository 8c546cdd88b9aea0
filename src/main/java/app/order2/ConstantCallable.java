/*
 * Returns a constant on each call: Boolean.TRUE for kind 1, a String for any other kind.
 */
package app.order2;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {

    public final int kind;

    public ConstantCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1:
                return Boolean.TRUE;
            default:
                return "";
        }
    }
}
