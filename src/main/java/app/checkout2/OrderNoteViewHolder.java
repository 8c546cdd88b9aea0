/*
 * Inflates the order-note row through its view binding and keeps the title text, content text and
 * divider for OrderNoteAdapter. Each view is checked once here, and the constructor throws a
 * NullPointerException if the binding lacks it. The adapter can then use these fields directly on
 * every bind.
 */
package app.checkout2;

import android.view.View;
import android.view.ViewGroup;

import app.checkout4.CheckoutOrderNoteBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.list.BindingViewHolder;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

public final class OrderNoteViewHolder extends BindingViewHolder<CheckoutOrderNoteBinding> {

    public final DefaultFontTextView titleText;
    public final DefaultFontTextView contentText;
    public final View divider;

    public OrderNoteViewHolder(ViewGroup parent) {
        super(parent, CheckoutOrderNoteInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each checkNotNullExpressionValue below throws when its binding field is null.
        DefaultFontTextView noteTitleTv = ((CheckoutOrderNoteBinding) this.binding).noteTitleTv;
        Intrinsics.checkNotNullExpressionValue(noteTitleTv, "noteTitleTv");
        this.titleText = noteTitleTv;
        DefaultFontTextView noteContentTv = ((CheckoutOrderNoteBinding) this.binding).noteContentTv;
        Intrinsics.checkNotNullExpressionValue(noteContentTv, "noteContentTv");
        this.contentText = noteContentTv;
        View divider = ((CheckoutOrderNoteBinding) this.binding).divider;
        Intrinsics.checkNotNullExpressionValue(divider, "divider");
        this.divider = divider;
    }
}
