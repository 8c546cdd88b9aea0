/*
 * Maps the bill use case's order updates into a bill state stream and joins it with a balance
 * subject. The constructor applies two mapping stages to orderUpdateObservable to build billState,
 * builds balanceSubject from 0.0, and combines both through CombineFunction into combinedState.
 * observeBills reads one state from combinedState, with Boolean.FALSE as its default item, and
 * turns it into a completable through FenroTecConfirmEnabler. It then subscribes and keeps the
 * disposable with the presenter's others.
 */
package app.caldatec;

import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.g2_2;

import app.order2.BillViewModel;
import app.order2.LambdaAdapter;

import app.sheet.ScopedViewModel;

import app.checkout3.CheckoutLambdas;

import app.bill2.BillMainPresenterBase;

import app.callbacks.CombineFunction;

import app.checkout.handlers.FunctionAdapter;

import app.fenrotec.FenroTecAction;

import app.actions.ActionConsumer;

import m7.n_2;

public final class BillPresenter extends ScopedViewModel {
    public final BillViewModel billUseCase;
    public final BillMainPresenterBase parentPresenter;
    /**
     * Built from 0.0 in the constructor; it is the second input to combinedState.
     */
    public final io.reactivex.subjects.b_2 balanceSubject;
    public final d1_2 billState;
    public final io.reactivex.n_2 combinedState;

    public BillPresenter(BillViewModel billUseCase, BillMainPresenterBase parentPresenter) {
        n_2.o(billUseCase, "billUseCase");
        n_2.o(parentPresenter, "parentPresenter");
        this.billUseCase = billUseCase;
        this.parentPresenter = parentPresenter;
        FunctionAdapter billMapper = new FunctionAdapter(13, FenroTecAction.INSTANCE);
        io.reactivex.subjects.b_2 orderUpdates = billUseCase.orderUpdateObservable;
        // mappedBills applies billMapper to orderUpdates, and billState then applies resultMapper
        // to mappedBills, so each order update passes through both mappers in that order.
        d1_2 mappedBills = new d1_2(orderUpdates, billMapper, 0);
        FunctionAdapter resultMapper = new FunctionAdapter(14, FenroTecAction.RESULT_MAPPER);
        this.billState = new d1_2(mappedBills, resultMapper, 1);
        this.balanceSubject = io.reactivex.subjects.b_2.B(0.0);
        // CombineFunction wraps CheckoutLambdas.PAYMENT_WITHIN_TOTAL_CHECK, so each combined value
        // comes from that check applied to a bill state and a balance.
        io.reactivex.n_2 combineLatest = io.reactivex.n_2.h(this.billState, this.balanceSubject, new CombineFunction(CheckoutLambdas.PAYMENT_WITHIN_TOTAL_CHECK, 27));
        n_2.m(combineLatest, "combineLatest(...)");
        this.combinedState = combineLatest;
    }

    /** The confirm action of the custom-amount sheet: pays the amount entered. */
    public final Runnable getConfirmAmount() {
        // A method reference, not a call: each run of the Runnable calls observeBills again, which
        // makes a new subscription and adds another disposable.
        return this::observeBills;
    }

    public final void observeBills() {
        g2_2 firstState = this.combinedState.x();
        Boolean defaultItem = Boolean.FALSE;
        if (defaultItem == null) {
            throw new NullPointerException("defaultItem is null");
        }
        // stateOrDefault pairs firstState with Boolean.FALSE as its default item.
        io.reactivex.internal.operators.maybe.g_2 stateOrDefault = new io.reactivex.internal.operators.maybe.g_2(firstState, 2, defaultItem);
        FenroTecConfirmEnabler action = new FenroTecConfirmEnabler(this, 1);
        FunctionAdapter completableMapper = new FunctionAdapter(15, action);
        // c_2 builds a completable from stateOrDefault and completableMapper, which wraps the
        // enabler holding this presenter; nothing runs until the subscribe call below.
        io.reactivex.a_2 thisCompletable = new io.reactivex.internal.operators.completable.c_2(stateOrDefault, 4, completableMapper);
        ActionConsumer onComplete = new ActionConsumer(27, this);
        // ActionConsumer, built around this presenter, is the completion callback; errors go to
        // FenroTecAction.ERROR_HANDLER through LambdaAdapter.
        io.reactivex.disposables.Disposable disposable = thisCompletable.subscribe(onComplete, new LambdaAdapter(22, FenroTecAction.ERROR_HANDLER));
        n_2.m(disposable, "subscribe(...)");
        // Kept in the inherited disposables so this subscription is tracked with the presenter's
        // other subscriptions.
        disposables.add(disposable);
    }
}
