/*
 * Creates LoggerPerformanceCounter objects by joining a metric name and request tag, given at call
 * time, with an ILogger taken from a provider.
 */
package com.pelvonex.monitoring.logger.performance;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerPerformanceCounter_Factory {
  private final Provider<ILogger> loggerProvider;

  public LoggerPerformanceCounter_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  // This is not a Factory with get(), because two values come from the caller; each call fetches
  // the logger anew and places it last, matching the constructor.
  public LoggerPerformanceCounter create(String metricName, String requestTag) {
    return newInstance(metricName, requestTag, loggerProvider.get());
  }

  public static LoggerPerformanceCounter newInstance(String metricName, String requestTag,
      ILogger logger) {
    return new LoggerPerformanceCounter(metricName, requestTag, logger);
  }
}
