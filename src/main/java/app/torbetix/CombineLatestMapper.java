/*
 * Adapts a Kotlin Function3 to the g_2 interface: apply passes its three arguments to the function
 * in order and returns the function's result unchanged.
 */
package app.torbetix;

public final class CombineLatestMapper implements io.reactivex.functions.g_2 {
    public final kotlin.jvm.functions.Function3 consumer;
    public final int kind;

    public CombineLatestMapper(kotlin.jvm.functions.Function3 consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        return ((kotlin.jvm.functions.Function3) (Object) this.consumer).invoke(first, second, third);
    }
}
