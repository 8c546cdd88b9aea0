/*
 * Builds the Completable that tops up the user's balance by topupValue through the SDK's REST APIs
 * while a processing-payment progress dialog is shown. One chain first requests a payment client
 * token and hands it on to ResultHandlerFunction with the amount and the dialog. The other posts a
 * TopupRequest directly and maps its result with TopupResultHandler. In each chain the request
 * goes through the default scheduler transformer, the dialog-dismissing transformer and the SDK's
 * ErrorTransformer, then a branch-specific error mapper from ErrorAndResultMapper.
 */
package app.checkin2;

import app.api.CardApi;
import app.api.TopupApi;
import app.callbacks.ResultHandlerFunction;
import app.customviews.ErrorAndResultMapper;
import app.order.RxSingleAdapter;
import app.ui.progress.ProgressDialog;
import app.rx.RxTransformers;
import io.reactivex.SingleTransformer;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.FunctionAdapter;
import app.checkout.handlers.SessionStore;
import app.checkout.handlers.TopupResultHandler;
import app.tenant.ProviderFactory;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;
import app.rx2.ErrorTransformer;
import app.rx2.ErrorHandler;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.cards.PaymentClientTokenRequest;
import com.dorvono.peppersdk.model.topup.TopupRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class PaymentTopupManager {
    public final PepperRepository sdkHelper;
    public final ProgressDialogs loadingManager;
    public final TenantConfig configDataManager;

    public PaymentTopupManager(androidx.appcompat.app.AppCompatActivity activity, PepperRepository sdkHelper, ProgressDialogs loadingManager, SessionStore storageHelper, TenantConfig configDataManager) {
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.configDataManager = configDataManager;
    }

    /**
     * Process topup completable.
     *
     * @param topupValue  the topup value
     * @param method      the method
     * @return the completable
     */
    public final Completable processTopup(int topupValue, String method) {
        Integer message = R.string.progress_processing_payment;
        // The dialog is shown before either chain is built, and the same instance is given to the
        // dismissal step of whichever chain runs.
        ProgressDialog dialog = ProgressDialogs.showAsync2(this.loadingManager, message);
        ProviderFactory provider = this.configDataManager.getPaymentsProvider();
        SingleTransformer scheduler = RxTransformers.defaultTransformer;
        PepperRepository sdkHelper = this.sdkHelper;
        Completable result;
        // The token chain is used only for the provider constant tested here together with a
        // method that passes the helper check; every other combination uses the direct topup
        // request.
        if (provider == ProviderFactory.BRAINTREE && rl.l_2.P0("paypal", method)) {
            io.reactivex.x_2 tokenRequest = ((CardApi) sdkHelper.pepperSdk.create(CardApi.class)).createPaymentClientToken(new PaymentClientTokenRequest("BRAINTREE")).b(scheduler);
            ErrorHandler rxUtils = sdkHelper.rxUtils;
            Single token = tokenRequest.b(ErrorHandler.dismissSingle(dialog)).b(new ErrorTransformer(rxUtils, false));
            ResultHandlerFunction topupHandler = new ResultHandlerFunction(this, topupValue, dialog);
            io.reactivex.internal.operators.completable.c_2 topup = new io.reactivex.internal.operators.completable.c_2(token,
                    4, new RxSingleAdapter(26, topupHandler));
            result = new io.reactivex.internal.operators.completable.c_2(topup, 3,
                    new RxSingleAdapter(27, ErrorAndResultMapper.braintreeTopupErrorMapper));
        } else {
            // The amount goes into the request as given, with a null second field; no range check
            // happens here.
            Single topupRequest = ((TopupApi) sdkHelper.pepperSdk.create(TopupApi.class)).createTopup(new TopupRequest(topupValue, null)).b(scheduler);
            TopupResultHandler resultMapper = new TopupResultHandler(topupValue, 0, sdkHelper);
            io.reactivex.x_2 mapped = new io.reactivex.internal.operators.single.h_2(topupRequest, new FunctionAdapter(15, resultMapper), 3);
            ErrorHandler rxUtils = sdkHelper.rxUtils;
            Single dismissed = mapped.b(ErrorHandler.dismissSingle(dialog)).b(new ErrorTransformer(rxUtils, false));
            result = new io.reactivex.internal.operators.single.m_2(dismissed,
                    new RxSingleAdapter(25, ErrorAndResultMapper.topUpErrorMapper), 2).e();
        }
        return result;
    }
}
