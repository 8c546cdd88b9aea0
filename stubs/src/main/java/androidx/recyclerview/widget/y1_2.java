// Adapter: obfuscated name of androidx.recyclerview.widget.RecyclerView.RecycledViewPool.
package androidx.recyclerview.widget;

public class y1_2 extends RecyclerView.RecycledViewPool {
}
