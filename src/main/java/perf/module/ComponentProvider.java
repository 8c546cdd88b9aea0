/*
 * A factory that returns one dependency chosen by a fixed index. Indexes 0, 4 and 5 fetch
 * process-wide singletons through getInstance, while 1 to 3 and every other value read fields of
 * the shared PerfComponents. Nothing is cached here: each get call looks the value up again and
 * throws if it is null.
 */
package perf.module;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import config.ConfigProvider;

import firebase.perf.config.ConfigResolver;

import flow.FlowProvider;

import gauge.GaugeProvider;

import dagger.internal.Factory;

// Supplies the dependency selected by index; any index above 5 yields the trace provider
public final
class ComponentProvider
        implements Factory
{

    public final PerfComponents components;

    /**
     * Negative values also reach the default branch, just as values above 5 do.
     */
    public final int index;

    public ComponentProvider(PerfComponents components, final int index)
    {
        this.index = index;
        this.components = components;
    }

    @Override
    public final Object get()
    {
        int index = this.index;
        PerfComponents components = this.components;
        switch (index) {
            case 0:
            {
                ConfigResolver configResolver = ConfigResolver.getInstance();
                // Intrinsics.checkNotNull throws NullPointerException when the value is null, so
                // get never returns null.
                Intrinsics.checkNotNull(configResolver);
                return configResolver;
            }
            case 1:
            {
                ConfigProvider configProvider = components.configProvider;
                // The field is final, so a null passed to PerfComponents fails on every get for
                // this index.
                Intrinsics.checkNotNull(configProvider);
                return configProvider;
            }
            case 2:
            {
                FlowProvider flowProvider = components.flowProvider;
                Intrinsics.checkNotNull(flowProvider);
                return flowProvider;
            }
            case 3:
            {
                GaugeProvider gaugeProvider = components.gaugeProvider;
                Intrinsics.checkNotNull(gaugeProvider);
                return gaugeProvider;
            }
            case 4:
            {
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                Intrinsics.checkNotNull(instance);
                return instance;
            }
            case 5:
            {
                SessionManager instance = SessionManager.getInstance();
                Intrinsics.checkNotNull(instance);
                return instance;
            }
            default:
            {
                // Example: index 6 or -1 returns traceProvider, which has the same GaugeProvider
                // type as index 3 but is a separate field.
                GaugeProvider traceProvider = components.traceProvider;
                Intrinsics.checkNotNull(traceProvider);
                return traceProvider;
            }
        }
    }
}
