// Adapter: obfuscated name of androidx.recyclerview.widget.ItemTouchHelper.
package androidx.recyclerview.widget;

public class o0_2 extends ItemTouchHelper {
    public o0_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
