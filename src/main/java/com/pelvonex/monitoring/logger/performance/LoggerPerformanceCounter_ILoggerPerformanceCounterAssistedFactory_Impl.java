/*
 * Implements the assisted-factory interface declared in LoggerPerformanceCounter by forwarding
 * every create call unchanged to a LoggerPerformanceCounter_Factory, so callers depend only on the
 * interface while the delegate supplies the injected logger.
 */
package com.pelvonex.monitoring.logger.performance;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerPerformanceCounter_ILoggerPerformanceCounterAssistedFactory_Impl implements LoggerPerformanceCounter.ILoggerPerformanceCounterAssistedFactory {
  private final LoggerPerformanceCounter_Factory delegateFactory;

  LoggerPerformanceCounter_ILoggerPerformanceCounterAssistedFactory_Impl(LoggerPerformanceCounter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoggerPerformanceCounter create(String metricName, String requestTag) {
    return delegateFactory.create(metricName, requestTag);
  }
}
