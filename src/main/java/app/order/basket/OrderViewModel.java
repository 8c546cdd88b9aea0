/*
 * Holds the current order in orderSubject and derives two streams from it in the constructor:
 * orderState, with each order mapped through ORDER_STATE_MAPPER, and tabsStream, which starts from
 * the key ORDER_KEY_MAPPER takes from each order and passes it on through a BasketLambda bound to
 * this view model. Nothing in this class pushes into orderSubject, so callers must supply the
 * orders.
 */
package app.order.basket;

import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.f1_2;
import io.reactivex.internal.operators.observable.r;
import io.reactivex.internal.operators.observable.r1_2;
import io.reactivex.internal.operators.observable.t_2;

import app.checkout.handlers.PepperRepository;
import app.tenant.ProgressDialogs;
import app.navigation.Navigator;
import app.rx.FunctionAdapter;
import app.sheet.ScopedViewModel;
import app.runtime.NullChecks;

import app.handlers.ActionHandler;

public final class OrderViewModel extends ScopedViewModel {

    public final Navigator navigationCallback;
    public final PepperRepository sdkHelper;
    public final ProgressDialogs loadingManager;
    public final io.reactivex.subjects.b_2<com.dorvono.peppersdk.model.order.OrderV4> orderSubject;
    public final f1_2 orderState;
    public final r1_2 tabsStream;

    public OrderViewModel(PepperRepository sdkHelper, ProgressDialogs loadingManager, Navigator navigator) {
        NullChecks.checkNotNullParameter(sdkHelper, "sdkHelper");
        NullChecks.checkNotNullParameter(loadingManager, "loadingManager");
        // The navigator parameter is reported under the name navigationCallback, matching the
        // field it is stored in.
        NullChecks.checkNotNullParameter(navigator, "navigationCallback");
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.navigationCallback = navigator;
        io.reactivex.subjects.b_2 subject = new io.reactivex.subjects.b_2();
        this.orderSubject = subject;
        this.orderState = new d1_2(subject, new FunctionAdapter(26, OrderPipelineFunctions.ORDER_STATE_MAPPER), 0).v(io.reactivex.schedulers.e_2.c).p(io.reactivex.android.schedulers.c_2.a());
        t_2 firstOrder = new d1_2(subject, new FunctionAdapter(27, ActionHandler.ORDER_KEY_MAPPER), 0).k();
        // OrderClickListener subscribes to tabsStream when its order action runs.
        this.tabsStream = new r(new io.reactivex.internal.operators.mixed.h_2(firstOrder, new FunctionAdapter(28, new BasketLambda(this, 0)), false, 1), 0).q().C();
    }

}
