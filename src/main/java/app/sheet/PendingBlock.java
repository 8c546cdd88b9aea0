/*
 * Holds one Function1 action that ScopedViewModel queues until a view is set.
 */
package app.sheet;

import kotlin.jvm.functions.Function1;

public final class PendingBlock {

    public final Function1 block;

    public PendingBlock(Function1 block) {
        this.block = block;
    }
}
