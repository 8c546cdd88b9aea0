package events;

import app.keyvalue.KeyExtractor;
import model.StoredItem;

/**
 * Key of a stored entry, chosen by kind: 11 = the region code.
 */
public final class ToastEvent implements KeyExtractor {
    public final int kind;

    public ToastEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object extractKey(StoredItem item) {
        switch (kind) {
            case 11:
                return item.getId();
            default:
                throw new IllegalStateException("Unknown key kind " + kind);
        }
    }
}
