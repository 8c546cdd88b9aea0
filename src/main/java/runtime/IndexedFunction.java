package runtime;

import java.util.UUID;

import nonce.NonceSource;

/**
 * Value supplier chosen by kind: 3 = a fresh random UUID string, the first request nonce.
 */
public final class IndexedFunction implements NonceSource {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 3:
                return UUID.randomUUID().toString();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
