// Adapter: obfuscated name of androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo.
package androidx.recyclerview.widget;

public class n1_2 extends RecyclerView.ItemAnimator.ItemHolderInfo {
}
