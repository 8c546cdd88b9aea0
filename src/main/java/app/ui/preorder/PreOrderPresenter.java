package app.ui.preorder;

import app.order.PreorderFunctions;
import app.order.RxLambdaAdapter;
import app.order.RxSingleAdapter;
import app.preorder.PreOrderViewModel;
import app.rx2.ErrorHandler;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;

import m7.n_2;

import app.util.ViewUtils;

/**
 * Scoped view model that drives the pre-order basket from a PreOrderJourney. The constructor
 * stores its five collaborators, derives stateStream from the journey's state subject through two
 * PreorderFunctions mappers, and subscribes to the journey's refresh right away. bindStreams must
 * be called separately to route basket updates to BasketStateHandler case 2. The click listener
 * reads the journey, rxUtils, uiLoadingManager and parentPresenter directly when placing an order
 * or navigating back. Each subscription it makes goes into the inherited disposables.
 */
public final class PreOrderPresenter extends ScopedViewModel {

    public PreOrderPresenter(PreOrderJourney preOrderUseCase, AppResources resourceManager, ErrorHandler rxUtils, ProgressDialogs uiLoadingManager, PreOrderViewModel parentPresenter)  {
      super();
      n_2.o(preOrderUseCase, "preOrderUseCase");
      n_2.o(resourceManager, "resourceManager");
      n_2.o(rxUtils, "rxUtils");
      n_2.o(uiLoadingManager, "uiLoadingManager");
      n_2.o(parentPresenter, "parentPresenter");
      this.preOrderUseCase = preOrderUseCase;
      this.resourceManager = resourceManager;
      this.rxUtils = rxUtils;
      this.uiLoadingManager = uiLoadingManager;
      this.parentPresenter = parentPresenter;
      // The fields must be assigned before this point, because the stream reads
      // preOrderUseCase.stateSubject.
      d1_2 mappedStates = new d1_2(preOrderUseCase.stateSubject, new RxLambdaAdapter(19, PreorderFunctions.STATE_MAPPER), 0);
      this.stateStream = new d1_2(mappedStates, new RxLambdaAdapter(20, PreorderFunctions.STATE_RESULT_MAPPER), 1);
      // Refresh starts as soon as the presenter is constructed, before any view subscribes to
      // stateStream.
      Disposable subscription = ViewUtils.subscribe(preOrderUseCase.refresh());
      this.disposables.add(subscription);
   }

    public final void bindStreams() {
      // Each call adds a new subscription, so calling this twice delivers every basket update to
      // the handler twice.
      Disposable subscription = io.reactivex.n_2.wrap(this.preOrderUseCase.getBasketUpdates()).o(new RxLambdaAdapter(18, PreorderFunctions.SELECTION_MAPPER)).subscribe(new RxSingleAdapter(23,new BasketStateHandler(this, 2)), new RxSingleAdapter(24,PreorderFunctions.ERROR_HANDLER));
      n_2.m(subscription, "subscribe(...)");
      this.disposables.add(subscription);
   }

    /**
     * The basket's order was placed: the journey's basket is cleared.
     */
    public final void onOrderPlaced(com.dorvono.peppersdk.model.order.OrderV4 order) {
      // The clear-basket call is subscribed with no callbacks, and its disposable is kept
      // alongside the others.
      this.disposables.add(this.preOrderUseCase.clearBasket().subscribe());
      // A table order is stored for the home's order-at-table tile, as the journey's createOrder stores the order it creates.
      new app.checkout.flow.MultiLambda(order.getScenario(), 3, this.preOrderUseCase.sdkHelper).invoke(order);
   }

    public final PreOrderJourney preOrderUseCase;
    public final AppResources resourceManager;
    public final ErrorHandler rxUtils;
    public final ProgressDialogs uiLoadingManager;
    public final PreOrderViewModel parentPresenter;

    /**
     * The journey's state stream, mapped first by STATE_MAPPER and then by STATE_RESULT_MAPPER; it
     * is built once, in the constructor.
     */
    public final d1_2 stateStream;

}
