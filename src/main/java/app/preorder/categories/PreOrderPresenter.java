/*
 * Presenter for the pre-order menu categories screen that turns the journey's category groups and
 * orders into state. The constructor reuses the journey's items, updates and errors streams and
 * seeds stateSubject with an empty list and loadingSubject with FALSE. bindStreams then builds one
 * pipeline and ties its lifetime to the inherited disposables.
 */
package app.preorder.categories;

import app.about.ActionAdapter;
import app.basket.PreorderPresenter;
import app.actiondetails.PairAdapter;
import app.locations2.FilterFunctions;
import app.preorder.FunctionAdapter;
import app.preorder.PreOrderViewModel;
import app.tenant.AppResources;

import com.google.android.gms.internal.measurement.n3_2;

import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.n_2;

import kotlin.collections.EmptyList;

public final class PreOrderPresenter extends PreorderPresenter {
    public final com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney preOrderUseCase;
    public final PreOrderViewModel parentPresenter3;
    public final io.reactivex.subjects.b_2 stateSubject;
    public final n_2 itemsObservable;
    public final io.reactivex.subjects.b_2 updatesSubject;
    public final io.reactivex.subjects.b_2 loadingSubject;
    public final n_2 errorObservable;

    public PreOrderPresenter(AppResources resourceManager, PreOrderViewModel parentPresenter, com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney preOrderUseCase) {
        super(resourceManager, parentPresenter, preOrderUseCase);
        m7.n_2.o(preOrderUseCase, "preOrderUseCase");
        m7.n_2.o(parentPresenter, "parentPresenter");
        m7.n_2.o(resourceManager, "resourceManager");
        this.preOrderUseCase = preOrderUseCase;
        this.parentPresenter3 = parentPresenter;
        this.stateSubject = io.reactivex.subjects.b_2.B(EmptyList.INSTANCE);
        this.itemsObservable = preOrderUseCase.items;
        this.updatesSubject = preOrderUseCase.updates;
        this.loadingSubject = io.reactivex.subjects.b_2.B(Boolean.FALSE);
        this.errorObservable = preOrderUseCase.errors;
    }

    @Override
    public final void bindStreams() {
        // The parent's streams are bound before this pipeline is added.
        super.bindStreams();

        com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney preOrderJourney = this.preOrderUseCase;
        n_2 categoryGroups = preOrderJourney.categoryGroups;
        FunctionAdapter categoryGroupsMapper = new FunctionAdapter(12, PreorderMenuMappers.MAP_CATEGORY_GROUPS);
        categoryGroups.getClass();
        // Each source is mapped on its own before combining: category groups through
        // MAP_CATEGORY_GROUPS and orders through MAP_ORDERS.
        d1_2 mappedCategoryGroups = new d1_2(categoryGroups, categoryGroupsMapper, 0);

        FunctionAdapter ordersMapper = new FunctionAdapter(13, PreorderMenuMappers.MAP_ORDERS);
        n_2 orders = preOrderJourney.orders;
        orders.getClass();
        d1_2 mappedOrders = new d1_2(orders, ordersMapper, 0);

        // Pairs the mapped category groups with the mapped orders through
        // CATEGORY_GROUPS_WITH_ORDERS, wrapped in a PairAdapter.
        n_2 combined = n_2.h(mappedCategoryGroups, mappedOrders, new PairAdapter(FilterFunctions.CATEGORY_GROUPS_WITH_ORDERS, 14));

        FunctionAdapter stateMapper = new FunctionAdapter(9, new StateForwarder(this, 0));
        combined.getClass();
        io.reactivex.functions.Action emptyAction = n3_2.d;
        // StateForwarder variants 0, 1 and 2, each bound to this presenter, act at successive
        // stages: 0 in this t_2 stage, 1 in the x_2 stage, and 2 as the final subscriber.
        t_2 withState = new t_2(combined, stateMapper, emptyAction, 1);
        x_2 withSideEffects = new x_2(withState, new FunctionAdapter(10, new StateForwarder(this, 1)), n3_2.e, emptyAction);
        // ActionAdapter(10, this) is attached through v_2 before v hands the stream to
        // io.reactivex.schedulers.e_2.b.
        n_2 scheduled = new v_2(withSideEffects, new ActionAdapter(10, this), 0).v(io.reactivex.schedulers.e_2.b);
        // Errors reaching the end of the pipeline go to PreorderMenuMappers.ON_ERROR instead of
        // being left without a handler.
        io.reactivex.disposables.Disposable subscribe = scheduled.subscribe(new FunctionAdapter(11, new StateForwarder(this, 2)), new FunctionAdapter(12, PreorderMenuMappers.ON_ERROR));
        m7.n_2.m(subscribe, "subscribe(...)");
        // The inherited container disposes this subscription together with the presenter's others.
        // Each further call to bindStreams subscribes and adds another independent pipeline.
        disposables.add(subscribe);
    }
}
