package runtime;

import java.util.UUID;

import nonce.NonceSource;

/**
 * Value supplier chosen by kind: 3 = a fresh random UUID string, the first request nonce; 29 = the
 * same, for a join-tab request.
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
            // The nonce of a join-tab request (app.tabs.TabViewModel.joinTab).
            case 29:
                return UUID.randomUUID().toString();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
