package app.order2;

/**
 * Holds a source and a kind; this class declares no methods of its own.
 */
public final class SourceConsumer implements io.reactivex.functions.i_2 {

    public final int kind;

    public final ej.e_2 source;

    public SourceConsumer(ej.e_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
