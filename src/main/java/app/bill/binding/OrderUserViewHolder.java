/*
 * Row holder for a bill user that inflates the row binding and keeps its user image view for the
 * adapter's binds.
 */
package app.bill.binding;

public final class OrderUserViewHolder extends app.ui.list.BindingViewHolder<app.checkout4.RvItemBillUserBinding> {
    public final android.widget.ImageView userImage;

    public OrderUserViewHolder(android.view.ViewGroup parent) {
        super(parent, app.bill.binding.RvItemBillUserInflater.INSTANCE);
        android.widget.ImageView imageView = this.binding.userIv;
        // Throws at construction if the binding has no userIv view.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "userIv");
        this.userImage = imageView;
    }
}
