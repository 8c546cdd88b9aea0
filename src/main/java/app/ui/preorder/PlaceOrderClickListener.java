/*
 * Click listener for the simple basket screen. Type 0 places the pre-order through the presenter's
 * journey, with a progress dialog shown while the order single runs. Any other type tells the
 * parent presenter to navigate back.
 */
package app.ui.preorder;

import app.checkin2.EventTracker;
import app.checkout.PreOrderActions;
import app.order.RxSingleAdapter;
import app.preorder.FunctionAdapter;
import app.tenant.ProgressDialogs;

import android.view.View;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;

import io.reactivex.disposables.Disposable;
import io.reactivex.x_2;

import m7.n_2;

public final class PlaceOrderClickListener implements View.OnClickListener {
    public final int type;
    public final SimpleBasketFragment owner;
    public PlaceOrderClickListener(SimpleBasketFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }
    @Override
    public final void onClick(final View view) {
            switch (type) {
                case 0:
                    int DEFAULT_INT = SimpleBasketFragment.DEFAULT_INT;
                    n_2.o(owner, "this$0");
                    PreOrderPresenter presenter = (PreOrderPresenter) owner.getPresenter();
                    EventTracker.logEvent("MPO_Submit_Basket_Tapped");
                    PreOrderJourney preOrderJourney = presenter.preOrderUseCase;
                    String orderRef = preOrderJourney.getOrderId();
                    x_2 orderSingle;
                    // The order is loaded only when orderRef is non-null, rl.l_2.W0 returns false
                    // for it, and the journey reports the order ready; if any of these fails, the
                    // chain starts from an IllegalStateException instead.
                    if ((orderRef == null || rl.l_2.W0(orderRef) ? 1 : 0) == 0 && preOrderJourney.isOrderReady()) {
                        x_2 source = preOrderJourney.loadOrder();
                        PreOrderActions actions = new PreOrderActions(preOrderJourney, 8, orderRef);
                        // The loaded order is passed on through a FunctionAdapter that wraps
                        // PreOrderActions, which holds the journey and orderRef.
                        orderSingle = new io.reactivex.internal.operators.single.m_2(source, new FunctionAdapter(29, actions), 0);
                    } else {
                        orderSingle = x_2.d(new IllegalStateException("Not Suitable for MPO order"));
                    }

                    // The progress dialog uses the place-order string; success goes to
                    // BasketStateHandler case 3 and errors to case 4 on the same presenter.
                    Disposable subscription = orderSingle
                            .b(presenter.rxUtils.dismissSingle(ProgressDialogs.showProgress(presenter.uiLoadingManager, R.string.progress_place_order, 10)))
                            .subscribe(new RxSingleAdapter(25,new BasketStateHandler(presenter, 3)), new RxSingleAdapter(26,new BasketStateHandler(presenter, 4)));
                    n_2.m(subscription, "subscribe(...)");
                    // Kept in the presenter's disposables, so the subscription's lifetime is tied
                    // to the presenter and not to this listener.
                    presenter.disposables.add(subscription);
                    break;
                default:
                    DEFAULT_INT = SimpleBasketFragment.DEFAULT_INT;
                    n_2.o(owner, "this$0");
                    ((PreOrderPresenter) owner.getPresenter()).parentPresenter.navigateBack2();
                    break;
            }
    }
}
