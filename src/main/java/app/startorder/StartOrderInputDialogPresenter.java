/*
 * Drives the start-order dialog. Form inputs are held in the *Subject fields and combined into
 * validationResults and formState. loadLocation fetches a location by id, or reuses the one
 * already paired in validationSubject. validateTableNumber checks a table against the location's
 * zones. startOrder runs a chain that fetches the location and then goes through the start and
 * update steps. Failures reach handleStartError, which turns each known exception into a
 * CredentialErrorAction code or, for a missing order, reloads the location to show a dialog. Every
 * subscription is added to disposables.
 */
package app.startorder;

import com.google.android.gms.internal.measurement.n3_2;
import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.ApplyLocationContextFailed;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.OTTStartException;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.OrderNotFoundException;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.PATStartException;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.PaymentMethodRequiredException;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.TableNumberValidationFailedException;
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.UserCanceled;
import com.elnono.tenants.tenantname.managers.CheckInManager.CheckInError;
import com.dorvono.peppersdk.model.locations.Location;

import app.actiondetails.PairAdapter;
import app.base.fragment.FunctionAdapter;
import app.base.fragment.OrderFlowActions;
import app.callbacks.CredentialErrorAction;
import app.checkout.handlers.PepperRepository;
import app.locations2.FilterFunctions;
import app.login.LoginEventHandler;
import app.order.PreorderStepFunction;
import app.order.RxLambdaAdapter;
import app.order2.SourceConsumer;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

import app.actions.ActionConsumer;

import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.l0_2;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.m_2;
import io.reactivex.n_2;
import io.reactivex.subjects.b_2;
import io.reactivex.subjects.j_2;
import io.reactivex.x_2;

import java.util.Map;

import nonce.NonceHeaders;


import kotlin.jvm.internal.Intrinsics;

import tables.LocationTables;

import text.StringExtensions;

import kotlin.Pair;

import ui.preorder.SearchStateCombiner;

import rx.adapters.ClearSessionEvent;
import rx.adapters.Function1Adapter;

public final class StartOrderInputDialogPresenter extends ScopedViewModel {
    public final PepperRepository sdkHelper;
    /**
     * Despite its name, this field is typed over Location. initializeProgressBar reads it, and
     * formState combines it.
     */
    public final b_2<com.dorvono.peppersdk.model.locations.Location> checkNumberSubject;
    /**
     * Despite its name, this field is typed over OrderMode. It feeds both validationResults and
     * formState.
     */
    public final b_2<OrderMode> locationSubject;
    public StartPatPayload lastStartPayload;
    public final NonceHeaders payloadCache;
    public final b_2 validationSubject;
    public final n_2 validationResults;
    public final b_2<String> locationIdSubject;
    public final b_2<String> tableNumberSubject;
    public final n_2 formState;
    public final b_2 progressSubject;
    public final n_2 progressState;
    public final j_2 eventSubject;
    public final TenantConfig configDataManager;
    public final AppResources resourceManager;
    public final javax.inject.Provider paymentMethodManager;

    public StartOrderInputDialogPresenter(
            PepperRepository sdkHelper,
            TenantConfig configDataManager,
            AppResources resourceManager,
            ProgressDialogs loadingManager,
            javax.inject.Provider paymentMethodManager) {

        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(paymentMethodManager, "paymentMethodManager");

        this.sdkHelper = sdkHelper;

        {
            // payloadCache is created here rather than injected. startOrder regenerates its nonce
            // when the request payload changes.
            NonceHeaders nonceHeaders = new NonceHeaders();
            this.payloadCache = nonceHeaders;
            this.configDataManager = configDataManager;

            this.resourceManager = resourceManager;

            this.paymentMethodManager = paymentMethodManager;

            {
                b_2 location = new b_2();
                this.locationSubject = location;
                {
                    b_2 checkNumber = new b_2();
                    this.checkNumberSubject = checkNumber;
                    {
                        b_2 validation = new b_2();
                        this.validationSubject = validation;

                        // validationResults pairs validationSubject with locationSubject through a
                        // PairAdapter built on getTENANT_SETTINGS_PAIR, then maps each pair with
                        // orderTypeForSettings.
                        n_2 combined = n_2.h(validation, location, new PairAdapter(FilterFunctions.Companion.getTENANT_SETTINGS_PAIR(), 28));
                        d1_2 combinedTransformed = new d1_2(combined, new RxLambdaAdapter(23, OrderFlowActions.orderTypeForSettings), 0);
                        this.validationResults = combinedTransformed;

                        {
                            b_2 locationId = b_2.B("");
                            this.locationIdSubject = locationId;

                            {
                                b_2 tableNumber = b_2.B("");
                                this.tableNumberSubject = tableNumber;

                                // formState draws on five sources: the order mode, the Location
                                // values, the location id, the table number and validationResults.
                                // They are merged by a SourceConsumer around
                                // SearchStateCombiner.FILTER_VALIDATOR.
                                n_2 combinedLatest = n_2.f(location, checkNumber, locationId, tableNumber, combinedTransformed, new SourceConsumer(SearchStateCombiner.FILTER_VALIDATOR, 3));
                                Intrinsics.checkNotNullExpressionValue(combinedLatest, "combineLatest(...)");
                                this.formState = combinedLatest;

                                b_2 progress = b_2.B(0);
                                this.progressSubject = progress;

                                d1_2 progressTransformed = new d1_2(progress, new RxLambdaAdapter(24, OrderFlowActions.isPositive), 0);
                                this.progressState = progressTransformed;

                                this.eventSubject = new j_2();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Prints the stack trace first, then dispatches exactly one action code. A non-retryable
     * CheckInError gives 10, non-retryable OTT and PAT start errors give 11 and 12,
     * ApplyLocationContextFailed gives 13, PaymentMethodRequiredException gives 14, and anything
     * else that is not UserCanceled gives 15. UserCanceled dispatches nothing. A retryable
     * CheckInError fails the first test and, matching none of the later ones, ends at 15.
     */
    public static final void handleStartError(StartOrderInputDialogPresenter presenter, Throwable e) {
        e.printStackTrace();
        if ((e instanceof CheckInError) && !((CheckInError) e).getRetryable()) {
            presenter.dispatch(new CredentialErrorAction(10, e));
        } else if ((e instanceof OTTStartException) && !((OTTStartException) e).getCanRetry()) {
            presenter.dispatch(new CredentialErrorAction(11, e));
            return;
        } else if ((e instanceof PATStartException) && !((PATStartException) e).getCanRetry()) {
            presenter.dispatch(new CredentialErrorAction(12, e));
            return;
        } else if (e instanceof OrderNotFoundException) {
            OrderNotFoundException notFoundException = (OrderNotFoundException) e;
            String message = e.getMessage();
            if (message == null) {
                message = presenter.resourceManager.getString(R.string.error_abstract);
            }
            x_2 singleValue = presenter.loadLocation(notFoundException.getLocationId());
            OrderFlowActions func = OrderFlowActions.tenantSettingsOf;
            x_2 mappedSingle = new m_2(singleValue, new Function1Adapter(0, func), 1);
            BaseDialog dialogHandler = new BaseDialog(presenter, message, 0);

            io.reactivex.disposables.Disposable disposable = mappedSingle.subscribe(new FunctionAdapter(9, dialogHandler), new FunctionAdapter(10, new OrderStartErrorHandler(presenter, 3)));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            presenter.disposables.add(disposable);
            return;
        } else if (e instanceof ApplyLocationContextFailed) {
            presenter.dispatch(new CredentialErrorAction(13, e));
        } else if (!(e instanceof UserCanceled)) {
            if (e instanceof PaymentMethodRequiredException) {
                presenter.dispatch(new CredentialErrorAction(14, e));
            } else {
                presenter.dispatch(new CredentialErrorAction(15, e));
            }
        }
    }

    /**
     * Returns null when the number is acceptable, or an exception carrying
     * error_table_number_invalid when it is not. A null or blank number always fails, so "  " is
     * rejected even at a location without zones. location is checked for null only after the
     * number passes the blank test.
     */
    public static final TableNumberValidationFailedException validateTableNumber(StartOrderInputDialogPresenter presenter, String tableNumber, Location location) {
        boolean numberIsEmpty = tableNumber == null || StringExtensions.isBlank(tableNumber);
        AppResources resourceManager = presenter.resourceManager;

        if (numberIsEmpty) {
            return new TableNumberValidationFailedException(resourceManager.getString(R.string.error_table_number_invalid));
        } else {
            boolean noZones;

            Intrinsics.checkNotNullParameter(location, "location");
            Map zones = location.getZones();
            // A null zone map counts the same as an empty one.
            noZones = zones != null && !zones.isEmpty() ? false : true;

            // A location without zones accepts any table number
            boolean valid = noZones || LocationTables.findTable(location, tableNumber) != null;

            if (valid) {
                return null;
            }
            return new TableNumberValidationFailedException(resourceManager.getString(R.string.error_table_number_invalid));
        }
    }

    /**
     * Returns the location for the given id. When validationSubject, read through C(), holds a
     * ClearSessionEvent whose Pair has this id as its first element, it reuses validationSubject
     * via x().r() with no fetch. For example, if the pair holds "L1", loadLocation("L1") makes no
     * network call, while loadLocation("L2") fetches the details for the tenant id and "L2".
     */
    public final x_2 loadLocation(String locationId) {
        String cachedLocationId = null;
        x_2 result;

        boolean arg = locationId == null || StringExtensions.isBlank(locationId);
        // A null or blank id returns a ClearSessionEvent with a null value at once, without
        // reading the cache or calling the network.
        if (arg) {
            result = x_2.f(new ClearSessionEvent(null));
            return result;
        }

        b_2 currentValue = this.validationSubject;
        ClearSessionEvent wrapper = (ClearSessionEvent) currentValue.C();
        Pair pair = null;
        if (wrapper != null) {pair = (Pair) wrapper.value;}
        if (pair != null) {cachedLocationId = (String) pair.getFirst();}

        if (!Intrinsics.areEqual(cachedLocationId, locationId)) {
            // On the fetch path, progressSubject is handed to ActionConsumer 3, and the details
            // are mapped by a LoginEventHandler built with this id. OrderStartErrorHandler modes 0
            // and 1 are then attached as two further stages.
            result = x_2.wrap(this.sdkHelper.fetchLocationDetails(this.configDataManager.getTenantId(), locationId)).b(new ActionConsumer(3, this.progressSubject));

            RxLambdaAdapter builder = new RxLambdaAdapter(29, new LoginEventHandler(locationId, 9));
            m_2 mapped = new m_2(result, builder, 1);

            result = new h_2(mapped, new FunctionAdapter(7, new OrderStartErrorHandler(this, 0)), 3);

            FunctionAdapter afterHook = new FunctionAdapter(8, new OrderStartErrorHandler(this, 1));
            result = new h_2(result, afterHook, 1);
        } else {
            result = currentValue.x().r();
        }

        return result;
    }

    /**
     * Routes checkNumberSubject's Location values through an l0_2 stage built around
     * OrderStartErrorHandler mode 4. Both subscribe arguments are n3_2.e. observeCheckNumbers is
     * the caller shown here.
     */
    public final void initializeProgressBar() {
        RxLambdaAdapter builder = new RxLambdaAdapter(25, new OrderStartErrorHandler(this, 4));

        b_2 subject = this.checkNumberSubject;
        l0_2 filtered = new l0_2(2, subject, builder, false);

        io.reactivex.internal.functions.c_2 error = n3_2.e;
        io.reactivex.disposables.Disposable subscribed = filtered.subscribe(error, error);
        Intrinsics.checkNotNullExpressionValue(subscribed, "subscribe(...)");
        disposables.add(subscribed);
    }

    /**
     * Runs the start chain in order. It fetches the location with a null second argument, then
     * applies BaseDialog with the table number and OrderStartErrorHandler mode 7. Next come
     * BaseDialog mode 4 with the location id, then PreorderStepFunction modes 2 and 3, and finally
     * ActionConsumer on progressSubject. OrderStartErrorHandler modes 8 and 9 receive the success
     * and the error.
     */
    public final void startOrder(String locationId, String parseMode, String tableNumber, String checkNumber) {
        boolean arg = tableNumber == null || StringExtensions.isBlank(tableNumber);
        // The method returns only when both numbers are null or blank; one of them is enough. For
        // example, startOTT passes table "12" with a null check number and goes ahead.
        if (arg && (checkNumber == null || StringExtensions.isBlank(checkNumber))) {
            return;
        }

        StartPatPayload payload = new StartPatPayload(locationId, tableNumber, checkNumber);
        StartPatPayload last = this.lastStartPayload;

        // The nonce is regenerated only when a previous payload exists and differs from the new
        // one. The first start, or a repeat with the same location, table and check numbers, keeps
        // the current nonce.
        if (last != null && !Intrinsics.areEqual(last, payload)) {
            this.payloadCache.regenerateNonce();
        }

        x_2 resultLocation = io.reactivex.x_2.wrap(this.sdkHelper.fetchLocation(locationId, null));

        resultLocation = new h_2(resultLocation, new FunctionAdapter(3, new BaseDialog(this, tableNumber)), 3);

        FunctionAdapter errorHook = new FunctionAdapter(4, new OrderStartErrorHandler(this, 7));
        resultLocation = new h_2(resultLocation, errorHook, 3);

        RxLambdaAdapter onStartOrder = new RxLambdaAdapter(26, new BaseDialog(this, locationId, 4));
        resultLocation = new m_2(resultLocation, onStartOrder, 0);

        RxLambdaAdapter mapToOrder = new RxLambdaAdapter(27, new PreorderStepFunction(this, payload, tableNumber, locationId, checkNumber, 2));

        resultLocation = new m_2(resultLocation, mapToOrder, 0);

        RxLambdaAdapter updateOrder = new RxLambdaAdapter(28, new PreorderStepFunction(locationId, this, parseMode, tableNumber, checkNumber, 3));

        resultLocation = new m_2(resultLocation, updateOrder, 2);

        resultLocation = resultLocation.b(new ActionConsumer(3, this.progressSubject));

        io.reactivex.disposables.Disposable subscription = resultLocation.subscribe(
                new FunctionAdapter(5, new OrderStartErrorHandler(this, 8)),
                new FunctionAdapter(6, new OrderStartErrorHandler(this, 9)));

        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        this.disposables.add(subscription);
    }


    /** Starts following the chosen location (the dialog calls it once its arguments are set). */
    public final void observeCheckNumbers() {
        initializeProgressBar();
    }

    /** Starts an order to table at the location with the table number. */
    public final void startOTT(String locationId, String tableNumber, String locationName) {
        // The mode is OrderMode.OTT.name() and the check number is null, so a blank table number
        // makes startOrder return without doing anything.
        startOrder(locationId, OrderMode.OTT.name(), tableNumber, null);
    }

    /** Starts a pay-at-table with the table and check numbers (either may be missing). */
    public final void startPAT(String locationId, String locationName, String tableNumber, String checkNumber) {
        // The mode is OrderMode.PAT.name(). If both numbers are blank, startOrder returns at once.
        startOrder(locationId, OrderMode.PAT.name(), tableNumber, checkNumber);
    }
}
