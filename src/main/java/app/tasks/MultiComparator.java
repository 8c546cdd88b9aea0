/*
 * Orders objects in one of six ways fixed at construction: byte arrays by length then content,
 * files newest first, values by a wrapped comparable field, files by a fixed-length name prefix,
 * files by name descending, or interactions through InteractionsHolder. Any mode outside 0 to 4
 * falls through to the interaction ordering.
 */
package app.tasks;

import com.cyvazo.sdk.interactions.InteractionsHolder;
import com.cyvazo.sdk.interactions.model.Interaction;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import r6.b1_2;
import r6.c0_2;

/** Comparator whose ordering is selected by {@code mode}. */
public final class MultiComparator implements Comparator {
    public final int mode;

    public MultiComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = this.mode;
        int result = 0;
        switch (kind) {
            case 0:
                byte[] first = (byte[]) obj;
                byte[] second = (byte[]) obj2;
                // Length decides first, so {9} sorts before {0, 0}. Only arrays of equal length
                // are compared element by element, as signed bytes, and the first difference is
                // returned; for example, {1, 5} against {1, 3} gives 2.
                if (first.length == second.length) {
                    for (int index = 0; index < first.length; index++) {
                        byte b = first[index];
                        byte b2 = second[index];
                        if (b != b2) {
                            return b - b2;
                        }
                    }
                } else {
                    return first.length - second.length;
                }
                return result;
            case 1:
                File file = (File) obj;
                File file2 = (File) obj2;
                // The arguments are swapped so that the more recently modified file sorts first.
                return Long.compare(file2.lastModified(), file.lastModified());
            case 2:
                b1_2 attribute = (b1_2) obj;
                b1_2 otherAttribute = (b1_2) obj2;
                return ((c0_2) attribute).a.compareTo(((c0_2) otherAttribute).a);
            case 3:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                Charset charset = t6.a_2.e;
                int prefixLength = t6.a_2.f;
                // Only the first t6.a_2.f characters of each name are compared, so a name shorter
                // than that makes substring throw StringIndexOutOfBoundsException.
                return file3.getName().substring(0, prefixLength).compareTo(file4.getName().substring(0, prefixLength));
            case 4:
                File file5 = (File) obj;
                File file6 = (File) obj2;
                Charset nameCharset = t6.a_2.e;
                // The reversed operands give descending name order.
                return file6.getName().compareTo(file5.getName());
            default:
                return InteractionsHolder.a((Interaction) obj, (Interaction) obj2);
        }
    }
}
