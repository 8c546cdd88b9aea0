package lambdas;

import app.keyvalue.KeyExtractor;
import model.StoredItem;

/**
 * Key of a stored entry, chosen by kind: 12 = the country calling code.
 */
public final class SelectorLambda implements KeyExtractor {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object extractKey(StoredItem item) {
        switch (kind) {
            case 12:
                return Integer.valueOf(item.getCountryCode());
            default:
                throw new IllegalStateException("Unknown key kind " + kind);
        }
    }
}
