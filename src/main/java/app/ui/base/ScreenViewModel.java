/*
 * View model that holds the screen's services and builds all its reactive streams in the
 * constructor from three subjects. loadingSubject and refreshSubject feed combinedObservable
 * through a CheckoutRuleLambda bound to this view model. refreshSubject alone feeds
 * selectionObservable, dataObservable and the chain behind stateObservable, while initialSubject
 * feeds initialObservable. Every derived stream starts from one of these subjects.
 */
package app.ui.base;

import app.actiondetails.PairAdapter;

import app.sheet.ScopedViewModel;

import app.checkout.flow.CheckoutRuleLambda;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;

import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.r;
import io.reactivex.internal.operators.observable.r1_2;
import io.reactivex.internal.operators.observable.t_2;

import m7.n_2;

import app.order.PreorderFunctions;
import app.order.RxLambdaAdapter;

import app.rx2.ErrorHandler;

import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

public final class ScreenViewModel extends ScopedViewModel {
    public final PepperRepository sdkHelper;
    public final SessionStore storageHelper;
    public final ProgressDialogs loadingManager;
    public final AppResources resourceManager;
    public final TenantConfig configDataManager;
    public final ErrorHandler rxUtils;
    public final io.reactivex.subjects.b_2 loadingSubject;
    public final r1_2 stateObservable;
    public final io.reactivex.n_2 selectionObservable;
    public final io.reactivex.n_2 dataObservable;
    public final io.reactivex.subjects.b_2 initialSubject;
    public final io.reactivex.n_2 combinedObservable;
    public final io.reactivex.n_2 initialObservable;
    public final io.reactivex.subjects.b_2 refreshSubject;

    public ScreenViewModel(
            PepperRepository sdkHelper,
            SessionStore storageHelper,
            ProgressDialogs loadingManager,
            AppResources resourceManager,
            TenantConfig configDataManager,
            ErrorHandler rxUtils) {
        // Each argument goes through n_2.o with its name before any field is assigned.
        n_2.o(sdkHelper, "sdkHelper");
        n_2.o(storageHelper, "storageHelper");
        n_2.o(loadingManager, "loadingManager");
        n_2.o(resourceManager, "resourceManager");
        n_2.o(configDataManager, "configDataManager");
        n_2.o(rxUtils, "rxUtils");
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
        this.rxUtils = rxUtils;
        // The subjects must be assigned before the observables below read them through these
        // fields; moving a derived stream above its subject would hand it null.
        this.loadingSubject = new io.reactivex.subjects.b_2();
        this.initialSubject = io.reactivex.subjects.b_2.B(0);
        PreorderFunctions rxLambda = PreorderFunctions.INITIAL_MAPPER;
        RxLambdaAdapter rxUtility = new RxLambdaAdapter(4, rxLambda);
        // initialObservable maps initialSubject through INITIAL_MAPPER, wrapped by RxLambdaAdapter
        // 4.
        this.initialObservable = new d1_2(this.initialSubject, rxUtility, 0);
        this.refreshSubject = new io.reactivex.subjects.b_2();
        CheckoutRuleLambda kotlinLambda = new CheckoutRuleLambda(7, this);
        // combinedObservable joins loadingSubject and refreshSubject through a PairAdapter around
        // the CheckoutRuleLambda built with this view model.
        io.reactivex.n_2 combined = io.reactivex.n_2.h(this.loadingSubject, this.refreshSubject, new PairAdapter(kotlinLambda, 20));
        n_2.m(combined, "combineLatest(...)");
        this.combinedObservable = combined;
        OrderDetailActions kotlinLambda2 = new OrderDetailActions(this, 3);
        RxLambdaAdapter rxUtility2 = new RxLambdaAdapter(5, kotlinLambda2);
        // selectionObservable and dataObservable both derive from refreshSubject, through
        // OrderDetailActions 3 and 4 respectively.
        this.selectionObservable = new d1_2(this.refreshSubject, rxUtility2, 0);
        OrderDetailActions kotlinLambda3 = new OrderDetailActions(this, 4);
        RxLambdaAdapter rxUtility3 = new RxLambdaAdapter(6, kotlinLambda3);
        this.dataObservable = new d1_2(this.refreshSubject, rxUtility3, 0);
        PreorderFunctions rxLambda2 = PreorderFunctions.STATE_MAPPER;
        RxLambdaAdapter rxUtility4 = new RxLambdaAdapter(7, rxLambda2);
        // The stateObservable chain maps refreshSubject by STATE_MAPPER, then applies k(), then an
        // h_2 stage running OrderDetailActions 2, then r, q() and C(). The result is cast to r1_2,
        // so C() must return that type.
        io.reactivex.n_2 upstream = new d1_2(this.refreshSubject, rxUtility4, 0);
        t_2 item = upstream.k();
        OrderDetailActions kotlinLambda4 = new OrderDetailActions(this, 2);
        RxLambdaAdapter rxUtility5 = new RxLambdaAdapter(8, kotlinLambda4);
        io.reactivex.internal.operators.mixed.h_2 source = new io.reactivex.internal.operators.mixed.h_2(item, rxUtility5, false, 1);
        r rVar = new r(source, 0);
        io.reactivex.n_2 distinctObservable = rVar.q();
        this.stateObservable = (r1_2) distinctObservable.C();
    }
}
