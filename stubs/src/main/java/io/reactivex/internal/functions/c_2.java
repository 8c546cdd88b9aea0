// Stands in for RxJava 2's Functions.EmptyConsumer under its obfuscated name: ignores each value.
package io.reactivex.internal.functions;

import io.reactivex.functions.Consumer;

public final class c_2 implements Consumer<Object> {
    @Override
    public void accept(Object value) throws Exception {
        Functions.emptyConsumer().accept(value);
    }
}
