/*
 * Handles clicks on the voucher screen, chosen by actionId. Action 0 reads the typed code. If the
 * code is empty, it passes activationDialogHandler to the presenter's whenReady. Otherwise it
 * shows a progress dialog, invalidates repository storage, redeems the code through VoucherApi,
 * and subscribes with VouchersResponseHandler callbacks held in the presenter's disposables. Any
 * other id schedules a back press.
 */
package app.voucher;

import android.view.View;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.vouchers.RedeemVoucherRequest;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import app.api.VoucherApi;
import app.checkout.handlers.PepperRepository;
import app.databinding.FragmentVouchersBinding;
import app.order2.LambdaAdapter;
import app.handlers.ActionHandler;
import schedulers.SchedulerTransformers;
import app.rx2.ErrorHandler;
import app.tenant.ProgressDialogs;
import app.ui.progress.ProgressDialog;
import m7.n_2;

public final class VoucherClickListener implements View.OnClickListener {
    public final int actionId;
    public final VouchersFragment owner;

    public VoucherClickListener(VouchersFragment vouchersFragment, int actionId) {
        this.actionId = actionId;
        this.owner = vouchersFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        VouchersFragment vouchersFragment = this.owner;
        switch (actionId) {
            case 0: {
                int marker = VouchersFragment.classInitMarker;
                n_2.o(vouchersFragment, "this$0");
                VoucherPresenter voucherPresenter = (VoucherPresenter) ((VoucherBaseFragment) vouchersFragment).getPresenter();
                String code = String.valueOf(((FragmentVouchersBinding) vouchersFragment.getBinding()).voucherCodeEt.getText());
                // Only a zero-length string counts as empty; a code of spaces is sent as typed.
                if (code.length() == 0) {
                    voucherPresenter.whenReady(ActionHandler.activationDialogHandler);
                    return;
                }
                // This dialog handle is what the dismissSingle stage of the chain below receives.
                ProgressDialog showAsync = ProgressDialogs.showAsync(voucherPresenter.loadingManager, Integer.valueOf(R.string.progress_redeem_voucher));
                PepperRepository pepperRepository = voucherPresenter.sdkHelper;
                // Storage is invalidated before the request goes out, so it happens whether or not
                // the redeem succeeds.
                pepperRepository.storage.invalidate();
                VoucherApi voucherApi = (VoucherApi) pepperRepository.pepperSdk.create(VoucherApi.class);
                // The redeem Single is composed with SchedulerTransformers.DEFAULT, then the
                // repository's rxUtils error transformer, then dismissSingle for the dialog, in
                // that order.
                Single redeem = voucherApi.redeemVoucher(new RedeemVoucherRequest(code))
                        .b(SchedulerTransformers.DEFAULT)
                        .b(ErrorHandler.createSingleTransformer(pepperRepository.rxUtils))
                        .b(ErrorHandler.dismissSingle(showAsync));
                ActionHandler invoke = ActionHandler.voucherSuccessHandler;
                LambdaAdapter successAdapter = new LambdaAdapter(1, invoke);
                // voucherSuccessHandler and voucherErrorHandler join the chain through h_2 stages
                // wrapped in LambdaAdapter kinds 1 and 2, ahead of the subscribe callbacks.
                io.reactivex.internal.operators.single.h_2 withSuccess = new io.reactivex.internal.operators.single.h_2(redeem, successAdapter, 3);
                ActionHandler invoke2 = ActionHandler.voucherErrorHandler;
                LambdaAdapter errorAdapter = new LambdaAdapter(2, invoke2);
                Single single = new io.reactivex.internal.operators.single.h_2(withSuccess, errorAdapter, 1);
                // VouchersResponseHandler mode 0 receives the success value and mode 1 the error,
                // through LambdaAdapter kinds 3 and 4.
                Disposable disposable = single.subscribe(new LambdaAdapter(3, new VouchersResponseHandler(voucherPresenter, 0)), new LambdaAdapter(4, new VouchersResponseHandler(voucherPresenter, 1)));
                n_2.m(disposable, "subscribe(...)");
                // Adding the subscription to disposables ties its lifetime to the presenter's
                // container rather than to this listener.
                voucherPresenter.disposables.add(disposable);
                return;
            }
            default: {
                int marker = VouchersFragment.classInitMarker;
                n_2.o(vouchersFragment, "this$0");
                // Any action other than 0 acts like the system back button, once the dialog whose
                // dismissal runs it has closed (the back press removes the screen that holds it).
                androidx.activity.OnBackPressedDispatcher back = vouchersFragment.requireActivity().getOnBackPressedDispatcher();
                // The posted runnable runs only after the current click handling on the main
                // thread has returned.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(back::onBackPressed);
                return;
            }
        }
    }
}
