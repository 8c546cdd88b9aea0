/*
 * Passes the five values it is given, in order, to a stored Function5 and returns whatever that
 * returns.
 */
package app.order2;

public final class SourceConsumer implements io.reactivex.functions.i_2 {

    public final int kind;

    public final kotlin.jvm.functions.Function5 source;

    public SourceConsumer(kotlin.jvm.functions.Function5 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth) {
        return ((kotlin.jvm.functions.Function5) (Object) this.source).invoke(first, second, third, fourth, fifth);
    }
}
