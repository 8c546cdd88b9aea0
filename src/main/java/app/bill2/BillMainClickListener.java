/*
 * Handles taps on the bill screen by switching on the action id. Ids 0, 3, 5, 9 and the default
 * finish the activity, and 0 and 5 also log an event. Ids 4 and 6 forward to the presenter, and 7
 * and 8 change the extra-info panel. Ids 1 and 2 show a progress dialog and build a Completable
 * that closes or leaves the tab. That Completable is subscribed with a BillMainAction for success
 * and a BillJourneyLambda-backed consumer for errors. The Disposable is then added to the
 * presenter's disposables.
 */
package app.bill2;

import android.view.View;

import transformers.TaggedTransformer;
import app.api.OrderApi;
import app.checkin2.EventTracker;
import app.checkout.handlers.ActionRunner;
import app.checkout.handlers.PepperRepository;
import app.order2.BillViewModel;
import app.order2.CheckoutCleanupAction;
import app.rx2.ErrorHandler;
import app.rx2.ErrorTransformer;
import app.signup.FunctionAdapter;
import app.tenant.ProgressDialogs;
import app.ui.progress.ProgressDialog;
import app.sdk.PepperSdk;
import app.network.ApiMappers;
import app.api.ApiClientCallback;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.order.UpdateOrderRequest;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.schedulers.Schedulers;

// One listener for the bill screen's buttons; the action id picks the handler.
public final class BillMainClickListener implements View.OnClickListener {
    public final int actionId;
    public final BillMainActivity activity;

    public BillMainClickListener(BillMainActivity billMainActivity, int i) {
        this.actionId = i;
        this.activity = billMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        BillMainActivity billMainActivity = this.activity;
        switch (i) {
            case 0:
                // finish only asks the activity to close, so the log call below still runs.
                billMainActivity.finish();
                EventTracker.logEvent("Close_Empty_Tab_Prompt_Keep_Chosen");
                return;
            case 1: {
                // The cast to BillPresenter requires this concrete presenter; any other
                // BillMainPresenterBase throws ClassCastException here.
                BillMainPresenterBase billMainPresenterBase = (BillMainPresenterBase) billMainActivity.getPresenter();
                BillPresenter billPresenter = (BillPresenter) billMainPresenterBase;
                // The dialog is requested before the chain is built, so every branch below can
                // hand it to the progress wrapper.
                ProgressDialog progressDialog = ProgressDialogs.showAsync(billPresenter.loadingManager, R.string.progress_closing_tab);
                BillViewModel billUseCase = billPresenter.billUseCase;
                String orderId = billUseCase.orderId;
                Completable completableCloseTab;
                // A failure is delivered on the main thread, after the dialog's posted show, so
                // the progress wrapper dismisses it once it is up.
                if (orderId == null) {
                    completableCloseTab = Completable.wrap(ErrorHandler.withProgress(progressDialog).apply(Completable.error(new IllegalArgumentException()).observeOn(AndroidSchedulers.mainThread())));
                } else if (billUseCase.hasOpenTab()) {
                    PepperRepository repository = billUseCase.repository;
                    PepperSdk sdk = repository.pepperSdk;
                    // Building the Single sends nothing yet; the request runs only when the
                    // Completable is subscribed below.
                    Single<OperationResult> updateRequest = ((OrderApi) sdk.create(OrderApi.class))
                            .updateOrder(orderId, new UpdateOrderRequest(Boolean.FALSE));
                    ApiClientCallback resultHandler = new ApiClientCallback(sdk, 1);
                    // The result goes through the tagged transformer and its value is dropped. The
                    // work runs on the io scheduler and is observed on the main thread, so the
                    // callbacks further down run there.
                    Completable scheduled = updateRequest.compose(new TaggedTransformer(5, resultHandler)).ignoreElement()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    ApiMappers errorMapper = new ApiMappers(3);
                    Completable updateOrder = Completable.wrap(new io.reactivex.internal.operators.completable.c_2(scheduled, 3, errorMapper))
                            .doOnComplete(new ActionRunner(repository, 0));
                    ErrorHandler errorHandler = repository.rxUtils;
                    // The progress wrapper sits inside the repository's ErrorTransformer.
                    // CheckoutCleanupAction runs only after the whole wrapped chain completes.
                    Completable withProgress = Completable.wrap(ErrorHandler.withProgress(progressDialog).apply(updateOrder));
                    completableCloseTab = Completable.wrap(new ErrorTransformer(errorHandler, false).apply(withProgress))
                            .doOnComplete(new CheckoutCleanupAction(billUseCase, 1));
                } else {
                    // An order id with no open tab fails at once, the same way as a missing id.
                    completableCloseTab = Completable.wrap(ErrorHandler.withProgress(progressDialog).apply(Completable.error(new IllegalArgumentException()).observeOn(AndroidSchedulers.mainThread())));
                }
                // On success BillMainAction id 0 resets the journey step to UNDEFINED. Errors go
                // to BillJourneyLambda id 11 through FunctionAdapter.
                BillMainAction billMainAction = new BillMainAction(billPresenter, 0);
                BillJourneyLambda billJourneyLambda = new BillJourneyLambda(billPresenter, 11);
                Disposable disposableSubscribe = completableCloseTab.subscribe(billMainAction, new FunctionAdapter(16, billJourneyLambda));
                // Holding the Disposable in the presenter's composite ties the request to the
                // presenter's lifetime.
                billPresenter.disposables.add(disposableSubscribe);
                // The event is logged as soon as the user chooses, before the request has an
                // outcome.
                EventTracker.logEvent("Close_Empty_Tab_Prompt_Close_Chosen");
                return;
            }
            case 2: {
                EventTracker.logEvent("Order_Summary_Done_Leave_Tapped");
                BillMainPresenterBase billMainPresenterBase = (BillMainPresenterBase) billMainActivity.getPresenter();
                BillPresenter billPresenter = (BillPresenter) billMainPresenterBase;
                ProgressDialog progressDialog = ProgressDialogs.showAsync(billPresenter.loadingManager, R.string.progress_leaving_tab);
                // The use case receives the dialog so it can manage the dialog itself during
                // cancellation.
                Completable cancelOrder = billPresenter.billUseCase.cancelOrder(progressDialog);
                // Id 2 has no case of its own in BillMainAction, so success also resets the
                // journey step to UNDEFINED.
                BillMainAction billMainAction = new BillMainAction(billPresenter, 2);
                BillJourneyLambda billJourneyLambda = new BillJourneyLambda(billPresenter, 9);
                Disposable disposableSubscribe = cancelOrder.subscribe(billMainAction, new FunctionAdapter(25, billJourneyLambda));
                billPresenter.disposables.add(disposableSubscribe);
                return;
            }
            case 3:
                billMainActivity.finish();
                return;
            case 4:
                ((BillMainPresenterBase) billMainActivity.getPresenter()).closeTab();
                EventTracker.logEvent("Close_Tab_Prompt_Close_Chosen");
                return;
            case 5:
                billMainActivity.finish();
                EventTracker.logEvent("Close_Tab_Prompt_Keep_Chosen");
                return;
            case 6:
                ((BillMainPresenterBase) billMainActivity.getPresenter()).dismissCloseTabPrompt();
                return;
            case 7:
                billMainActivity.updateAdditionalInfoVisibility();
                return;
            case 8:
                // Case 8 hides the panel by pushing FALSE directly, while case 7 asks the activity
                // to decide.
                billMainActivity.additionalInfoVisible.onNext(Boolean.FALSE);
                return;
            case 9:
                billMainActivity.finish();
                return;
            default:
                billMainActivity.finish();
                return;
        }
    }
}
