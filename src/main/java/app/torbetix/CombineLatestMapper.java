package app.torbetix;

/**
 * This class only stores a consumer and a kind. It defines no behaviour of its own.
 */
public final class CombineLatestMapper implements io.reactivex.functions.g_2 {
    public final ej.c_2 consumer;
    public final int kind;

    public CombineLatestMapper(ej.c_2 consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }
}
