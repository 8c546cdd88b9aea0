/*
 * Holds one input subject of actions and derives four streams from it. It also formats an action's
 * amount, either as a whole number of points or as tenant-formatted currency. The constructor
 * builds every stream over the same actionSubject, and it wraps each stage's function in a
 * FunctionAdapter whose code fixes how the result is cast.
 */
package app.actiondetails;

import android.content.res.Resources;

import app.actions2.ActionLambda;
import app.checkout.handlers.PepperRepository;
import app.codes.EnumLabels;
import app.rx2.CurrencyFormatter;
import app.sheet.ScopedViewModel;
import app.signup.FunctionAdapter;
import app.tenant.TenantConfig;

import com.dorvono.peppersdk.model.events.Action;

import io.reactivex.internal.operators.observable.d1_2;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsViewModel extends ScopedViewModel {

    public final PepperRepository sdkHelper;
    public final Resources resources;
    public final TenantConfig configDataManager;
    public final io.reactivex.subjects.b_2 actionSubject;
    public final io.reactivex.internal.operators.mixed.h_2 actionDetailsStream;
    public final io.reactivex.n_2 pointStream;
    public final io.reactivex.n_2 orderStream;
    public final io.reactivex.n_2 stampStream;

    public RewardsViewModel(PepperRepository sdkHelper, Resources resources, TenantConfig configDataManager) {
        super();
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        this.sdkHelper = sdkHelper;
        this.resources = resources;
        this.configDataManager = configDataManager;
        // Assigned before the streams because each of them is built with it as its source.
        this.actionSubject = new io.reactivex.subjects.b_2();
        // The inner stage uses the checkout package's FunctionAdapter with code 29. The outer
        // stage uses app.signup.FunctionAdapter code 0, whose apply casts the mapper's result to
        // SingleSource.
        actionDetailsStream = new io.reactivex.internal.operators.mixed.h_2(
                new d1_2(actionSubject, new app.checkout.handlers.FunctionAdapter(29, ActionLambda.extractActionName), 0).k(),
                new FunctionAdapter(0, new ActionDetailsMapper(this, 1)), false, 1);
        // Codes 1 and 2 make FunctionAdapter.apply cast the filter results to Boolean, and code 3
        // for stampStream casts the mapper's result to String.
        pointStream = new d1_2(actionSubject, new FunctionAdapter(1, ActionHandler.actionFilter), 0);
        orderStream = new d1_2(actionSubject, new FunctionAdapter(2, ActionLambda.isPurchaseEvent), 0);
        stampStream = new d1_2(actionSubject, new FunctionAdapter(3, new ActionDetailsMapper(this, 0)), 0);
    }

    public final String formatAction(Action action) {
        String formatCurrency;
        // When rl.l_2.P0 holds for "points" and the currency, the amount is written in the default
        // locale's integer format and passed to concatThree with a space and the currency; 1500 in
        // a US English locale becomes "1,500". In every other case, the tenant configuration
        // drives the currency formatting.
        if (rl.l_2.P0("points", action.getCurrency())) {
            formatCurrency = EnumLabels.concatThree(NumberFormat.getIntegerInstance().format(action.getAmount()), " ", action.getCurrency());
        } else {
            NumberFormat currencyFormat = CurrencyFormatter.currencyFormat;
            formatCurrency = CurrencyFormatter.formatCurrency(configDataManager, action.getAmount());
        }
        return formatCurrency;
    }
}
