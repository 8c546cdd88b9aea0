package metadata;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.ArrayList;

import model.StoredItem;

/**
 * A metadata file's contents: the count of entries, then each entry.
 */
public final class MetadataRecord {

    public final ArrayList entries = new ArrayList();

    public void readExternal(ObjectInput in) throws IOException {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            StoredItem item = new StoredItem();
            item.readExternal(in);
            entries.add(item);
        }
    }
}
