/*
 * One listener class serves four actions of ProductDetailsOC2Fragment, picked by the code given at
 * construction. Code 0 pushes false into actionsVisible, 1 logs an event and flips selectionValid,
 * 2 calls submitProduct(false), and any other code calls submitProduct(true). Beyond the code and
 * the fragment it keeps no state, only forwarding to the fragment's subjects and methods.
 */
package app.preorder.productdetails;

import android.view.View;

import app.checkin2.EventTracker;

import io.reactivex.subjects.BehaviorSubject;

import m7.n_2;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final ProductDetailsOC2Fragment fragment;

    public ActionClickListener(ProductDetailsOC2Fragment productDetailsOC2Fragment, int v) {
        this.action = v;
        this.fragment = productDetailsOC2Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes outside 0 to 2, negatives included, reach the default branch, so an unexpected
        // code submits with true rather than doing nothing.
        switch (this.action) {
            case 0:
                ProductDetailsOC2Fragment productDetailsOC2Fragment = this.fragment;
                int i = ProductDetailsOC2Fragment.defaultValue;
                n_2.o(productDetailsOC2Fragment, "this$0");
                BehaviorSubject subject = productDetailsOC2Fragment.actionsVisible;
                Boolean bool = Boolean.FALSE;
                subject.onNext(bool);
                return;
            case 1:
                ProductDetailsOC2Fragment productDetailsOC2Fragment2 = this.fragment;
                int i2 = ProductDetailsOC2Fragment.defaultValue;
                n_2.o(productDetailsOC2Fragment2, "this$0");
                EventTracker.logEvent("Preorder_Prod_Det_MoreInfo_Click");
                BehaviorSubject subject2 = productDetailsOC2Fragment2.selectionValid;
                Object obj = subject2.getValue();
                Boolean bool2 = (Boolean) obj;
                // A subject with no value yet counts as false, so the first click emits true and
                // each later click emits the opposite of the current value.
                if (bool2 == null) {
                    bool2 = Boolean.FALSE;
                }
                subject2.onNext(Boolean.valueOf(!bool2.booleanValue()));
                return;
            case 2:
                ProductDetailsOC2Fragment productDetailsOC2Fragment3 = this.fragment;
                int i3 = ProductDetailsOC2Fragment.defaultValue;
                n_2.o(productDetailsOC2Fragment3, "this$0");
                productDetailsOC2Fragment3.submitProduct(false);
                return;
            default:
                ProductDetailsOC2Fragment productDetailsOC2Fragment4 = this.fragment;
                int i4 = ProductDetailsOC2Fragment.defaultValue;
                n_2.o(productDetailsOC2Fragment4, "this$0");
                productDetailsOC2Fragment4.submitProduct(true);
                return;
        }
    }
}
