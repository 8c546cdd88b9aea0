/*
 * Base presenter for preorder menu screens: it turns product taps, basket removals and
 * recommendation choices into calls on a shared PreOrderJourney, and sends products that need a
 * details screen up to the parent PreOrderViewModel. Reactive work subscribed here has its
 * disposable added to the presenter's own composite, except the basket refresh after a removal,
 * which the journey's composite holds. bindStreams wires two long-lived subscriptions, one on the
 * journey's recommendation subject and one on the parent's checkout subject, and both feed
 * products back into ProductActionHandler callbacks. Adding to the basket is gated by
 * canAddToBasket, which may defer work through whenReady instead.
 */
package app.basket;

import app.checkin2.EventTracker;
import app.checkout.flow.MultiLambda;
import app.checkout3.ModeDispatchFunction;
import app.collections.EmptyItems;
import app.collections.ListUtilsKt;
import app.collections.MutableListUtils;
import app.common.CommonActions;
import app.pdf.consumer.ActionConsumer;
import app.enums.EnumValues;
import app.functions.LambdaFunction;
import runtime.Checks;
import app.locations2.FilterFunctions;
import app.order.DataForwarder;
import app.order.OrderItemUtils;
import app.order.PreorderFunction;
import app.order.PreorderFunctions;
import app.order.basket.OrderPipelineFunctions;
import app.actiondetails.PairAdapter;
import app.preorder.FunctionAdapter;
import app.preorder.NavStackHandler;
import app.preorder.PreOrderJourneyViewModel;
import app.preorder.PreOrderStepFunction;
import app.preorder.PreOrderViewModel;
import product.menu.CustomisableProduct;
import app.recommendation.RecommendationEntry;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import kotlin.Pair;
import app.images.ImageViews;

import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.dorvono.peppersdk.model.menu.ProductRecommendation;

import io.reactivex.internal.operators.maybe.m_2;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.l0_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.x_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class PreorderPresenter extends ScopedViewModel {
    /**
     * Journey shared with the parent; the flows here read and update its basket items, order
     * settings and recommendation subject.
     */
    public final PreOrderJourney useCase;
    /**
     * Receives detail requests for complex products; bindStreams casts it to
     * PreOrderJourneyViewModel without a check, so it must be one.
     */
    public final PreOrderViewModel parentPresenter;

    /**
     * Each argument must be non-null, or the checks throw before any field is set.
     */
    public PreorderPresenter(AppResources appResources, PreOrderViewModel preOrderViewModel, PreOrderJourney preOrderJourney) {
        Checks.checkNotNullParameter(preOrderJourney, "preOrderUseCase");
        Checks.checkNotNullParameter(appResources, "resourceManager");
        Checks.checkNotNullParameter(preOrderViewModel, "parentPresenter");
        this.useCase = preOrderJourney;
        this.parentPresenter = preOrderViewModel;
    }

    /**
     * Acts on a chosen recommendation by the ordinal of its type code: ordinal 0 adds or opens the
     * shown product, ordinal 1 adds order items built from the trigger product at the entry's
     * position, and any other ordinal does nothing.
     */
    public static final void handleRecommendation(PreorderPresenter presenter, RecommendationEntry entry) {
        presenter.getClass();
        int type = EnumValues.ordinal(entry.recommendation.getTypeCode());
        PreOrderJourney journey = presenter.useCase;
        if (type != 0) {
            if (type == 1) {
                journey.addItems(OrderItemUtils.toOrderItems(entry.triggerProduct, entry.position));
            }
        } else {
            // A null shown product ends the call with no effect.
            CustomisableProduct shownProduct = entry.shownProduct;
            if (shownProduct != null) {
                if (!shownProduct.isComplex()) {
                    x_2 confirmation;
                    // When the journey asks for confirmation, the attached view is asked; with no
                    // view attached the confirmation is built from Boolean.FALSE. Without that
                    // need it is built from Boolean.TRUE.
                    if (journey.needsConfirmation(shownProduct)) {
                        // The active view must be a BaseProductFragment, since it is cast to one.
                        PreorderView preorderView = (PreorderView) presenter.activeView;
                        confirmation = preorderView != null
                                ? ((BaseProductFragment) preorderView).confirmProduct(shownProduct)
                                : x_2.f(Boolean.FALSE);
                    } else {
                        confirmation = x_2.f(Boolean.TRUE);
                    }
                    // The confirmation result is handled by MultiLambda mode 28 with this
                    // presenter and entry; errors go to the shared ON_ERROR handler.
                    MultiLambda onConfirmed = new MultiLambda(presenter, 28, entry);
                    ActionConsumer successConsumer = new ActionConsumer(13, onConfirmed);
                    OrderPipelineFunctions onError = OrderPipelineFunctions.ON_ERROR;
                    io.reactivex.disposables.Disposable disposable = confirmation.subscribe(successConsumer, new ActionConsumer(14, onError));
                    Checks.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    // Tracked with the presenter's other subscriptions in its composite.
                    presenter.disposables.add(disposable);
                } else {
                    // Complex products are never added directly; the parent opens their details
                    // with false and no views.
                    presenter.parentPresenter.onProductDetailsRequested(shownProduct, false, null, null);
                }
            }
        }
    }

    /** Handles the result of a recommendation (as handleRecommendation). */
    public static final void handleResult(PreorderPresenter presenter, RecommendationEntry entry) {
        handleRecommendation(presenter, entry);
    }

    /**
     * Logs a menu click, then either opens details for a complex product, passing the flag and
     * both views through, or tries to add a simple, available product. Throws if the product has
     * neither a product id nor a group id.
     */
    public final void onProductClick(CustomisableProduct customisableProduct, boolean z, DefaultFontTextView defaultFontTextView, ShapeableImageView shapeableImageView) {
        Checks.checkNotNullParameter(customisableProduct, "product");
        // The tracked id prefers productId and falls back to groupId; e.g. productId null and
        // groupId "g1" logs item_id "g1".
        String str = customisableProduct.productId;
        if (str == null) {
            str = customisableProduct.groupId;
        }
        Checks.checkNotNull(str);
        EventTracker.logEvent("Preorder_Menu_Item_Click", new Pair("item_id", str));
        if (customisableProduct.isComplex()) {
            this.parentPresenter.onProductDetailsRequested(customisableProduct, z, defaultFontTextView, shapeableImageView);
        } else if (customisableProduct.available && canAddToBasket()) {
            // The add is deferred through whenReady with the mode-0 predicate for this product.
            whenReady(new ProductFilterPredicate(customisableProduct, 0));
        }
    }

    /**
     * Removes every basket entry matching the product, publishes the shorter list, then refreshes
     * the basket; nothing is refreshed when no entry matched or the subject holds no list.
     */
    public final void onRemoveFromBasket(CustomisableProduct customisableProduct) {
        Checks.checkNotNullParameter(customisableProduct, "product");
        EventTracker.logEvent("Preorder_Menu_Basket_Product_Removed");
        PreOrderJourney preOrderJourney = this.useCase;
        preOrderJourney.getClass();
        io.reactivex.subjects.BehaviorSubject basketItems = preOrderJourney.basketItems;
        // Snapshot taken before removal and later handed to the refresh error path.
        List previousItems = (List) basketItems.getValue();
        if (previousItems == null) {
            previousItems = EmptyItems.INSTANCE;
        }
        io.reactivex.subjects.BehaviorSubject itemsSubject = basketItems;
        List currentItems = (List) itemsSubject.getValue();
        boolean z;
        if (currentItems == null) {
            z = false;
        } else {
            // Works on a copy so the list still held by the subject is not changed in place.
            ArrayList updatedItems = ListUtilsKt.toMutableList((Collection) currentItems);
            z = MutableListUtils.removeAll(updatedItems, new ProductFilterPredicate(customisableProduct, 1));
            // Only emits when something was removed, so subscribers never see an unchanged list
            // emitted again.
            if (z) {
                itemsSubject.onNext(updatedItems);
            }
        }
        if (z) {
            // Clears any pending item before the refresh starts.
            preOrderJourney.setPendingItem(null);
            // refreshBasket is called with false and 3; success goes to ON_REFRESHED, failure to a
            // DataForwarder carrying the journey and the pre-removal list.
            io.reactivex.i_2 refresh = PreOrderJourney.refreshBasket(preOrderJourney, false, 3);
            PreorderFunctions onRefreshed = PreorderFunctions.ON_REFRESHED;
            FunctionAdapter successAdapter = new FunctionAdapter(22, onRefreshed);
            DataForwarder dataForwarder = new DataForwarder(preOrderJourney, previousItems, 2);
            io.reactivex.disposables.Disposable disposable = refresh.subscribe(successAdapter, new FunctionAdapter(23, dataForwarder));
            Checks.checkNotNullExpressionValue(disposable, "subscribe(...)");
            // Owned by the journey's composite rather than this presenter's.
            ImageViews.addDisposable(preOrderJourney.disposables, disposable);
        }
    }

    /**
     * Builds a chain on this presenter's event stream: events matching EVENT_FILTER are mapped
     * through a RecommendationDialogAction made from all four arguments, then through a
     * ModeDispatchFunction made from the two products and the recommendation. The int argument
     * reaches only the dialog action.
     */
    public final m_2 buildRecommendationFlow(CustomisableProduct customisableProduct, ProductRecommendation productRecommendation, CustomisableProduct customisableProduct2, int i) {
        OrderPipelineFunctions eventFilter = OrderPipelineFunctions.EVENT_FILTER;
        LambdaFunction filterFunction = new LambdaFunction(1, eventFilter);
        io.reactivex.subjects.b_2 events = this.eventsStream;
        events.getClass();
        io.reactivex.internal.operators.maybe.g_2 firstEvent = new v_2(events, filterFunction, 1).x().r();
        RecommendationDialogAction fragmentEntry = new RecommendationDialogAction(customisableProduct, productRecommendation, customisableProduct2, i);
        LambdaFunction entryFunction = new LambdaFunction(2, fragmentEntry);
        io.reactivex.internal.operators.maybe.j_2 mapped = new io.reactivex.internal.operators.maybe.j_2(firstEvent, entryFunction, 1);
        ModeDispatchFunction modeDispatchFunction = new ModeDispatchFunction(customisableProduct, productRecommendation, customisableProduct2, 8);
        LambdaFunction dispatchFunction = new LambdaFunction(3, modeDispatchFunction);
        return new m_2(mapped, dispatchFunction, 1);
    }

    /**
     * Subscribes two pipelines and adds both disposables to the presenter's composite; each call
     * adds another pair, so it is meant to run once per presenter.
     */
    public void bindStreams() {
        PreOrderJourney preOrderJourney = this.useCase;
        preOrderJourney.getClass();
        PreorderFunctions menuFilter = PreorderFunctions.MENU_FILTER;
        LambdaFunction filterAdapter = new LambdaFunction(0, menuFilter);
        io.reactivex.subjects.BehaviorSubject products = preOrderJourney.recommendationSubject;
        products.getClass();
        // Recommendation products kept by MENU_FILTER first pass through a PreorderFunction side
        // effect on the journey, then through STATE_FILTER.
        v_2 filteredProducts = new v_2(products, filterAdapter, 1);
        PreorderFunction preorderFunction = new PreorderFunction(preOrderJourney, 0);
        ActionConsumer orderConsumer = new ActionConsumer(2, preorderFunction);
        io.reactivex.internal.functions.c_2 emptyConsumer = n3_2.e;
        io.reactivex.functions.Action emptyAction = n3_2.d;
        io.reactivex.internal.operators.observable.x_2 productsWithSideEffect = new io.reactivex.internal.operators.observable.x_2(
                filteredProducts, orderConsumer, emptyConsumer, emptyAction);
        OrderPipelineFunctions stateFilter = OrderPipelineFunctions.STATE_FILTER;
        LambdaFunction predicateAdapter = new LambdaFunction(29, stateFilter);
        v_2 filteredStates = new v_2(productsWithSideEffect, predicateAdapter, 1);
        FilterFunctions distinctKey = FilterFunctions.DISTINCT_KEY;
        PairAdapter pairAdapter = new PairAdapter(distinctKey, 7);
        // Keyed with DISTINCT_KEY and given a 500 ms window, then mapped through
        // ProductActionHandler mode 1; results go to mode 2.
        io.reactivex.internal.operators.observable.m_2 debounced = new t_2(filteredStates, n3_2.b, pairAdapter, 0).j(500L, TimeUnit.MILLISECONDS);
        ProductActionHandler mapHandler = new ProductActionHandler(this, 1);
        LambdaFunction mapFunction = new LambdaFunction(0, mapHandler);
        io.reactivex.n_2 productStream = new l0_2(1, debounced, mapFunction, false);
        ProductActionHandler productHandler = new ProductActionHandler(this, 2);
        io.reactivex.disposables.Disposable productDisposable = productStream.subscribe(new ActionConsumer(9, productHandler));
        Checks.checkNotNullExpressionValue(productDisposable, "subscribe(...)");
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(productDisposable);
        // This cast throws if the parent is any other kind of PreOrderViewModel.
        PreOrderJourneyViewModel preOrderJourneyViewModel = (PreOrderJourneyViewModel) this.parentPresenter;
        preOrderJourneyViewModel.getClass();
        PreOrderStepFunction notCancelled = PreOrderStepFunction.IS_NOT_CANCELLED;
        LambdaFunction stepFilter = new LambdaFunction(17, notCancelled);
        io.reactivex.subjects.b_2 steps = preOrderJourneyViewModel.checkoutSubject;
        steps.getClass();
        // Second pipeline: checkout steps that are not cancelled run a NavStackHandler mode 4 side
        // effect on the parent, are mapped by IDENTITY_PRODUCT and are handled by
        // ProductActionHandler mode 3.
        v_2 filteredSteps = new v_2(steps, stepFilter, 1);
        NavStackHandler journeyAction = new NavStackHandler(preOrderJourneyViewModel, 4);
        ActionConsumer stepConsumer = new ActionConsumer(28, journeyAction);
        io.reactivex.internal.operators.observable.x_2 stepsWithSideEffect = new io.reactivex.internal.operators.observable.x_2(
                filteredSteps, stepConsumer, emptyConsumer, emptyAction);
        PreOrderStepFunction identityProduct = PreOrderStepFunction.IDENTITY_PRODUCT;
        LambdaFunction productFunction = new LambdaFunction(18, identityProduct);
        io.reactivex.n_2 stepProducts = new d1_2(stepsWithSideEffect, productFunction, 0);
        ProductActionHandler productActionHandler = new ProductActionHandler(this, 3);
        io.reactivex.disposables.Disposable stepDisposable = stepProducts.subscribe(new ActionConsumer(10, productActionHandler));
        Checks.checkNotNullExpressionValue(stepDisposable, "subscribe(...)");
        compositeDisposable.add(stepDisposable);
    }

    /** Selects the product on the menu (opens it as a tap would); null selects none. */
    public final void select(CustomisableProduct product) {
        if (product != null) {
            onProductClick(product, false, null, null);
        }
    }

    /**
     * Returns true only when the basket is available; otherwise it schedules an action through
     * whenReady and returns false. Examples: preorder off and basket off schedules NOT_READY;
     * preorder on and basket off schedules ProductActionHandler mode 4; basket on returns true
     * whatever the preorder setting.
     */
    public final boolean canAddToBasket() {
        PreOrderJourney preOrderJourney = this.useCase;
        boolean preorderEnabled = preOrderJourney.orderSettings.isPreorderEnabled();
        boolean basketAvailable = preOrderJourney.isBasketAvailable();
        if (!preorderEnabled && !basketAvailable) {
            whenReady(OrderPipelineFunctions.NOT_READY);
        } else {
            if (basketAvailable) {
                return true;
            }
            whenReady(new ProductActionHandler(this, 4));
        }
        return false;
    }
}
