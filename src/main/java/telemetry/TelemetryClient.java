/*
 * Client that talks to the platform's client-telemetry service and related APIs. Each constructor
 * picks a ProviderFactory and options and passes them to ScopeHolder. sendTelemetryRequest
 * packages one request into a task that declares the telemetry feature and submits it through the
 * inherited submitTask. TELEMETRY_API is created once at class load and shared by every instance.
 */
package telemetry;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.i_2;

import app.codes.ProviderFactory;
import app.device.TaskRequestBuilder;
import app.location.LocationApi;
import app.parcel.SettingsViewModel;
import app.parcel.TelemetryRequest;
import app.parcel2.PaymentApi;
import app.perf.log.LogSink;
import app.wallet.ProductItemHolder;
import app.wallet.WalletOptions;

import app.features.FeatureInfo;

import app.api.ApiConstants;
import app.api.ApiStatusConstants;
import app.api.ScopeHolder;

import app.bindings.ViewBindings;

import app.tasks.TaskResult;

import app.mapping.RequestMapper;

public final class TelemetryClient extends ScopeHolder {
    public static final ProviderFactory TELEMETRY_API;

    static {
        LogSink logSink = new LogSink(19);
        RequestMapper requestMapper = new RequestMapper(3);
        TELEMETRY_API = new ProviderFactory("ClientTelemetry.API", requestMapper, logSink);
    }

    public TelemetryClient(Context context) {
        // Uses the shared telemetry factory with the SettingsViewModel singleton as its options.
        super(context, TELEMETRY_API, SettingsViewModel.INSTANCE, ApiStatusConstants.DEFAULT_SETTINGS);
    }

    public TaskResult sendTelemetryRequest(TelemetryRequest telemetryRequest) {
        TaskRequestBuilder taskRequestBuilder = new TaskRequestBuilder();
        // Declaring the telemetry feature lets the task be checked against what the service
        // offers, and autoResolve is turned off for this call.
        taskRequestBuilder.features = new FeatureInfo[]{ViewBindings.CLIENT_TELEMETRY_FEATURE};
        taskRequestBuilder.autoResolve = false;
        // The request is captured in the callback here, so it is carried into the task and not
        // passed to submitTask directly.
        taskRequestBuilder.callback = new i_2(21, telemetryRequest);
        return submitTask(2, taskRequestBuilder.build());
    }

    public TelemetryClient(Activity activity, int i) {
        // An i of exactly 1 selects PaymentApi.THIRD_PARTY_API. Any other value, for example 0 or
        // 2, selects LocationApi.API.
        super(activity, i != 1 ? LocationApi.API : PaymentApi.THIRD_PARTY_API, ApiConstants.DEFAULT_OPTIONS, ApiStatusConstants.DEFAULT_SETTINGS);
    }

    public TelemetryClient(Activity activity, WalletOptions walletOptions) {
        // Binds to the wallet API, and the caller's WalletOptions are passed through as this
        // client's options.
        super(activity, ProductItemHolder.WALLET_API, walletOptions, ApiStatusConstants.DEFAULT_SETTINGS);
    }
}
