/*
 * Handles a tap on a list row by kind. Kinds 0 and 1 look up the string at the stored position in
 * an ItemListAdapter's items, then either put it into the gift card field and call clearGiftCard,
 * or hand it to the presenter's gift card suggestions manager. Any other kind passes the position
 * to the stored emitter.
 */
package app.bill.checkout;

import android.view.View;

import app.callbacks.BaseCheckoutPresenter;
import app.codes.ItemListAdapter;

import io.reactivex.y_2;

import java.util.List;

import m7.n_2;

import ti.q_2;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Parameters arrive as position, kind, target, which is not the field order.
     */
    public ItemClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            case 0:
                ItemListAdapter adapter = (ItemListAdapter) target;
                int viewType = ItemListAdapter.VIEW_TYPE;
                n_2.o(adapter, "this$0");
                // When the lookup yields null, the gift card field is left unchanged.
                String item = (String) q_2.o0((List) adapter.items, position);
                if (item != null) {
                    PaymentTipsFragment paymentTipsFragment = (PaymentTipsFragment) adapter.fragment;
                    paymentTipsFragment.getTypedBinding().giftCardEt.setText(item);
                    PaymentTipsFragment.clearGiftCard(paymentTipsFragment);
                    return;
                }
                return;
            case 1:
                ItemListAdapter adapter2 = (ItemListAdapter) target;
                int viewType2 = ItemListAdapter.VIEW_TYPE;
                n_2.o(adapter2, "this$0");
                String item2 = (String) q_2.o0((List) adapter2.items, position);
                // A null item skips the presenter call entirely.
                if (item2 != null) {
                    ((BaseCheckoutPresenter) ((PaymentTipsFragment) adapter2.fragment).getPresenter()).giftCardSuggestionsManager.a(item2);
                    return;
                }
                return;
            default:
                y_2 emitter = (y_2) target;
                n_2.o(emitter, "$emitter");
                ((io.reactivex.internal.operators.single.a_2) emitter).c(Integer.valueOf(position));
                return;
        }
    }
}
