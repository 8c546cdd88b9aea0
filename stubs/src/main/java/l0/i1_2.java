// Adapter: obfuscated androidx.core.view.ViewGroupKt.children sequence (kind 0) over a view group's children.
package l0;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

public final class i1_2 implements Iterable<View> {
    private final ViewGroup viewGroup;

    public i1_2(int kind, ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public Iterator<View> iterator() {
        return ViewGroupKt.iterator(viewGroup);
    }
}
