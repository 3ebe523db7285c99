/*
 * Supplies NewOrderPerformanceMonitor objects to Dagger from four providers: the new-order logger,
 * a general ILogger and two PerformanceTrace instances. Each get() resolves all four and passes
 * them to newInstance, which constructs a new monitor.
 */
package com.pelvonex.neworder.common.performance;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace;
import com.pelvonex.neworder.common.logger.NewOrderLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that a Trace qualifier from the monitoring logger package applies to a dependency of
 * this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.monitoring.logger.di.Trace")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewOrderPerformanceMonitor_Factory implements Factory<NewOrderPerformanceMonitor> {
  private final Provider<NewOrderLogger> newOrderLoggerProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<PerformanceTrace> traceProvider;

  // Both trace providers have the same type, so the compiler cannot catch a swap; the first is
  // forwarded as trace and the second as secondaryTrace.
  private final Provider<PerformanceTrace> secondaryTraceProvider;

  public NewOrderPerformanceMonitor_Factory(Provider<NewOrderLogger> newOrderLoggerProvider, Provider<ILogger> loggerProvider, Provider<PerformanceTrace> traceProvider, Provider<PerformanceTrace> secondaryTraceProvider) {
    this.newOrderLoggerProvider = newOrderLoggerProvider;
    this.loggerProvider = loggerProvider;
    this.traceProvider = traceProvider;
    this.secondaryTraceProvider = secondaryTraceProvider;
  }

  @Override
  public NewOrderPerformanceMonitor get() {
    // Arguments are passed positionally; exchanging traceProvider and secondaryTraceProvider here
    // would still compile yet feed the wrong trace into each slot.
    return newInstance(newOrderLoggerProvider.get(), loggerProvider.get(), traceProvider.get(), secondaryTraceProvider.get());
  }

  // Builds a monitor from resolved dependencies; each call returns a new
  // NewOrderPerformanceMonitor.
  public static NewOrderPerformanceMonitor newInstance(NewOrderLogger newOrderLogger, ILogger logger,
      PerformanceTrace trace, PerformanceTrace secondaryTrace) {
    return new NewOrderPerformanceMonitor(newOrderLogger, logger, trace, secondaryTrace);
  }
}
