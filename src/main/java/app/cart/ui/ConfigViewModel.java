/*
 * Holds the streams behind the recent-order items screen. configStateSubject carries the current
 * list of items with their selection flags and starts as an empty list. configStream is built from
 * it through RecentOrderItemsTotals and yields an Integer and Double pair. configSubject receives
 * a RecentOrder. The constructor subscribes to a stream built from it with
 * PreorderFunctions.itemsMapper, which sends results to RecentOrderItemsSummarizer and errors to
 * errorHandler.
 */
package app.cart.ui;

import app.order.PreorderFunctions;
import app.order.RecentOrder;
import app.order.RecentOrderItem;
import java.util.List;
import kotlin.Pair;
import app.order.RxLambdaAdapter;
import app.order.RxSingleAdapter;
import app.sheet.ScopedViewModel;
import app.tenant.TenantConfig;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class ConfigViewModel extends ScopedViewModel {
    public final BehaviorSubject<List<Pair<RecentOrderItem, Boolean>>> configStateSubject = BehaviorSubject.createDefault((List) EmptyList.INSTANCE);
    public final Observable<Pair<Integer, Double>> configStream;
    /**
     * This subject has no default value, unlike configStateSubject, so nothing reaches the
     * summarizer until a RecentOrder is pushed.
     */
    public final BehaviorSubject<RecentOrder> configSubject = BehaviorSubject.create();
    public final Observable<Boolean> configDataStream;

    public ConfigViewModel(TenantConfig tenantConfig) {
        Intrinsics.checkNotNullParameter(tenantConfig, "configDataManager");
        this.configStream = (Observable) new d1_2(this.configStateSubject, new RxLambdaAdapter(16, new RecentOrderItemsTotals()), 0);
        this.configDataStream = (Observable) io.reactivex.n_2.n(tenantConfig.isMenuEnabled());
        Observable selectionStream = new d1_2(this.configSubject, new RxLambdaAdapter(17, PreorderFunctions.itemsMapper), 0);
        RxSingleAdapter rxSingleAdapter = new RxSingleAdapter(21, new RecentOrderItemsSummarizer(this));
        PreorderFunctions errorHandler = PreorderFunctions.errorHandler;
        Disposable subscribe = selectionStream.subscribe(rxSingleAdapter, new RxSingleAdapter(22, errorHandler));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // The subscription is kept in disposables so that it can be disposed together with the
        // others held there.
        this.disposables.add(subscribe);
    }
}
