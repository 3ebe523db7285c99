/*
 * Builds BalanceSummaryPerformanceCounter instances for Dagger. get pulls a PerformanceTrace from
 * the stored provider on every call and passes it to newInstance, and create wraps a provider into
 * a new factory. The class-level qualifier metadata records that the trace dependency is bound
 * under the Trace qualifier.
 */
package com.pelvonex.statusBar.ui.balanceSummary;

import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.monitoring.logger.di.Trace")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceSummaryPerformanceCounter_Factory implements Factory<BalanceSummaryPerformanceCounter> {
  // Source of the trace handed to each counter; it is not queried until get runs.
  private Provider<PerformanceTrace> traceProvider;

  public BalanceSummaryPerformanceCounter_Factory(Provider<PerformanceTrace> traceProvider) {
    this.traceProvider = traceProvider;
  }

  @Override
  public BalanceSummaryPerformanceCounter get() {
    return newInstance(traceProvider.get());
  }

  public static BalanceSummaryPerformanceCounter_Factory create(
      Provider<PerformanceTrace> traceProvider) {
    return new BalanceSummaryPerformanceCounter_Factory(traceProvider);
  }

  // Constructs the counter from a trace already in hand, with no provider involved.
  public static BalanceSummaryPerformanceCounter newInstance(PerformanceTrace trace) {
    return new BalanceSummaryPerformanceCounter(trace);
  }
}
