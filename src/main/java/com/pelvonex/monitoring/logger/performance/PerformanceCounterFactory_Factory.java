package com.pelvonex.monitoring.logger.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies PerformanceCounterFactory objects, each wrapping the assisted factory that builds
 * LoggerPerformanceCounter instances. That interface is the one implemented by
 * LoggerPerformanceCounter_ILoggerPerformanceCounterAssistedFactory_Impl, which delegates to
 * LoggerPerformanceCounter_Factory; get() fetches the interface from its provider and passes it to
 * newInstance, which calls the constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceCounterFactory_Factory implements Factory<PerformanceCounterFactory> {
  private final Provider<LoggerPerformanceCounter.ILoggerPerformanceCounterAssistedFactory> factoryProvider;

  public PerformanceCounterFactory_Factory(
      Provider<LoggerPerformanceCounter.ILoggerPerformanceCounterAssistedFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PerformanceCounterFactory get() {
    return newInstance(factoryProvider.get());
  }

  public static PerformanceCounterFactory newInstance(
      LoggerPerformanceCounter.ILoggerPerformanceCounterAssistedFactory factory) {
    return new PerformanceCounterFactory(factory);
  }
}
