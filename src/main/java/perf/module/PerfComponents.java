/*
 * Holds the four provider instances that ComponentProvider hands out for indexes 1, 2, 3 and its
 * default. The constructor stores them as given, without null checks; ComponentProvider performs
 * that check on each read.
 */
package perf.module;

import config.ConfigProvider;

import gauge.GaugeProvider;

import flow.FlowProvider;

// services the graph dependencies
public final class PerfComponents {
    public final ConfigProvider configProvider;
    public final FlowProvider flowProvider;
    public final GaugeProvider gaugeProvider;
    public final GaugeProvider traceProvider;

    // initializes the object graph (fields values)
    public PerfComponents(
            final ConfigProvider configProvider,
            final FlowProvider flowProvider,
            final GaugeProvider gaugeProvider,
            final GaugeProvider traceProvider) {
        this.configProvider = configProvider;
        this.flowProvider = flowProvider;
        this.gaugeProvider = gaugeProvider;
        this.traceProvider = traceProvider;
    }
}
